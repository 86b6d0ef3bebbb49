/*
 * Handles one page of results for the "more" list screen. It either replaces or extends the
 * adapter's data and closes the matching refresh or load-more animation.
 */
package app.handlers;

import api.ApiCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MoreActivity;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class MoreResultCallback implements ApiCallback {
    public final MoreActivity activity;
    public final BaseDBRVAdapter adapter;

    public MoreResultCallback(MoreActivity activity, BaseDBRVAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        if (success) {
            // Page 1 ends a refresh, so its items replace the list. Later pages are appended and
            // end a load-more.
            if (MoreActivity.getPage(activity) == 1) {
                this.adapter.setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            }
            this.adapter.addData(list);
            SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
            // remaining delay of at most 300 ms, packed into the upper 16 bits
            refreshLayout.finishLoadMore(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - refreshLayout.mLastOpenTime))), 300) << 16, false);
            return;
        }
        // On failure, the animation that was running is still stopped so the layout is not left
        // loading, and the callback's message is then shown.
        if (MoreActivity.getPage(activity) == 1) {
            activity.mDataBinding.refreshLayout.finishRefresh();
        } else {
            SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
            refreshLayout.finishLoadMore(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - refreshLayout.mLastOpenTime))), 300) << 16, false);
        }
        ToastUtils.showShort(message);
    }
}
