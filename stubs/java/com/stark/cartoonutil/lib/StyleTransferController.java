// Stand-in for the maker's cartoon util controller (com.stark.cartoonutil.lib.StyleTransferController): the state a style transfer runs on.
package com.stark.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import ml.StylePredictModel;
import ml.StyleTransferModel;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class StyleTransferController {

    public final Prediction prediction;
    public final Transfer transferModel;
    // The picture to be styled.
    public Bitmap srcImgBuffer;
    public final ImageCarrier imageCarrier = new ImageCarrier();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public StyleTransferController(Context context) {
        prediction = new Prediction(context);
        transferModel = new Transfer(context);
    }

    public static class Prediction {

        public final Context context;
        public StylePredictModel mlModel;
        // The style model's input size.
        public Integer inputWidth = 256;
        public Integer inputHeight = 256;
        public final TensorImage inputImage = new TensorImage(DataType.FLOAT32);

        Prediction(Context context) {
            this.context = context;
        }
    }

    public static class Transfer {

        public final Context context;
        public StyleTransferModel mlModel;
        public TensorBuffer styleBottleneck;
        public TensorImage contentImage;
        public StyleTransferModel.Outputs outputs;

        Transfer(Context context) {
            this.context = context;
        }

        // The content is scaled to the size of the model's output image.
        public void loadContentImage(Bitmap src) {
            int[] shape = mlModel.model.interpreter.getOutputTensor(0).shape();
            contentImage = new TensorImage(DataType.FLOAT32);
            Bitmap scaled = Bitmap.createScaledBitmap(src, shape[2], shape[1], true);
            // The model reads ARGB_8888, so a picture in another config is copied first.
            contentImage.load(scaled.getConfig() == Bitmap.Config.ARGB_8888 ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
