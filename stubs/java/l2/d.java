// Stand-in for the ML runtime's tensor image (obfuscated l2.d): a bitmap or a [1, height, width, 3] float tensor.
package l2;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.FloatBuffer;

import org.tensorflow.lite.DataType;

import q2.a_2;

public class d {

    public Object b_3;

    public d() {
    }

    public d(Object image) {
        b_3 = image;
    }

    // Height.
    public int a() {
        return b_3 instanceof Bitmap ? ((Bitmap) b_3).getHeight() : ((a_2) b_3).b_3[1];
    }

    // Width.
    public int c() {
        return b_3 instanceof Bitmap ? ((Bitmap) b_3).getWidth() : ((a_2) b_3).b_3[2];
    }

    // A bitmap becomes red, green and blue floats from 0 to 255.
    public a_2 b() {
        if (!(b_3 instanceof Bitmap)) {
            return (a_2) b_3;
        }
        Bitmap bitmap = (Bitmap) b_3;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        a_2 tensor = a_2.f(new int[]{1, height, width, 3}, DataType.FLOAT32);
        FloatBuffer values = tensor.a.asFloatBuffer();
        for (int pixel : pixels) {
            values.put(Color.red(pixel)).put(Color.green(pixel)).put(Color.blue(pixel));
        }
        return tensor;
    }
}
