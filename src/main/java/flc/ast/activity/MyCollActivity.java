/*
 * Shows the stored favourites list and lets the user open an entry or remove several at once.
 * initData reads the list from SubjectWebUtils and feeds LikeAdapter, and initState returns the
 * screen to browse mode. tvAllPlay switches to edit mode, where item taps toggle each bean's
 * selected flag and keep mSelFolderList in step. tvCollect deletes the selected beans, writes the
 * rest back as JSON under the same key, then reloads through initData. In browse mode a tap puts
 * the bean in WebActivity's static field before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityMyCollBinding;
import flc.ast.util.SubjectWebUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    /**
     * Persisted favourites as last read; its size is the N in the "sel(k/N)" counter.
     */
    private List<StkResBean> mStkResBeanList;

    private LikeAdapter mLikeAdapter;

    /**
     * True when the next tvCount tap should select every item, false when it should clear them;
     * hasSelectorAll recomputes it after each item toggle.
     */
    private boolean mClickSelAll;

    /**
     * Selected beans, kept free of duplicates; its size is the k in the counter.
     */
    private List<StkResBean> mSelFolderList;

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        mStkResBeanList = new ArrayList<>();
        mSelFolderList = new ArrayList<>();
        mDataBinding.ivTitle.setText(R.string.menu_coll);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAllPlay.setOnClickListener(this);
        mDataBinding.tvCount.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivAlbum.setLayoutManager(new LinearLayoutManager(mContext));
        mLikeAdapter = new LikeAdapter();
        mDataBinding.ivAlbum.setAdapter(mLikeAdapter);
        mLikeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The stored list is read again on every call, so after cancelColl the screen shows
        // exactly what was persisted.
        mStkResBeanList = SubjectWebUtils.getSubjectWebList();
        if (mStkResBeanList == null || mStkResBeanList.size() == 0) {
            mDataBinding.ivAlbum.setVisibility(View.GONE);
            mDataBinding.nullLayout.setVisibility(View.VISIBLE);
        } else {
            mLikeAdapter.setList(mStkResBeanList);
        }
        // Runs on both branches, so any reload leaves edit mode and clears every selection.
        initState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAllPlay:
                if (mLikeAdapter.getData() == null || mLikeAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.current_collection_empty);
                } else {
                    changedState();
                }
                // Rebinds rows so the adapter's editMode change shows the check boxes.
                mLikeAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel:
                initState();
                break;
            case R.id.tvCollect:
                if (hasSelector()) {
                    cancelColl();
                } else {
                    ToastUtils.showShort(getString(R.string.current_collection_empty));
                }
                break;
            case R.id.tvCount:
                // Flips the flag before selecting, so taps alternate between select-all and
                // clear-all.
                if (mClickSelAll) {
                    mClickSelAll = false;
                    selectAll(true);
                } else {
                    mClickSelAll = true;
                    selectAll(false);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mLikeAdapter.editMode) {
            StkResBean s = mLikeAdapter.getItem(position);
            s.setSelected(!s.isSelected());
            mLikeAdapter.notifyDataSetChanged();
            if (s.isSelected()) {
                // The contains checks keep the list free of duplicates even if a bean was already
                // added by selectAll.
                if (!mSelFolderList.contains(s)) {
                    mSelFolderList.add(s);
                }
            } else {
                if (mSelFolderList.contains(s)) {
                    mSelFolderList.remove(s);
                }
            }
            // For example 2 of 5 items selected shows the sel text followed by "(2/5)".
            mDataBinding.tvCount.setText(getString(R.string.sel) + "(" + mSelFolderList.size() + "/" + mStkResBeanList.size() + ")");
            hasSelectorAll();
        } else {
            // The static field must be set before startActivity, because WebActivity reads it in
            // its initData.
            WebActivity.mStkResBean = mLikeAdapter.getItem(position);
            startActivity(WebActivity.class);
        }
    }

    private boolean hasSelector() {
        for (StkResBean bean : mLikeAdapter.getData()) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets mClickSelAll to true if at least one item is unselected, so the next tvCount tap
     * selects the rest; when all are selected it is false and the next tap clears them.
     */
    private void hasSelectorAll() {
        boolean hasUnselected = false;
        for (StkResBean s : mLikeAdapter.getData()) {
            if (!s.isSelected()) {
                hasUnselected = true;
            }
        }
        if (hasUnselected) {
            mClickSelAll = true;
        } else {
            mClickSelAll = false;
        }
    }

    /**
     * Only beans whose flag actually changes are added or removed, so mSelFolderList stays in
     * step; returns early on an empty adapter without touching the counter.
     */
    private void selectAll(boolean selected) {
        if (mLikeAdapter.getData() == null || mLikeAdapter.getData().size() == 0) {
            return;
        }
        for (StkResBean s : mLikeAdapter.getData()) {
            if (selected) {
                if (!s.isSelected()) {
                    s.setSelected(true);
                    mSelFolderList.add(s);
                }
            } else {
                if (s.isSelected()) {
                    s.setSelected(false);
                    mSelFolderList.remove(s);
                }
            }
        }
        mDataBinding.tvCount.setText(getString(R.string.sel) + "(" + mSelFolderList.size() + "/" + mStkResBeanList.size() + ")");
        mLikeAdapter.notifyDataSetChanged();
    }

    /**
     * Edit mode: hides the back and entry buttons, shows the delete and cancel controls and resets
     * the counter text.
     */
    private void changedState() {
        mDataBinding.tvAllPlay.setVisibility(View.GONE);
        mDataBinding.ivBack.setVisibility(View.GONE);
        mDataBinding.ivEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvCollect.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.VISIBLE);
        mDataBinding.tvCount.setText(getString(R.string.sel));
        mLikeAdapter.editMode=true;
        mLikeAdapter.notifyDataSetChanged();
    }

    private void initState() {
        mDataBinding.tvAllPlay.setVisibility(View.VISIBLE);
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.ivEdit.setVisibility(View.GONE);
        mDataBinding.tvCollect.setVisibility(View.GONE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        // Clears selections before editMode is turned off, which also writes a "(0/N)" counter
        // when items exist.
        selectAll(false);
        mClickSelAll = true;
        mLikeAdapter.editMode=false;
        mLikeAdapter.notifyDataSetChanged();
    }

    private void cancelColl() {
        for (int i = 0; i < mLikeAdapter.getData().size(); i++) {
            StkResBean like = mLikeAdapter.getData().get(i);
            if (like.isSelected()) {
                // The index is stepped back after each removal so the item shifted into slot i is
                // checked too; with items 0 and 1 selected, removing 0 moves the old item 1 to
                // index 0, which is then examined.
                mLikeAdapter.removeAt(i);
                i--;
            }
        }
        // Persists only the surviving adapter data, replacing the stored list.
        SubjectWebUtils.sp.put("key_subject_web_list", GsonUtils.toJson(mLikeAdapter.getData()));
        // the removed items must not be counted as selected any more
        mSelFolderList.clear();
        initData();
    }
}
