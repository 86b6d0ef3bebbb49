// Stand-in for the refresh layout library's SmartRefreshLayout (com.scwang.smartrefresh v1), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling it down while it is at its top starts a refresh, pulling it up
 * while it is at its end starts a load more; the content stays pulled aside until the owner
 * ends the refresh (finishRefresh) or the load more (finishLoadMore).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    // When the last refresh or load more began (System.currentTimeMillis).
    public long mLastOpenTime;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    // How far the content must be pulled to start, and where it rests while busy.
    private final float mTrigger;
    private int mState = IDLE;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Ends the refresh.
     */
    public void finishRefresh() {
        finish();
    }

    /**
     * Ends the load more after the delay in the upper 16 bits (ms).
     */
    public void finishLoadMore(int packedDelay, boolean success) {
        postDelayed(this::finish, packedDelay >>> 16);
    }

    private void finish() {
        mState = IDLE;
        getChildAt(0).animate().translationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mState != IDLE || getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                View content = getChildAt(0);
                // Only a pull the content cannot scroll by itself is taken over.
                if (dy > mTouchSlop && !content.canScrollVertically(-1)
                        || dy < -mTouchSlop && !content.canScrollVertically(1)) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mState != IDLE || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half its speed, only the way it cannot scroll.
                float dy = event.getY() - mDownY;
                if (dy > 0 ? content.canScrollVertically(-1) : content.canScrollVertically(1)) {
                    dy = 0;
                }
                content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float offset = content.getTranslationY();
                if (offset >= mTrigger && mRefreshListener != null) {
                    start(REFRESHING, mTrigger);
                    mRefreshListener.onRefresh(this);
                } else if (offset <= -mTrigger && mLoadMoreListener != null) {
                    start(LOADING, -mTrigger);
                    mLoadMoreListener.onLoadMore(this);
                } else {
                    content.animate().translationY(0);
                }
                return true;
        }
        return true;
    }

    private void start(int state, float rest) {
        mState = state;
        mLastOpenTime = System.currentTimeMillis();
        getChildAt(0).animate().translationY(rest);
    }
}
