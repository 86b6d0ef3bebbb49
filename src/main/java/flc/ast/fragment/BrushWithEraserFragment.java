/*
 * Shows a seek bar and a label for a brush size that starts at 15, and reports the starting size
 * to a PenSizeListener if one is set; later changes go through a BrushSizeListener bound to this
 * fragment.
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentBrushBinding;

import callbacks.BrushSizeListener;
import callbacks.PenSizeListener;

import stark.common.basic.base.BaseNoModelFragment;

public class BrushWithEraserFragment extends BaseNoModelFragment<FragmentBrushBinding> {

    private PenSizeListener mSizeListener;
    private int mPenSize;

    @Override
    public int onCreate() {
        return R.layout.fragment_brush;
    }

    @Override
    public void initView() {
        mPenSize = 15;
        mDataBinding.seekBar.setProgress(mPenSize);
        mDataBinding.textView.setText(String.valueOf(mPenSize));
        // The listener only gets the starting size if setListener was called before initView runs.
        if (mSizeListener != null) {
            mSizeListener.onSizeChanged(mPenSize);
        }
        mDataBinding.seekBar.setOnSeekBarChangeListener(new BrushSizeListener(this, 0));
    }

    @Override
    public void initData() {

    }

    public void setListener(PenSizeListener listener) {
        this.mSizeListener = listener;
    }

    public static PenSizeListener getSizeListener(BrushWithEraserFragment f) {
        return f.mSizeListener;
    }

}
