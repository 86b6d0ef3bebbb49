/*
 * Holds a TensorFlow Lite NNAPI delegate and exposes its native handle. Closing releases the inner
 * delegate only once, and later close calls do nothing.
 */
package tflite;

import loader.ImageLoadingStrategy;

import org.tensorflow.lite.Delegate;
import org.tensorflow.lite.nnapi.NnApiDelegateImpl;

public final class NnApiDelegateHolder implements Delegate {
    public boolean closed;
    public ImageLoadingStrategy interpreterImpl;

    public NnApiDelegateImpl delegate;

    @Override
    public final void close() {
        if (delegate != null) {
            delegate.close();
            delegate = null;
            // getNativeHandle() then tells a closed delegate from one never built
            closed = true;
        }
    }

    @Override
    public final long getNativeHandle() {
        // Throws IllegalStateException whenever no inner delegate is present, whether it was
        // closed or was never set.
        if (delegate == null) {
            throw new IllegalStateException(closed ? "Should not access delegate after delegate has been closed." : "Should not access delegate before interpreter has been constructed.");
        }
        return delegate.getNativeHandle();
    }
}
