package slider;

/**
 * Told of every change of a slider's progress; fromUser is true for changes made by touch.
 */
public interface OnSlideChangeListener {
    void onValueChange(RangeSlider slider, float value, boolean fromUser);
}
