package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageLoader;

/**
 * Loads the viewer's images with Glide; kind 6 is the history viewer.
 */
public final class ImageLoadingStrategy implements ImageLoader {
    public final int mKind;

    public ImageLoadingStrategy(int kind) {
        this.mKind = kind;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        Glide.with(context).load(data).into(imageView);
    }
}
