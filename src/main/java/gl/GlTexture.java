package gl;

import android.opengl.GLES20;

import glutil.GlUtils;

/**
 * Wraps a GL texture. It either adopts a given id or generates a new one.
 */
public final class GlTexture {
    public final int target;
    public final int textureId;
    public final Integer type;
    /**
     * 33984 is GL_TEXTURE0, so bind always uses unit 0.
     */
    public final int textureUnit = 33984;
    public final Integer minFilter;
    public final Integer magFilter;
    public final Integer wrapMode;

    public GlTexture(int target2, Integer textureId2, Integer minFilter2, Integer magFilter2, Integer wrapMode2, Integer onCreate, Integer type2) {
        this.target = target2;
        this.minFilter = minFilter2;
        this.magFilter = magFilter2;
        this.wrapMode = wrapMode2;
        this.type = type2;
        int textureId3 = 0;
        // A new name is generated only when no id is passed in.
        if (textureId2 == null) {
            int[] textures = new int[1];
            int[] generated = new int[1];

            textures[0] = generated[0];
            GLES20.glGenTextures(1, textures, 0);
            generated[0] = textures[0];
            GlUtils.checkGlError("glGenTextures");
            textureId3 = generated[0];
        } else {
            textureId3 = textureId2.intValue();
        }
        this.textureId = textureId3;
        // A texture created here is configured while bound
        if (textureId2 == null) {
            GlTextureSetup apply = new GlTextureSetup(this, onCreate);
            // Setup runs while this texture is bound, so its parameters apply to it and not to
            // whatever was bound before.
            bind();
            apply.invoke();
            unbind();
        }
    }

    public GlTexture(Integer num) {
        // 36197 is GL_TEXTURE_EXTERNAL_OES. All other options are left null.
        this(36197, num, null, null, null, null, null);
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
        // Also resets the active unit to GL_TEXTURE0.
        GLES20.glActiveTexture(33984);
        GlUtils.checkGlError("unbind");
    }
}
