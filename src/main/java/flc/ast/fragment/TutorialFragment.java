/*
 * Builds the tutorial tab: a two-image banner, a vertical list of resources fetched by tag, and
 * two buttons that open the collection and "more" screens. initView binds the list and click
 * handlers and loads the tag hash ids. initData fills the banner and starts the fetch. Taps hand
 * data to the next screen through static fields on the target activity, set just before that
 * activity is started.
 */
package flc.ast.fragment;

import listener.FilterItemClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.bridge.AdCallbackHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.CustomBannerAdapter;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.FragmentTutorialBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TutorialFragment extends BaseNoModelFragment<FragmentTutorialBinding> {

    private LikeAdapter mLikeAdapter;
    /**
     * Filled from a string array resource in initView. Index 2 goes to the more screen, so the
     * array needs at least three entries, and initView must run before the more button is tapped.
     */
    private String[] mHashId;

    /**
     * These static accessors let other classes reach this fragment's private state.
     */
    public static String[] getHashId(TutorialFragment fragment) {
        return fragment.mHashId;
    }

    public static LikeAdapter getLikeAdapter(TutorialFragment fragment) {
        return fragment.mLikeAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.cl);
        mHashId = getResources().getStringArray(R.array.tag_resource_list_hash_id);

        mDataBinding.rvLike.setLayoutManager(new LinearLayoutManager(mContext));
        mLikeAdapter = new LikeAdapter();
        mDataBinding.rvLike.setAdapter(mLikeAdapter);
        // The fragment receives both item taps and view clicks itself, which arrive in
        // onItemClickCallback and onClickCallback.
        mLikeAdapter.setOnItemClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.llMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        useBanner();
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_collect) {
            startActivity(MyCollActivity.class);
        } else if (id == R.id.ll_more) {
            // MoreActivity reads its enter type, hash id and title from static fields, so all
            // three are set before the start call.
            MoreActivity.sEnterType = 2;
            MoreActivity.sHashId = mHashId[2];
            MoreActivity.sTitle = getString(R.string.tutorial);
            startActivity(MoreActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/8Cplp2TrdeY",
                StkResApi.createParamMap(1, 3), false, new FilterItemClickListener(this, 25));
    }

    private void useBanner() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.ic_banner_1);
        list.add(R.drawable.ic_banner_2);
        mDataBinding.homeBanner.setAdapter(new CustomBannerAdapter(list))
            .setBannerGalleryEffect(0, 72, 18, 1.f)
            .addBannerLifecycleObserver(this);
        mDataBinding.homeBanner.setOnBannerListener(new AdCallbackHolder(this, 27));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped resource reaches WebActivity through its static mStkResBean, assigned before
        // the start.
        WebActivity.mStkResBean = mLikeAdapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
