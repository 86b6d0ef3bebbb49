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
 * Lays the items out page by page, each page a grid of mRows by mColumns holding mOnePageSize
 * items, the pages side by side and scrolled horizontally.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    // Pages side by side, scrolled horizontally.
    public static final int HORIZONTAL = 1;

    public int mOrientation;
    // Scroll offset in x and y.
    public int mOffsetX, mOffsetY;
    // Rows, columns and items per page.
    public int mRows, mColumns, mOnePageSize;
    // Frame of each item in the scrolled content, by position.
    public SparseArray<Rect> mItemFrames;
    // Item width and height.
    public int mItemWidth, mItemHeight;
    // Space left beside and below an item, handed to the child measuring.
    public int mWidthUsed, mHeightUsed;
    // The frames must be worked out again (set at first and when the size changes).
    public boolean mFramesDirty;
    // Page count and page index last laid out, -1 before the first layout.
    public int mLastPageCount, mLastPageIndex;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getPageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            return;
        }
        int width = getPageWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mFramesDirty || mItemWidth != width / mColumns || mItemHeight != height / mRows) {
            mItemWidth = width / mColumns;
            mItemHeight = height / mRows;
            mWidthUsed = width - mItemWidth;
            mHeightUsed = height - mItemHeight;
            mItemFrames.clear();
            mFramesDirty = false;
        }
        mLastPageCount = getPageCount();
        mOffsetX = Math.max(0, Math.min(mOffsetX, (mLastPageCount - 1) * width));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(mOffsetX + dx, (getPageCount() - 1) * getPageWidth()));
        int consumed = offset - mOffsetX;
        mOffsetX = offset;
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
        int start = mOffsetX / width * mOnePageSize;
        int end = Math.min(count, (mOffsetX / width + 2) * mOnePageSize);
        for (int pos = start; pos < end; pos++) {
            Rect frame = getFrame(pos, width);
            if (frame.right <= mOffsetX || frame.left >= mOffsetX + width) {
                continue;
            }
            View child = recycler.getViewForPosition(pos);
            addView(child);
            measureChildWithMargins(child, mWidthUsed, mHeightUsed);
            int left = frame.left - mOffsetX + getPaddingLeft();
            int top = frame.top - mOffsetY + getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + mItemHeight);
        }
        mLastPageIndex = (mOffsetX + width / 2) / width;
    }

    private Rect getFrame(int pos, int width) {
        Rect frame = mItemFrames.get(pos);
        if (frame == null) {
            int index = pos % mOnePageSize;
            int left = pos / mOnePageSize * width + index % mColumns * mItemWidth;
            int top = index / mColumns * mItemHeight;
            frame = new Rect(left, top, left + mItemWidth, top + mItemHeight);
            mItemFrames.put(pos, frame);
        }
        return frame;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = targetPosition / mOnePageSize * getPageWidth();
        return new PointF(Integer.signum(target - mOffsetX), 0);
    }
}
