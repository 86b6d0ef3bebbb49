/*
 * Mirrors a seek bar's progress into a size label and a brush size for one of two fragments,
 * chosen by mode. Mode 0 treats the fragment as a BrushWithEraserFragment and passes the value to
 * that fragment's size listener. Any other mode treats it as a PaintFragment and writes the value
 * straight into the pen of the owning GraffitiActivity.
 */
package callbacks;

import android.widget.SeekBar;

import app.handlers.GraffitiSizeListener;

import flc.ast.activity.GraffitiActivity;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.PaintFragment;

import stark.common.basic.base.BaseNoModelFragment;

public final class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseNoModelFragment fragment;
    /**
     * 0 selects the brush-with-eraser path and every other value selects the paint path, so the
     * fragment passed in must have the matching type or the cast fails.
     */
    public final int mode;

    public BrushSizeListener(BaseNoModelFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // If the chosen fragment has no size listener, nothing changes, not even the label.
        switch (this.mode) {
            case 0:
                    BrushWithEraserFragment brushFragment = (BrushWithEraserFragment) fragment;
                    if (BrushWithEraserFragment.getSizeListener(brushFragment) != null) {
                        brushFragment.mDataBinding.textView.setText(String.valueOf(progress));
                        BrushWithEraserFragment.getSizeListener(brushFragment).onSizeChanged(progress);
                    }
                    return;
            default:
                PaintFragment paintFragment = (PaintFragment) fragment;
                if (PaintFragment.getSizeListener(paintFragment) != null) {
                    paintFragment.mDataBinding.titleText.setText(String.valueOf(progress));
                    // The cast requires the paint fragment's listener to be a
                    // GraffitiSizeListener, since that type is the one that exposes the activity
                    // whose pen is resized.
                    GraffitiSizeListener sizeListener = (GraffitiSizeListener) PaintFragment.getSizeListener(paintFragment);
                    GraffitiActivity activity = sizeListener.activity;
                    // Both the activity's pen size value and its current brush are set, so a
                    // progress of 12 leaves each at 12.
                    GraffitiActivity.setPenSize(activity, progress);
                    GraffitiActivity.getPenBrush(activity).setSize(progress);
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    private final void onSeekEnd(SeekBar seekBar) {
    }

    private final void onSeekReset(SeekBar seekBar) {
    }

    private final void onSeekStart(SeekBar seekBar) {
    }

    private final void onSeekStop(SeekBar seekBar) {
    }
}
