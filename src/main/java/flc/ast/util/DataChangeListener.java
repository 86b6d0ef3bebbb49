/*
 * Callback that hands on a changed count as a single int.
 */
package flc.ast.util;

public interface DataChangeListener {
    void onCountChanged(int count);
}
