// Stand-in for the maker's camera kit cartoon filter (com.stark.camera.kit.filter.customfilter.CartoonFilter).
package com.stark.camera.kit.filter.customfilter;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;

public class CartoonFilter extends BaseFilter {

    // Colours are cut to six levels per channel and darkened where the luminance changes sharply.
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "uniform vec2 uStep;\n"
            + "varying vec2 vTextureCoord;\n"
            + "float lum(vec2 c) {\n"
            + "  return dot(texture2D(sTexture, c).rgb, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(sTexture, vTextureCoord);\n"
            + "  float gx = lum(vTextureCoord + vec2(uStep.x, 0.0)) - lum(vTextureCoord - vec2(uStep.x, 0.0));\n"
            + "  float gy = lum(vTextureCoord + vec2(0.0, uStep.y)) - lum(vTextureCoord - vec2(0.0, uStep.y));\n"
            + "  float edge = smoothstep(0.1, 0.3, length(vec2(gx, gy)));\n"
            + "  vec3 poster = floor(color.rgb * 6.0 + 0.5) / 6.0;\n"
            + "  gl_FragColor = vec4(poster * (1.0 - edge), color.a);\n"
            + "}\n";

    private int mStepLocation = -1;
    private float mStepX;
    private float mStepY;

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // One pixel in texture coordinates, so edges are taken between neighbours.
        mStepX = 1f / width;
        mStepY = 1f / height;
    }

    @Override
    public void onCreate(int programHandle) {
        super.onCreate(programHandle);
        mStepLocation = GLES20.glGetUniformLocation(programHandle, "uStep");
    }

    @Override
    protected void onPreDraw(long timestampUs, float[] transformMatrix) {
        super.onPreDraw(timestampUs, transformMatrix);
        GLES20.glUniform2f(mStepLocation, mStepX, mStepY);
    }
}
