// Stand-in for the ML runtime's model wrapper (obfuscated w.b): a model's interpreter, or a run's outputs.
package w;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.f_2;

import l2.d;
import q2.a_2;

public class b {

    // The interpreter, or the output image.
    public Object b_3;
    // The model the outputs belong to.
    public Object c_3;

    public b(f_2 interpreter) {
        b_3 = interpreter;
    }

    // Outputs of the given model: an empty image shaped like the interpreter's output.
    public b(Object model, b net) {
        c_3 = model;
        b_3 = new d(a_2.f(((f_2) net.b_3).h().a(), DataType.FLOAT32));
    }
}
