// Stand-in for the ML runtime's tensor processor (obfuscated i2.e_2): scales every value.
package i2;

import org.tensorflow.lite.DataType;

import l2.d;
import q2.a_2;

public class e_2 {

    private final float mScale;

    public e_2(float scale) {
        mScale = scale;
    }

    // Takes a tensor image or a tensor buffer and gives back the same kind, scaled.
    public Object b(Object input) {
        a_2 src = input instanceof d ? ((d) input).b() : (a_2) input;
        float[] values = src.j();
        for (int k = 0; k < values.length; k++) {
            values[k] *= mScale;
        }
        a_2 out = a_2.f(src.b_3, DataType.FLOAT32);
        out.a.asFloatBuffer().put(values);
        return input instanceof d ? new d(out) : out;
    }
}
