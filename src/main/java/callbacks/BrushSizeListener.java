package callbacks;

import android.widget.SeekBar;

import app.handlers.GraffitiSizeListener;

import flc.ast.activity.GraffitiActivity;
import flc.ast.databinding.FragmentBrushBinding;
import flc.ast.databinding.FragmentPaintBinding;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.PaintFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * One listener serves two fragments. Mode 0 expects a BrushWithEraserFragment and any other mode a
 * PaintFragment; a mismatch throws on the cast.
 */
public final class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseNoModelFragment fragment;
    public final int mode;

    public BrushSizeListener(BaseNoModelFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar rootView, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                    BrushWithEraserFragment aBrushWetherFragment = (BrushWithEraserFragment) fragment;
                    // Without a size listener the label is not updated either, and the change is
                    // dropped.
                    if (BrushWithEraserFragment.getSizeListener(aBrushWetherFragment) != null) {
                        ((FragmentBrushBinding) aBrushWetherFragment.mDataBinding).textView.setText(String.valueOf(progress));
                        BrushWithEraserFragment.getSizeListener(aBrushWetherFragment).onSizeChanged(progress);
                    }
                    return;
            default:
                PaintFragment aPaintFragment = (PaintFragment) fragment;
                if (PaintFragment.getSizeListener(aPaintFragment) != null) {
                    ((FragmentPaintBinding) aPaintFragment.mDataBinding).titleText.setText(String.valueOf(progress));
                    // This path writes to the activity directly. Progress 12 sets both the pen
                    // size and the brush size to 12.0f.
                    GraffitiSizeListener sizeListener = (GraffitiSizeListener) PaintFragment.getSizeListener(aPaintFragment);
                    float f = progress;
                    GraffitiActivity activity = sizeListener.activity;
                    GraffitiActivity.setPenSize(activity, f);
                    GraffitiActivity.getPenBrush(activity).setSize(f);
                }
        }
    }

    /**
     * Nothing happens when tracking starts or stops; only progress changes count.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar rootView) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar rootView) {
    }

    private final void onSeekEnd(SeekBar rootView) {
    }

    private final void onSeekReset(SeekBar rootView) {
    }

    private final void onSeekStart(SeekBar rootView) {
    }

    private final void onSeekStop(SeekBar rootView) {
    }
}
