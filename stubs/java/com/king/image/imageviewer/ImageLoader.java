// Stand-in for the image viewer library's ImageLoader (com.king.image.imageviewer), which no registry serves.
package com.king.image.imageviewer;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
