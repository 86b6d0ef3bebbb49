package gesture;

/**
 * Receives each step of a pinch: the scale change since the last step and the gesture focus.
 */
public interface OnScaleListener {
    void onScale(float scaleFactor, float focusX, float focusY);
}
