package slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * What the sliders share: a progress inside a min..max range (0..100) and the listener told of
 * its changes. Subclasses draw it and turn touches into progress.
 */
public abstract class RangeSlider extends View {
    private float mMinProgress = 0;
    private float mMaxProgress = 100;
    private float mProgress;
    protected OnSlideChangeListener mListener;

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinProgress() {
        return mMinProgress;
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    protected void setProgress(float progress, boolean fromUser) {
        mProgress = Math.max(mMinProgress, Math.min(progress, mMaxProgress));
        invalidate();
        if (mListener != null) {
            mListener.onValueChange(this, mProgress, fromUser);
        }
    }
}
