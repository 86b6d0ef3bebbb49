package app.ads.bridge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps by key, limited to maxSize bytes; the least recently used go first.
 */
public class ImageCache extends LruCache<String, Bitmap> {

    public ImageCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
