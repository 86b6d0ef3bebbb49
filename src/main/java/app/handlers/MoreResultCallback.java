package app.handlers;

import api.ApiCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MoreActivity;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Handles one page of results. Page 1 replaces the list contents, and later pages append.
 */
public final class MoreResultCallback implements ApiCallback {
    public final MoreActivity activity;
    public final BaseDBRVAdapter adapter;

    public MoreResultCallback(MoreActivity activity, BaseDBRVAdapter baseDBRVAdapter) {
        this.activity = activity;
        this.adapter = baseDBRVAdapter;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        List list = (List) obj;
        MoreActivity moreActivity = activity;
        if (z) {
            if (MoreActivity.getPage(moreActivity) == 1) {
                this.adapter.setList(list);
                ((ActivityMoreBinding) moreActivity.mDataBinding).refreshLayout.i();
                return;
            }
            this.adapter.addData(list);
            SmartRefreshLayout smartRefreshLayout = ((ActivityMoreBinding) moreActivity.mDataBinding).refreshLayout;
            // Throws NullPointerException here if the binding holds no layout.
            smartRefreshLayout.getClass();
            // remaining delay of at most 300 ms, packed into the upper 16 bits
            smartRefreshLayout.h(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - smartRefreshLayout.y0))), 300) << 16, false);
            return;
        }
        // On failure the list is left unchanged. The layout is closed the same way as on success
        // for that page, then the message is shown.
        if (MoreActivity.getPage(moreActivity) == 1) {
            ((ActivityMoreBinding) moreActivity.mDataBinding).refreshLayout.i();
        } else {
            SmartRefreshLayout smartRefreshLayout2 = ((ActivityMoreBinding) moreActivity.mDataBinding).refreshLayout;
            smartRefreshLayout2.getClass();
            smartRefreshLayout2.h(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - smartRefreshLayout2.y0))), 300) << 16, false);
        }
        ToastUtils.showShort(str);
    }
}
