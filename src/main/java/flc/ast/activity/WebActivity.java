/*
 * Shows a favourite's page in a WebView and lets the user add it to or remove it from the stored
 * favourites. The bean comes from the static mStkResBean, which the caller must set before
 * starting this screen. initData loads its URL and marks rightImage selected if any stored entry
 * has the same URL. Each rightImage tap flips mIsClick and the icon, then rewrites the stored JSON
 * list with the bean appended or with all URL matches removed.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.util.SubjectWebUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WebActivity extends BaseNoModelActivity<ActivityWebBinding> {

    /**
     * Read in initData, so it must not be null when this screen starts.
     */
    public static StkResBean mStkResBean;

    /**
     * Mirrors rightImage's selected state and decides whether the next tap adds or removes.
     */
    private boolean mIsClick = false;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(WebActivity.this);
        StatusBarUtils.setSystemStatusTextColor(true, WebActivity.this);
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(this);
        mDataBinding.rightImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.webView.loadUrl(mStkResBean.getUrl());
        List<StkResBean> subjectWebList = SubjectWebUtils.getSubjectWebList();
        if (subjectWebList != null && subjectWebList.size() != 0) {
            for (StkResBean stkResBean : subjectWebList) {
                if (stkResBean.getUrl().equals(mStkResBean.getUrl())) {
                    mIsClick = true;
                    mDataBinding.rightImage.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.rightImage) return;
        mIsClick = !mIsClick;
        mDataBinding.rightImage.setSelected(mIsClick);
        if (mIsClick) {
            addColl(mStkResBean);
        } else {
            cancelColl(mStkResBean);
        }
    }

    private void addColl(StkResBean addBean) {
        List<StkResBean> oLikes = SubjectWebUtils.getSubjectWebList();
        List<StkResBean> likes = new ArrayList<>();
        likes.add(addBean);
        // The bean is appended as given, with no check for an entry of the same URL.
        if (oLikes != null && oLikes.size() > 0) {
            oLikes.addAll(likes);
            SubjectWebUtils.sp.put("key_subject_web_list", GsonUtils.toJson(oLikes));
        } else {
            SubjectWebUtils.sp.put("key_subject_web_list", GsonUtils.toJson(likes));
        }
    }

    private void cancelColl(StkResBean cancelInfo) {
        List<StkResBean> oLikes = SubjectWebUtils.getSubjectWebList();
        if (oLikes != null && oLikes.size() > 0) {
            // Removes every entry sharing the URL, stepping back after each removal so adjacent
            // matches are not skipped; nothing is written when the stored list is empty.
            for (int i = 0; i < oLikes.size(); i++) {
                if (oLikes.get(i).getUrl().equals(cancelInfo.getUrl())) {
                    oLikes.remove(i);
                    --i;
                }
            }
            SubjectWebUtils.sp.put("key_subject_web_list", GsonUtils.toJson(oLikes));
        }
    }

}
