package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import filter.FilterItem;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.fragment.TutorialFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Built like AdCallbackHolder: mKind decides what mTarget is. 23 is the camera screen's filter
 * row, 25 the Tutorial page's resource reply, 14 a native ad's event dispatcher.
 */
public final class FilterItemClickListener implements OnItemClickListener, IReqRetCallback<List<StkResBean>> {
    public final Object mTarget;
    public final int mKind;

    public FilterItemClickListener(Object target, int kind) {
        this.mTarget = target;
        this.mKind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CartoonCameraActivity activity = (CartoonCameraActivity) mTarget;
        FilterItem item = CartoonCameraActivity.getFilterAdapter(activity).getItem(position);
        activity.mDataBinding.cameraView.setFilter(item.filter);
        CartoonCameraActivity.getFilterAdapter(activity).setSelPosition(position);
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        TutorialFragment fragment = (TutorialFragment) mTarget;
        if (success) {
            TutorialFragment.getLikeAdapter(fragment).setList(data);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Lets the flow waiting on this dispatcher go on: its next step is the target.
     */
    public void proceed() {
        if (mTarget instanceof Runnable) {
            ((Runnable) mTarget).run();
        }
    }
}
