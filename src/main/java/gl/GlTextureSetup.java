package gl;

import android.opengl.GLES20;

import glutil.GlUtils;

/**
 * Configures a newly generated texture while it is bound. Only the parameters the texture has
 * are set; GL keeps its defaults for the rest.
 */
public final class GlTextureSetup {
    private final GlTexture mTexture;

    // onCreate would be a storage format, but the texture has no size, so nothing is allocated.
    public GlTextureSetup(GlTexture texture, Integer onCreate) {
        mTexture = texture;
    }

    public void invoke() {
        int target = mTexture.target;
        if (mTexture.minFilter != null) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, mTexture.minFilter);
        }
        if (mTexture.magFilter != null) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, mTexture.magFilter);
        }
        if (mTexture.wrapMode != null) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, mTexture.wrapMode);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, mTexture.wrapMode);
        }
        GlUtils.checkGlError("glTexParameteri");
    }
}
