/*
 * Callback handed a new size as an int value.
 */
package callbacks;

public interface PenSizeListener {
    void onSizeChanged(int size);
}
