/*
 * Callback handed a new colour as an int value.
 */
package callbacks;

public interface PenColorListener {
    void onColorChanged(int color);
}
