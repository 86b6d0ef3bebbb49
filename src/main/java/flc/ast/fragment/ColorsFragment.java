/*
 * Shows a horizontal palette of sixteen colours and reports the tapped colour to a
 * PenColorListener. The flag set by setIsPenColor picks one of two palettes when initData builds
 * the list. It also picks which of two saved indexes tracks the selection, so set it before
 * initData and leave it unchanged, or the indexes will not match the list shown. Each tap moves
 * the selected mark within the bean list and redraws the adapter.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentColorBinding;

import callbacks.PenColorListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ColorsFragment extends BaseNoModelFragment<FragmentColorBinding> {

    private ColorAdapter mPenColorAdapter;
    private List<ColorBean> mPenColorBeans;
    private PenColorListener mColorsListener;
    /**
     * Index of the selected pen colour; starts at 0 because the first pen colour is created
     * selected.
     */
    private int mPenCurrent;
    private boolean mIsPenColor;
    /**
     * Index of the selected background colour, kept apart from mPenCurrent and also starting at 0.
     */
    private int mBgCurrent;

    @Override
    public int onCreate() {
        return R.layout.fragment_color;
    }

    @Override
    public void initView() {
        mPenCurrent = 0;
        mBgCurrent = 0;
        mPenColorAdapter = new ColorAdapter();
        mPenColorBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recycleView.setAdapter(mPenColorAdapter);
        mPenColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that a repeated call rebuilds the palette instead of adding a second
        // copy of the sixteen colours.
        mPenColorBeans.clear();
        // Each branch marks only its first entry as selected, which matches the saved index of 0
        // set in initView.
        if (mIsPenColor) {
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
        } else {
            mPenColorBeans.add(new ColorBean(Color.parseColor("#FFFFFF"), true));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#D8D8D8"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#F88989"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#EDA85F"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#FAEE7A"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#92DC66"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#76C1B6"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#3545C5"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#BB54EF"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#B34141"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#44CB99"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#99C6EF"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#7E5C7F"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#7D6638"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#CA7D07"), false));
            mPenColorBeans.add(new ColorBean(Color.parseColor("#078469"), false));

        }
        // Relies on initView having already created the list and the adapter; otherwise this
        // throws a NullPointerException.
        mPenColorAdapter.setList(mPenColorBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mIsPenColor) {
            // The old item is deselected before the new one is selected, so exactly one mark
            // remains; tapping the current item, for example position 0 again, clears and then
            // resets the same bean, so it stays selected.
            mPenColorAdapter.getItem(mPenCurrent).setSelected(false);
            mPenColorAdapter.getItem(position).setSelected(true);
            mPenCurrent = position;
        } else {
            mPenColorAdapter.getItem(mBgCurrent).setSelected(false);
            mPenColorAdapter.getItem(position).setSelected(true);
            mBgCurrent = position;
        }

        // With no listener the mark still moves on screen, but the colour goes nowhere.
        if (mColorsListener != null) {
            mColorsListener.onColorChanged(mPenColorAdapter.getItem(position).getColor());
        }
        // Redraws every row because two beans changed state and the adapter is not told which
        // ones.
        mPenColorAdapter.notifyDataSetChanged();
    }

    public void setColorsListener(PenColorListener listener) {
        this.mColorsListener = listener;
    }

    /**
     * Read by initData and by each tap, so set it before initData runs.
     */
    public void setIsPenColor(boolean isPenColor) {
        this.mIsPenColor = isPenColor;
    }

}
