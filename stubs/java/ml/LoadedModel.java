// Stand-in for the ML support library's model (org.tensorflow.lite.support.model.Model), which needs the native runtime and a model file: the interpreter a model runs on.
package ml;

import org.tensorflow.lite.Interpreter;

public class LoadedModel {

    public final Interpreter interpreter;

    public LoadedModel(Interpreter interpreter) {
        this.interpreter = interpreter;
    }
}
