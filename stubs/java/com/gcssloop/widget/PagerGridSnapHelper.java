// Stand-in for the pager grid snap helper (com.gcssloop.widget), which no registry serves.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a PagerGridLayoutManager settle on whole pages: a fling goes to the next or previous
 * page, a slow drag to the nearest.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPosition(targetView) / manager.mOnePageSize;
        return new int[]{page * manager.getPageWidth() - manager.mOffsetX, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Any item in sight of the nearest page stands for that page.
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int width = manager.getPageWidth();
        if (width <= 0) {
            return null;
        }
        int page = (manager.mOffsetX + width / 2) / width;
        for (int n = 0; n < manager.getChildCount(); n++) {
            View child = manager.getChildAt(n);
            if (manager.getPosition(child) / manager.mOnePageSize == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int width = manager.getPageWidth();
        if (width <= 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = manager.mOffsetX / width + (velocityX > 0 ? 1 : 0);
        return Math.min(page, manager.getPageCount() - 1) * manager.mOnePageSize;
    }
}
