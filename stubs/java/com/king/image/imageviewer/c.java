// Stand-in for the image viewer library's shared viewer state (com.king.image.imageviewer), which no registry serves.
package com.king.image.imageviewer;

import java.util.List;

/**
 * What the next ImageViewerActivity shows: the images a, each drawn by the loader b.
 */
public class c {
    public static final c INSTANCE = new c();
    public List<?> a;
    public ImageLoader b;
}
