/*
 * Combines a brush-size seek bar and a sixteen-colour palette that drive the pen of a
 * GraffitiActivity. The size starts at 15. If a size listener was set before initView, that
 * starting size is written straight into the activity's pen size and brush, and later changes go
 * through a BrushSizeListener. A palette tap moves the selected mark and sets the activity's brush
 * colour. Both listeners are cast to concrete types to reach the activity, so they must be of
 * those types.
 */
package flc.ast.fragment;

import app.ads.bridge.AdCallbackHolder;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.handlers.GraffitiSizeListener;

import flc.ast.R;
import flc.ast.activity.GraffitiActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentPaintBinding;

import callbacks.BrushSizeListener;
import callbacks.PaintColorListener;
import callbacks.PaintSizeListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {

    /**
     * Must be a GraffitiSizeListener when set, because initView casts it to reach its activity.
     */
    private PaintSizeListener mSizeListener;
    private ColorAdapter mPenColorAdapter;
    private List<ColorBean> mPenColorBeans;
    /**
     * Must be an AdCallbackHolder whose mTarget is a GraffitiActivity, because each palette tap
     * casts it that way.
     */
    private PaintColorListener mColorsListener;
    private int mPenSize;
    private int mPenCurrent;

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }

    @Override
    public void initView() {
        mPenSize = 15;
        mDataBinding.seekBar.setProgress(mPenSize);
        mDataBinding.titleText.setText(String.valueOf(mPenSize));
        // Both the stored pen size and the brush object are set, so the activity's value and the
        // brush both hold 15 from the start.
        if (mSizeListener != null) {
            GraffitiActivity activity = ((GraffitiSizeListener) mSizeListener).activity;
            GraffitiActivity.setPenSize(activity, mPenSize);
            GraffitiActivity.getPenBrush(activity).setSize(mPenSize);
        }
        mDataBinding.seekBar.setOnSeekBarChangeListener(new BrushSizeListener(this, 1));

        // Starts at 0 to match the first colour, which initData creates selected.
        mPenCurrent = 0;
        mPenColorAdapter = new ColorAdapter();
        mPenColorBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recycleView.setAdapter(mPenColorAdapter);
        mPenColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on initView having made a fresh empty list; the sixteen entries are appended in
        // this order.
        mPenColorBeans.add(new ColorBean(Color.parseColor("#404040"), true));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#F44336"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#E91E63"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#9C27B0"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#673AB7"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#3F51B5"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#2196F3"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#03A9F4"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#00BCD4"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#009688"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#4CAF50"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#8BC34A"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#CDDC39"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FFEB3B"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FFC107"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FF9800"), false));
        mPenColorAdapter.setList(mPenColorBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so tapping the selected colour keeps
        // it selected; for example, from 0, tapping 4 moves the mark and stores 4.
        mPenColorAdapter.getItem(mPenCurrent).setSelected(false);
        mPenColorAdapter.getItem(position).setSelected(true);
        mPenCurrent = position;
        if (mColorsListener != null) {
            int color = mPenColorAdapter.getItem(position).getColor();
            GraffitiActivity.getPenBrush((GraffitiActivity) ((AdCallbackHolder) mColorsListener).mTarget).setColor(color);
        }
        // Redraws all rows because two beans changed.
        mPenColorAdapter.notifyDataSetChanged();
    }

    public void setListener(PaintSizeListener listener) {
        this.mSizeListener = listener;
    }

    /**
     * A static accessor that returns the private size listener of the given fragment.
     */
    public static PaintSizeListener getSizeListener(PaintFragment f) {
        return f.mSizeListener;
    }

    public void setColorsListener(PaintColorListener listener) {
        this.mColorsListener = listener;
    }

}
