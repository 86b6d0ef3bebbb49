// Stand-in for the pager grid layout manager (com.gcssloop.widget), which no registry serves.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out page by page, each page a grid of e rows and f columns holding g items,
 * the pages side by side and scrolled horizontally.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    // Orientation: 1 pages side by side (horizontal scroll).
    public int b;
    // Scroll offset in x and y.
    public int c, d;
    // Rows, columns and items per page.
    public int e, f, g;
    // Frame of each item in the scrolled content, by position.
    public SparseArray<Rect> h;
    // Item width and height.
    public int i, j;
    // Space left beside and below an item, handed to the child measuring.
    public int k, l;
    // The frames must be worked out again (set at first and when the size changes).
    public boolean o;
    // Page count and page index last laid out, -1 before the first layout.
    public int q, r;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return b == 1;
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getPageCount() {
        return (getItemCount() + g - 1) / g;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            c = 0;
            return;
        }
        int width = getPageWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (o || i != width / f || j != height / e) {
            i = width / f;
            j = height / e;
            k = width - i;
            l = height - j;
            h.clear();
            o = false;
        }
        q = getPageCount();
        c = Math.max(0, Math.min(c, (q - 1) * width));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(c + dx, (getPageCount() - 1) * getPageWidth()));
        int consumed = offset - c;
        c = offset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        // Views scrolled out of sight are not laid out again: they go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    /**
     * Lays out the items of the pages in sight.
     */
    private void fill(RecyclerView.Recycler recycler) {
        int width = getPageWidth();
        if (width <= 0) {
            return;
        }
        int count = getItemCount();
        int start = c / width * g;
        int end = Math.min(count, (c / width + 2) * g);
        for (int pos = start; pos < end; pos++) {
            Rect frame = getFrame(pos, width);
            if (frame.right <= c || frame.left >= c + width) {
                continue;
            }
            View child = recycler.getViewForPosition(pos);
            addView(child);
            measureChildWithMargins(child, k, l);
            int left = frame.left - c + getPaddingLeft();
            int top = frame.top - d + getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + i, top + j);
        }
        r = (c + width / 2) / width;
    }

    private Rect getFrame(int pos, int width) {
        Rect frame = h.get(pos);
        if (frame == null) {
            int index = pos % g;
            int left = pos / g * width + index % f * i;
            int top = index / f * j;
            frame = new Rect(left, top, left + i, top + j);
            h.put(pos, frame);
        }
        return frame;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = targetPosition / g * getPageWidth();
        return new PointF(Integer.signum(target - c), 0);
    }
}
