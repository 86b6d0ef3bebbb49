package ml;

import android.content.Context;

import app.stylize.Q0;
import i2.e_2;
import org.tensorflow.lite.f_2;

/**
 * The style transfer model: a 384 x 384 content image and a style bottleneck in, the styled
 * image out.
 */
public final class StyleTransferModel {
    // Pixels go from 0..255 to 0..1 on the way in and back on the way out.
    public final e_2 imageProcessor = new e_2(1f / 255);
    public final e_2 outputProcessor = new e_2(255f);
    public final w.b model = new w.b(new f_2(new int[]{1, 384, 384, 3}));

    public StyleTransferModel(Context context, Q0 options, int variant) {
    }
}
