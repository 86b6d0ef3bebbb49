/*
 * Callback given the position and the item of a chosen entry.
 */
package callbacks;

public interface PaintColorListener<T> {
    void onItemSelected(int position, T item);
}
