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
        int[] framebufferId2 = new int[1];
        framebuffer[0] = framebufferId2[0];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        framebufferId2[0] = framebuffer[0];
        GlUtils.checkGlError("glGenFramebuffers");
        this.framebufferId = framebufferId2[0];
    }

    public final void bind() {
        // 36160 is GL_FRAMEBUFFER. This needs a current GL context on the calling thread.
        GLES20.glBindFramebuffer(36160, this.framebufferId);
    }
}
