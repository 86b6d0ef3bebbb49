package app.stylize;

import android.graphics.Bitmap;

public final class D {

    /**
     * The picture as the model reads it: ARGB_8888, copied only when it is in another config.
     */
    public static Bitmap d(Bitmap bitmap) {
        return bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
