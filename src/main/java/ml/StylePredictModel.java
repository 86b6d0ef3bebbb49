package ml;

import android.content.Context;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.model.Model;

/**
 * The style prediction model: a 256 x 256 style image in, a 100-float style bottleneck out.
 */
public final class StylePredictModel {
    // Pixels go from 0..255 to 0..1; the bottleneck is used as it comes.
    public final ImageProcessor imageProcessor = new ImageProcessor.Builder().add(new NormalizeOp(0f, 255f)).build();
    public final TensorProcessor bottleneckProcessor = new TensorProcessor.Builder().build();
    public final LoadedModel model = new LoadedModel(new Interpreter(new int[]{1, 1, 1, 100}));

    public StylePredictModel(Context context, Model.Options options) {
    }
}
