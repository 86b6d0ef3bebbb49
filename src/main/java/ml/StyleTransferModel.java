package ml;

import android.content.Context;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * The style transfer model: a 384 x 384 content image and a style bottleneck in, the styled
 * image out.
 */
public final class StyleTransferModel {
    // Pixels go from 0..255 to 0..1 on the way in and back on the way out.
    public final ImageProcessor imageProcessor = new ImageProcessor.Builder().add(new NormalizeOp(0f, 255f)).build();
    public final ImageProcessor outputProcessor = new ImageProcessor.Builder().add(new NormalizeOp(0f, 1f / 255)).build();
    public final LoadedModel model = new LoadedModel(new Interpreter(new int[]{1, 384, 384, 3}));

    public StyleTransferModel(Context context, Model.Options options, int variant) {
    }

    /**
     * A run's outputs: an empty styled image shaped like the model's output.
     */
    public static final class Outputs {
        public final StyleTransferModel model;
        public final TensorImage styledImage = new TensorImage(DataType.FLOAT32);

        public Outputs(StyleTransferModel model, LoadedModel net) {
            this.model = model;
            styledImage.load(TensorBuffer.createFixedSize(net.interpreter.getOutputTensor(0).shape(), DataType.FLOAT32));
        }
    }
}
