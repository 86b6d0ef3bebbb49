// Stand-in for the ML runtime's interpreter (obfuscated org.tensorflow.lite.f_2): style prediction and transfer in plain Java.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Map;

public class f_2 {

    private final int[] mOutputShape;

    public f_2(int[] outputShape) {
        mOutputShape = outputShape;
    }

    // The output tensor's info.
    public Info h() {
        return new Info(mOutputShape);
    }

    /**
     * One input (an image) predicts a style: its mean red, green and blue, repeated over the
     * output. Two inputs (an image and a style) transfer it: each channel goes halfway to the
     * style's value for that channel. Buffers hold native-order floats.
     */
    public void i(Object[] inputs, Map<Integer, Object> outputs) {
        FloatBuffer in = ((ByteBuffer) inputs[0]).asFloatBuffer();
        FloatBuffer out = ((ByteBuffer) outputs.get(0)).asFloatBuffer();
        if (inputs.length == 1) {
            float[] sum = new float[3];
            int n = in.capacity();
            for (int k = 0; k < n; k++) {
                sum[k % 3] += in.get(k);
            }
            for (int k = 0; k < out.capacity(); k++) {
                out.put(k, sum[k % 3] * 3 / n);
            }
        } else {
            FloatBuffer style = ((ByteBuffer) inputs[1]).asFloatBuffer();
            for (int k = 0; k < out.capacity(); k++) {
                out.put(k, (in.get(k) + style.get(k % 3)) / 2);
            }
        }
    }

    // Nothing native to free.
    public void close() {
    }

    public static final class Info {

        private final int[] mShape;

        Info(int[] shape) {
            mShape = shape;
        }

        public int[] a() {
            return mShape;
        }
    }
}
