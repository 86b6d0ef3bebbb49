/*
 * Lists saved pictures grouped into albums and supports a view mode, where tapping a picture opens
 * a full-screen viewer, and an edit mode, where pictures and whole albums are selected to share or
 * delete. The field flag holds the mode (1 for viewing, 2 for editing) and is mirrored into the
 * adapter's viewType so rows redraw to match. Selected pictures are kept in a single AlbumSelector
 * instance that other code can reach, and this screen registers a HistoryCountListener on it while
 * it is alive. Loading runs through RxUtil with a HistoryLoadCallback, which reaches the adapter
 * and counters through the static accessors.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerState;

import app.handlers.HistoryCountListener;
import app.handlers.HistoryLoadCallback;

import loader.ImageLoadingStrategy;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.util.DataChangeListener;
import flc.ast.util.AlbumSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class HistoryActivity extends BaseAc<ActivityHistoryBinding> {

    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    /**
     * 1 for viewing and 2 for editing; initView sets it, and initData copies it into the adapter,
     * so the result depends on which of the two runs first.
     */
    private int flag;
    private boolean hasSelectAll;
    /**
     * Total number of pictures across all albums, recomputed by getTotalCount.
     */
    private int totalIndex;

    private AlbumSelector mSelector;

    /**
     * Public static path field; nothing in this class reads or writes it.
     */
    public static String mFilePath;

    /**
     * One listener per activity instance; it is added to and removed from the shared selector by
     * identity.
     */
    private DataChangeListener iDataChangeListener = new HistoryCountListener(this);

    @Override
    public int onCreate() {
        return R.layout.activity_history;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        mDataBinding.titleText.setText(R.string.his_title);
        // lazily created shared selection holder
        synchronized (AlbumSelector.class) {
            if (AlbumSelector.instance == null) {
                AlbumSelector.instance = new AlbumSelector();
            }
            mSelector = AlbumSelector.instance;
        }
        // register the data change listener only once
        if (iDataChangeListener != null) {
            if (mSelector.listeners == null) {
                mSelector.listeners = new ArrayList<>();
            }
            // The contains check stops a second initData call from registering the same listener
            // twice.
            if (!mSelector.listeners.contains(iDataChangeListener)) {
                mSelector.listeners.add(iDataChangeListener);
            }
        }
        //相册
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.recyclerView.setAdapter(mPhoneAlbumAdapter);
        // flag has to be set before this copy for the adapter to show the right row layout.
        mPhoneAlbumAdapter.viewType = flag;
        mPhoneAlbumAdapter.addChildClickViewIds(R.id.ivSelect);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
        mPhoneAlbumAdapter.setOnItemChildClickListener(this);
        getPicData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        flag = 1;
        hasSelectAll = false;
        totalIndex = 0;
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.shareButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.tvSelectCount.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectAllLayout:
                // The assignment inside the call flips the field and passes its new value, so each
                // tap toggles between selecting all and selecting none.
                setHasSelectAll(hasSelectAll = !hasSelectAll);
                break;
            case R.id.backButton:
                finish();
                break;
            case R.id.editButton:
                // Edit mode is not entered when there are no albums, because there would be
                // nothing to select.
                if (mPhoneAlbumAdapter.getItemCount() == 0) {
                    return;
                }
                mDataBinding.editButton.setVisibility(View.GONE);
                mDataBinding.backButton.setVisibility(View.GONE);
                mDataBinding.shareButton.setVisibility(View.VISIBLE);
                mDataBinding.deleteButton.setVisibility(View.VISIBLE);
                mDataBinding.bottomBar.setVisibility(View.VISIBLE);
                flag = 2;
                mPhoneAlbumAdapter.viewType = 2;
                mPhoneAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.exitEditButton:
                mDataBinding.editButton.setVisibility(View.VISIBLE);
                mDataBinding.backButton.setVisibility(View.VISIBLE);
                mDataBinding.shareButton.setVisibility(View.GONE);
                mDataBinding.deleteButton.setVisibility(View.GONE);
                mDataBinding.bottomBar.setVisibility(View.GONE);
                flag = 1;
                // Leaving edit mode clears every selection, both on the beans and in the shared
                // selector.
                setHasSelectAll(false);
                mPhoneAlbumAdapter.viewType = flag;
                mPhoneAlbumAdapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.delete_button) {
            startDelete();
        } else if (id == R.id.share_button) {
            startShare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed and the selection cleared only when the listener list exists;
        // otherwise the selector is left as it is.
        if (mSelector != null && iDataChangeListener != null && mSelector.listeners != null) {
            mSelector.listeners.remove(iDataChangeListener);
            // the selection belongs to this screen: the next one starts with none
            mSelector.items.clear();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhoneAlbumAdapter) {
            // Toggling an album sets every picture in it to the album's new state and adds or
            // removes them from the selector together.
            if (view.getId() == R.id.ivSelect) {
                PhoneAlbumBean bean = mPhoneAlbumAdapter.getItem(position);
                bean.setSelected(!bean.isSelected());
                for (PhoneAlbumBean.ClassBean classBean : bean.getClassBeanList()) {
                    classBean.setSelected(bean.isSelected());
                }
                mPhoneAlbumAdapter.notifyDataSetChanged();
                if (bean.isSelected()) {
                    mSelector.addItems(bean.getClassBeanList());
                } else {
                    mSelector.removeItems(bean.getClassBeanList());
                }
            }
        } else if (adapter instanceof AlbumChildAdapter) {
            AlbumChildAdapter albumChildAdapter = (AlbumChildAdapter) adapter;
            PhoneAlbumBean.ClassBean classBean = albumChildAdapter.getItem(position);
            // In view mode a tap opens the single tapped picture; in edit mode it toggles that
            // picture's selection.
            if (flag == 1) {
                String path = classBean.getPath();
                // configure the shared viewer state before opening it
                ImageViewerState viewer = ImageViewerState.INSTANCE;
                ArrayList urls = new ArrayList<>();
                urls.add(path);
                viewer.images = urls;
                viewer.imageLoader = new ImageLoadingStrategy(6);
                // With a view, the viewer opens through a shared-element transition named
                // "shared_element"; otherwise it fades in and out.
                startActivity(new Intent(this, ImageViewerActivity.class),
                        (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                                : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)).toBundle());
            } else {
                classBean.setSelected(!classBean.isSelected());
                adapter.notifyDataSetChanged();
                // The album counts as selected only when every picture in it is; for example,
                // selecting 2 of 3 leaves the album unselected, and selecting the third selects
                // it. An empty child list leaves allSelected true.
                boolean allSelected = true;
                for (PhoneAlbumBean.ClassBean child : albumChildAdapter.getData()) {
                    if (!child.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                albumChildAdapter.album.setSelected(allSelected);
                mPhoneAlbumAdapter.notifyDataSetChanged();
                if (classBean.isSelected()) {
                    mSelector.addItem(classBean, true);
                } else {
                    mSelector.removeItem(classBean, true);
                }
            }
        }
    }

    private void getPicData() {
        RxUtil.create(new HistoryLoadCallback(this));
    }

    private void getTotalCount() {
        // Sums the children of every album, for example albums of 3 and 2 pictures give 5; it
        // restarts from 0 so repeated calls don't add up.
        totalIndex = 0;
        for (PhoneAlbumBean bean : mPhoneAlbumAdapter.getData()) {
            totalIndex += bean.getClassBeanList().size();
        }
    }

    /**
     * Static accessors give outside handler classes (the count listener and load callback) access
     * to this instance's private state.
     */
    public static PhoneAlbumAdapter getPhoneAlbumAdapter(HistoryActivity a) {
        return a.mPhoneAlbumAdapter;
    }

    public static void updateTotalCount(HistoryActivity a) {
        a.getTotalCount();
    }

    public static int getTotalIndex(HistoryActivity a) {
        return a.totalIndex;
    }

    public static void setHasSelectAllFlag(HistoryActivity a, boolean hasSelectAll) {
        a.hasSelectAll = hasSelectAll;
    }

    /**
     * Gathers the pictures of every album into one list so the selector is updated in a single
     * call, after each bean's flag is set.
     */
    public void setHasSelectAll(boolean hasSelectAll) {
        List<PhoneAlbumBean.ClassBean> allItems = new ArrayList<>();
        for (PhoneAlbumBean bean : mPhoneAlbumAdapter.getData()) {
            bean.setSelected(hasSelectAll);
            allItems.addAll(bean.getClassBeanList());
            for (PhoneAlbumBean.ClassBean classBean : bean.getClassBeanList()) {
                classBean.setSelected(hasSelectAll);
            }
        }
        if (hasSelectAll) {
            mSelector.addItems(allItems);
        } else {
            mSelector.removeItems(allItems);
        }
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

    private void startDelete() {
        // The shared selector's size decides whether anything is deleted; the per-picture
        // isSelected flags then pick which ones.
        if (mSelector.items.size() == 0) {
            ToastUtils.showShort(R.string.delete_tip);
        } else {
            for (int i = 0; i < mPhoneAlbumAdapter.getData().size(); i++) {
                for (int j = 0; j < mPhoneAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                    PhoneAlbumBean.ClassBean classBean = mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j);
                    if (classBean.isSelected()) {
                        //delete
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(classBean.getPath())), null, null);
                        mSelector.removeItem(classBean, true);
                        mPhoneAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                        // Stepping j back after removing keeps the loop from skipping the item
                        // that moved into slot j; for [a, b] with both selected, a and then b are
                        // removed at index 0.
                        j--;
                    }
                }
                // An album is removed only when its own flag is set, which happens when all of its
                // pictures were selected, so albums with unselected pictures are kept.
                if (mPhoneAlbumAdapter.getData().get(i).isSelected()) {
                    mPhoneAlbumAdapter.getData().remove(i);
                    i--;
                }
            }
            mPhoneAlbumAdapter.notifyDataSetChanged();
            updateTotalCount(this);
            // After the last album is removed, the empty view replaces the list and the toolbar
            // returns to its view-mode buttons, while flag and viewType stay as they were.
            if (mPhoneAlbumAdapter.getData().size() == 0) {
                //无数据
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
                mDataBinding.recyclerView.setVisibility(View.GONE);
                mDataBinding.editButton.setVisibility(View.VISIBLE);
                mDataBinding.backButton.setVisibility(View.VISIBLE);
                mDataBinding.shareButton.setVisibility(View.GONE);
                mDataBinding.deleteButton.setVisibility(View.GONE);
                mDataBinding.bottomBar.setVisibility(View.GONE);
            }
            ToastUtils.showShort(R.string.delete_success);
        }
    }

    private void startShare() {
        // The share list is read straight from the shared selector, so it covers every selected
        // picture.
        List<PhoneAlbumBean.ClassBean> shareList = mSelector.items;
        if (shareList.size() == 0) {
            ToastUtils.showShort(R.string.share_tip);
            return;
        }
        ArrayList<String> sharePaths = new ArrayList<>();
        for (PhoneAlbumBean.ClassBean classBean : shareList) {
            sharePaths.add(classBean.getPath());
        }
        IntentUtil.shareImagesPath(mContext, sharePaths);
    }
}
