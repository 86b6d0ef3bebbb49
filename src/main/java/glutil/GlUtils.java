package glutil;

import android.opengl.GLES20;

public final class GlUtils {

    /**
     * Throws when the last GL call left an error, naming the operation that was checked.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
