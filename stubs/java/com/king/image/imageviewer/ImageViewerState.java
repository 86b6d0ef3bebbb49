// Stand-in for the image viewer library's shared viewer state (com.king.image.imageviewer), which no registry serves.
package com.king.image.imageviewer;

import java.util.List;

/**
 * What the next ImageViewerActivity shows: the images, each drawn by the image loader.
 */
public class ImageViewerState {
    public static final ImageViewerState INSTANCE = new ImageViewerState();
    public List<?> images;
    public ImageLoader imageLoader;
}
