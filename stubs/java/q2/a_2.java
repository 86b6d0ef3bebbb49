// Stand-in for the ML runtime's tensor buffer (obfuscated q2.a_2): a shape and its native-order data.
package q2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.DataType;

public class a_2 {

    public ByteBuffer a;
    public int[] b_3;

    public static a_2 f(int[] shape, DataType type) {
        a_2 buffer = new a_2();
        int count = 1;
        for (int size : shape) {
            count *= size;
        }
        buffer.a = ByteBuffer.allocate(count * type.byteSize()).order(ByteOrder.nativeOrder());
        buffer.b_3 = shape;
        return buffer;
    }

    // Loads a copy of the given data with the given shape.
    public void n(ByteBuffer data, int[] shape) {
        ByteBuffer src = data.duplicate();
        src.rewind();
        a = ByteBuffer.allocate(src.remaining()).order(ByteOrder.nativeOrder());
        a.put(src);
        a.rewind();
        b_3 = shape;
    }

    public float[] j() {
        float[] values = new float[a.capacity() / 4];
        a.asFloatBuffer().get(values);
        return values;
    }
}
