/*
 * Provides a text field and a sixteen-colour palette for a caption on CartoonPaintActivity, and
 * pushes the text and colour straight into that activity's text view. The fragment watches its own
 * field, so each edit is trimmed and written through the object passed to setTextListener. Each
 * palette tap is written through the object passed to setColorsListener. Both listeners are cast
 * to concrete classes to reach the activity. If an init listener is set before initView, the
 * activity's text view is also linked to this fragment's field.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.handlers.CartoonPaintColorListener;
import app.handlers.CartoonPaintSizeListener;

import flc.ast.R;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentEditTextBinding;

import callbacks.InitCompleteListener;
import callbacks.TextColorListener;
import callbacks.TextListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import bridge.InitCompleteBridge;

public class EditTextFragment extends BaseNoModelFragment<FragmentEditTextBinding> implements TextWatcher {

    private ColorAdapter mPenColorAdapter;
    private List<ColorBean> mPenColorBeans;
    private TextColorListener mColorsListener;
    private TextListener mTextListener;
    private InitCompleteListener initCompleteListener;
    /**
     * Index of the selected palette entry; starts at 0 because initData creates the first colour
     * selected.
     */
    private int mPenCurrent;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_text;
    }

    @Override
    public void initView() {
        // Registers this fragment as the watcher, so afterTextChanged runs after every edit to the
        // field.
        mDataBinding.editText.addTextChangedListener(this);
        mPenCurrent = 0;
        mPenColorAdapter = new ColorAdapter();
        mPenColorBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recycleView.setAdapter(mPenColorAdapter);
        mPenColorAdapter.setOnItemClickListener(this);

        // Needs setInitCompleteListener to be called before initView. The listener must be an
        // InitCompleteBridge whose host is a CartoonPaintActivity and whose fragment is an
        // EditTextFragment, or a ClassCastException follows.
        if (initCompleteListener != null) {
            // Hand the input field of this fragment to the text view of the paint screen
            InitCompleteBridge bridge = (InitCompleteBridge) initCompleteListener;
            ((CartoonPaintActivity) bridge.host).mDataBinding.textView
                    .setEditText(((EditTextFragment) bridge.fragment).getInputTextView());
        }
    }

    @Override
    public void initData() {
        // Cleared first so that a repeated call rebuilds the sixteen colours instead of doubling
        // them.
        mPenColorBeans.clear();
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
        // The old mark is cleared before the new one is set, so tapping the selected colour leaves
        // it selected.
        mPenColorAdapter.getItem(mPenCurrent).setSelected(false);
        mPenColorAdapter.getItem(position).setSelected(true);
        mPenCurrent = position;
        // The listener must be a CartoonPaintSizeListener, because its activity field is what
        // receives the colour.
        if (mColorsListener != null) {
            int color = mPenColorAdapter.getItem(position).getColor();
            ((CartoonPaintSizeListener) mColorsListener).activity.mDataBinding.textView
                    .setTextColor(color);
        }
        mPenColorAdapter.notifyDataSetChanged();
    }

    public void setColorsListener(TextColorListener listener) {
        this.mColorsListener = listener;
    }

    public void setInitCompleteListener(InitCompleteListener listener) {
        this.initCompleteListener = listener;
    }

    public EditText getInputTextView() {
        // Null before the binding exists, so a caller that runs before initView gets no field.
        return mDataBinding != null ? mDataBinding.editText : null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed before display, so "  hi " shows as "hi"; the spaces stay in the field itself.
        String text = s.toString().trim();
        // The listener must be a CartoonPaintColorListener, whose activity field receives the
        // text; if none is set, typing changes only the field.
        if (mTextListener != null) {
            ((CartoonPaintColorListener) mTextListener).activity.mDataBinding.textView
                    .setText(text);
        }
    }

    public void setTextListener(TextListener mTextListener) {
        this.mTextListener = mTextListener;
    }

}
