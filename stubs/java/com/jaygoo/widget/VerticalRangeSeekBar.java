// Stand-in for the range seek bar library's vertical seek bar (com.jaygoo.widget), which no registry serves.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import slider.OnSlideChangeListener;
import slider.RangeSlider;

/**
 * A vertical slider: the bottom end is the min progress, the top end the max.
 */
public class VerticalRangeSeekBar extends RangeSlider {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        // Only the superclass gets the XML attributes, so the range stays 0..100 and the look is
        // fixed; the library's seek bar reads its range and look from rsb_ attributes.
        super(context, attrs);
        mRadius = 8 * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(mRadius / 3);
    }

    public void setOnRangeChangedListener(OnSlideChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float fraction = (getHeight() - mRadius - event.getY()) / (getHeight() - 2 * mRadius);
                setProgress(getMinProgress() + fraction * (getMaxProgress() - getMinProgress()), true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float fraction = (getProgress() - getMinProgress()) / (getMaxProgress() - getMinProgress());
        canvas.drawLine(x, mRadius, x, getHeight() - mRadius, mPaint);
        canvas.drawCircle(x, getHeight() - mRadius - fraction * (getHeight() - 2 * mRadius), mRadius, mPaint);
    }
}
