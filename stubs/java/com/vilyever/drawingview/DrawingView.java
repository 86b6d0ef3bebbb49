// Stand-in for the drawing-view library's DrawingView (com.vilyever.drawingview), which no registry serves.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    /**
     * One stroke, with the brush state it was drawn with. The first step of the list holds no
     * stroke: it is the clear canvas.
     */
    public static class DrawingStep {
        final Path mPath = new Path();
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final boolean mClear;

        DrawingStep(boolean clear) {
            mClear = clear;
        }

        public boolean isClearStep() {
            return mClear;
        }
    }

    private final List<DrawingStep> mSteps = new ArrayList<>();
    // Index of the current step; the steps after it are the ones that redo brings back.
    private int mIndex;
    private PenBrush mBrush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate mDelegate;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSteps.add(new DrawingStep(true));
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mDelegate = delegate;
    }

    public DrawingStep getCurrentDrawingStep() {
        return mSteps.get(mIndex);
    }

    public void undo() {
        if (mIndex > 0) {
            mIndex--;
            changed();
        }
    }

    public void redo() {
        if (mIndex < mSteps.size() - 1) {
            mIndex++;
            changed();
        }
    }

    private void changed() {
        invalidate();
        if (mDelegate != null) {
            mDelegate.onUndoRedoStateChange(this, mIndex > 0, mIndex < mSteps.size() - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke drops the undone steps and copies the brush, which may change later.
                mSteps.subList(mIndex + 1, mSteps.size()).clear();
                DrawingStep step = new DrawingStep(false);
                Paint paint = step.mPaint;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(mBrush.getSize());
                paint.setColor(mBrush.getColor());
                if (mBrush.isEraser()) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                // The zero-length line makes a tap leave a dot.
                step.mPath.moveTo(x, y);
                step.mPath.lineTo(x, y);
                mSteps.add(step);
                mIndex++;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                mSteps.get(mIndex).mPath.lineTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSteps.get(mIndex).mPath.lineTo(x, y);
                changed();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The strokes go on a layer of their own, so an eraser clears strokes and not the
        // background beneath.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int n = 1; n <= mIndex; n++) {
            DrawingStep step = mSteps.get(n);
            canvas.drawPath(step.mPath, step.mPaint);
        }
        canvas.restoreToCount(save);
    }
}
