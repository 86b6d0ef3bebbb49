// Stand-in for the maker's cartoon util image view (com.stark.cartoonutil.lib.ImageCarrier): holds the styled pixels.
package com.stark.cartoonutil.lib;

import java.nio.IntBuffer;

public class ImageCarrier {

    public IntBuffer mImageSrc;
    public int mWidth;
    public int mHeight;

    public void setImageSrc(IntBuffer src, int width, int height) {
        mImageSrc = src;
        mWidth = width;
        mHeight = height;
    }
}
