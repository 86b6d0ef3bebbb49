/*
 * Wraps an OpenGL texture name together with its target and sampling options. Given no id, it
 * generates a new texture and runs a setup step on it while the texture is bound. Given an id, it
 * only wraps that existing texture. bind and unbind issue GL calls, so they need a current GL
 * context on the calling thread.
 */
package gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import glutil.GlUtils;

public final class GlTexture {
    public final int target;
    public final int textureId;
    public final Integer type;
    /**
     * Bind always uses unit 0.
     */
    public final int textureUnit = GLES20.GL_TEXTURE0;
    public final Integer minFilter;
    public final Integer magFilter;
    public final Integer wrapMode;

    /**
     * Every option is stored, but onCreate is passed only to the setup of a newly generated
     * texture.
     */
    public GlTexture(int target, Integer textureId, Integer minFilter, Integer magFilter, Integer wrapMode, Integer onCreate, Integer type) {
        this.target = target;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapMode = wrapMode;
        this.type = type;
        int id;
        if (textureId == null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GlUtils.checkGlError("glGenTextures");
            id = textures[0];
        } else {
            id = textureId.intValue();
        }
        this.textureId = id;
        // A texture created here is configured while bound
        if (textureId == null) {
            GlTextureSetup setup = new GlTextureSetup(this, onCreate);
            // Setup runs between bind and unbind so its GL calls apply to this texture on unit 0.
            bind();
            setup.invoke();
            unbind();
        }
    }

    /**
     * The default target is the external OES type used for streamed frames such as camera or video
     * images.
     */
    public GlTexture(Integer textureId) {
        // All other options are left null.
        this(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId, null, null, null, null, null);
    }

    public final void bind() {
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        GlUtils.checkGlError("bind");
    }

    public final Integer getType() {
        return this.type;
    }

    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtils.checkGlError("unbind");
    }
}
