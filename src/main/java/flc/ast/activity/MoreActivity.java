/*
 * Shows the resources of one tag, ten per page, with pull-to-refresh and load-more. mPage drives
 * each request: initData and refresh reset it to 1, load-more raises it by one, and getData sends
 * it with sHashId to StkResApi. The MoreResultCallback receives this activity and the adapter. A
 * tapped row is handed to WebActivity through its static field before that screen starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.handlers.MoreResultCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TutorialAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

/**
 * sEnterType, sHashId and sTitle must be set before this screen starts. Lists the hash id's
 * resources page by page.
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    public static int sEnterType;
    public static String sHashId;
    public static String sTitle;

    private TutorialAdapter mTutorialAdapter;
    /**
     * The 1-based page of the latest request, also readable through the static getPage.
     */
    private int mPage;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mTutorialAdapter = new TutorialAdapter();
        mDataBinding.recycleView.setAdapter(mTutorialAdapter);
        mTutorialAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getData();
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Raised before the request, so after pages 1 and 2 the next load-more asks for page
            // 3.
            mPage++;
            getData();
        });
    }

    @Override
    public void initData() {
        mPage = 1;
        getData();
    }

    private void getData() {
        // The page size is fixed at 10 here; the path ends with sHashId, so a null id becomes the
        // text null in the URL.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + sHashId,
                StkResApi.createParamMap(mPage, 10), false, new MoreResultCallback(this, mTutorialAdapter));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item goes across through a static field, not the Intent, and is set before
        // startActivity.
        WebActivity.mStkResBean = mTutorialAdapter.getItem(position);
        startActivity(WebActivity.class);
    }

    public static int getPage(MoreActivity activity) {
        return activity.mPage;
    }
}
