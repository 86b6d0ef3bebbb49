/*
 * Callback that receives a changed size as a plain int.
 */
package callbacks;

public interface PaintSizeListener {
    void onSizeChanged(int size);
}
