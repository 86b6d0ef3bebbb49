// Stand-in for the ML runtime's NNAPI delegate (org.tensorflow.lite.nnapi.NnApiDelegateImpl), whose native library does not load here.
package org.tensorflow.lite.nnapi;

public class NnApiDelegateImpl {

    // The native delegate handle; 0 once closed.
    private long mNativeHandle;

    public NnApiDelegateImpl(long handle) {
        mNativeHandle = handle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void close() {
        mNativeHandle = 0;
    }
}
