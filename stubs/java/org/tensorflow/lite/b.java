// Stand-in for the ML runtime's delegate interface (obfuscated org.tensorflow.lite.b): the native handle.
package org.tensorflow.lite;

public interface b {

    long q();
}
