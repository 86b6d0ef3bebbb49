/*
 * Immutable pair of a camera filter and its integer index, carried together as one value.
 */
package filter;

import com.otaliastudios.cameraview.filter.Filter;

public final class FilterItem {
    public final Filter filter;
    public final int index;

    public FilterItem(Filter filter, int index) {
        this.filter = filter;
        this.index = index;
    }
}
