package gl;

import android.opengl.GLES20;

import glutil.GlUtils;

public final class FrameBuffer {
    public final int framebufferId;

    /**
     * Generates one framebuffer name and checks for a GL error straight away.
     */
    public FrameBuffer() {
        int[] framebuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GlUtils.checkGlError("glGenFramebuffers");
        this.framebufferId = framebuffer[0];
    }

    public final void bind() {
        // This needs a current GL context on the calling thread.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
    }
}
