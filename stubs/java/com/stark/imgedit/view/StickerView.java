// Stand-in for the image-edit kit's sticker view (com.stark.imgedit), which no registry serves.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The sticker being dragged or last added gets the frame; it is drawn last, so on top.
    private int mCurrent = -1;
    private boolean mShowHelpTool = true;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds a sticker in the middle of the view, scaled down to at most half its smaller side.
     */
    public void addBitImage(Bitmap bitmap) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max > 0 && Math.max(w, h) > max) {
            float scale = max / Math.max(w, h);
            w *= scale;
            h *= scale;
        }
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        mBitmaps.add(bitmap);
        mRects.add(new RectF(left, top, left + w, top + h));
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger is picked and brought to the top.
                mCurrent = -1;
                for (int n = mRects.size() - 1; n >= 0; n--) {
                    if (mRects.get(n).contains(x, y)) {
                        mBitmaps.add(mBitmaps.remove(n));
                        mRects.add(mRects.remove(n));
                        mCurrent = mRects.size() - 1;
                        mShowHelpTool = true;
                        break;
                    }
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return mCurrent >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent >= 0) {
                    mRects.get(mCurrent).offset(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < mBitmaps.size(); n++) {
            canvas.drawBitmap(mBitmaps.get(n), null, mRects.get(n), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(mRects.get(mCurrent), mFramePaint);
        }
    }
}
