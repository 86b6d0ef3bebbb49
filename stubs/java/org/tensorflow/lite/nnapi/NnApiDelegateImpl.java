// Stand-in for the ML runtime's NNAPI delegate (org.tensorflow.lite.nnapi.NnApiDelegateImpl).
package org.tensorflow.lite.nnapi;

public class NnApiDelegateImpl {

    // The native delegate handle; 0 once closed.
    public long a;

    public NnApiDelegateImpl(long handle) {
        a = handle;
    }

    public void close() {
        a = 0;
    }
}
