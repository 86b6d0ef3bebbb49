package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms an ImageView's picture: changes go onto suppMatrix, and applyMatrix shows them.
 */
public class ZoomAttacher {
    public final Matrix suppMatrix = new Matrix();
    public float maxScale = 3.0f;
    private final ImageView mImageView;
    private final float[] mValues = new float[9];

    public ZoomAttacher(ImageView imageView) {
        mImageView = imageView;
        // the image matrix is only drawn in MATRIX scale type
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float currentScale() {
        suppMatrix.getValues(mValues);
        // the scale survives a rotation, so it is read from both the scale and the skew entry
        return (float) Math.hypot(mValues[Matrix.MSCALE_X], mValues[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        mImageView.setImageMatrix(suppMatrix);
    }
}
