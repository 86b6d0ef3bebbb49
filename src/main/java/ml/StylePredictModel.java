package ml;

import android.content.Context;

import app.stylize.Q0;
import i2.e_2;
import org.tensorflow.lite.f_2;

/**
 * The style prediction model: a 256 x 256 style image in, a 100-float style bottleneck out.
 */
public final class StylePredictModel {
    // Pixels go from 0..255 to 0..1; the bottleneck is used as it comes.
    public final e_2 imageProcessor = new e_2(1f / 255);
    public final e_2 bottleneckProcessor = new e_2(1f);
    public final w.b model = new w.b(new f_2(new int[]{1, 1, 1, 100}));

    public StylePredictModel(Context context, Q0 options) {
    }
}
