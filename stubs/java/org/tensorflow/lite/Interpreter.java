// Stand-in for the ML runtime's interpreter (org.tensorflow.lite.Interpreter), whose native library does not load here: style prediction and transfer in plain Java.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Map;

public class Interpreter {

    private final int[] mOutputShape;

    public Interpreter(int[] outputShape) {
        mOutputShape = outputShape;
    }

    // The model has one output tensor.
    public OutputTensor getOutputTensor(int outputIndex) {
        return new OutputTensor(mOutputShape);
    }

    /**
     * One input (an image) predicts a style: its mean red, green and blue, repeated over the
     * output. Two inputs (an image and a style) transfer it: each channel goes halfway to the
     * style's value for that channel. Buffers hold native-order floats.
     */
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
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

    public static final class OutputTensor {

        private final int[] mShape;

        OutputTensor(int[] shape) {
            mShape = shape;
        }

        public int[] shape() {
            return mShape;
        }
    }
}
