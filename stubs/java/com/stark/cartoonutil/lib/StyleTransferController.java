// Stand-in for the maker's cartoon util controller (com.stark.cartoonutil.lib.StyleTransferController): the state a style transfer runs on.
package com.stark.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.tensorflow.lite.f_2;

import l2.d;
import ml.StylePredictModel;
import ml.StyleTransferModel;
import q2.a_2;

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
        public final d inputImage = new d();

        Prediction(Context context) {
            this.context = context;
        }
    }

    public static class Transfer {

        public final Context context;
        public StyleTransferModel mlModel;
        public a_2 styleBottleneck;
        public d contentImage;
        public w.b outputs;

        Transfer(Context context) {
            this.context = context;
        }

        // The content is scaled to the size of the model's output image.
        public void loadContentImage(Bitmap src) {
            int[] shape = ((f_2) mlModel.model.b_3).h().a();
            contentImage = new d(Bitmap.createScaledBitmap(src, shape[2], shape[1], true));
        }
    }
}
