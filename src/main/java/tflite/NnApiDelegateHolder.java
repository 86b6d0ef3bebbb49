package tflite;

import loader.ImageLoadingStrategy;

import java.io.IOException;

import org.tensorflow.lite.b;
import org.tensorflow.lite.nnapi.NnApiDelegateImpl;

/**
 * Holds the NNAPI delegate. close nulls it, so a second close does nothing.
 */
public final class NnApiDelegateHolder implements b, AutoCloseable {
    public boolean closed;
    public ImageLoadingStrategy interpreterImpl;

    public NnApiDelegateImpl delegate;

    @Override
    public final void close() throws IOException {
        if (delegate != null) {
            delegate.close();
            delegate = null;
            // q() then tells a closed delegate from one never built
            closed = true;
        }
    }

    @Override
    public final long q() {
        // The delegate is null both before the interpreter is built and after close. closed picks
        // the message.
        if (delegate == null) {
            throw new IllegalStateException(closed ? "Should not access delegate after delegate has been closed." : "Should not access delegate before interpreter has been constructed.");
        }
        return delegate.a;
    }
}
