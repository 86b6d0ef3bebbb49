/*
 * Holds typed references to activity_more's views: a SmartRefreshLayout, a back image, a
 * RelativeLayout, a StkRecycleView and a title text, each set once from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of activity_more, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final ImageView ivBack;
    public final RelativeLayout statView;
    /**
     * Typed as StkRecycleView, so callers get that class's API without a cast.
     */
    public final StkRecycleView recycleView;
    public final TextView tvTitle;

    public ActivityMoreBinding(DataBindingComponent _bindingComponent, View _root,
            SmartRefreshLayout refreshLayout, ImageView ivBack, RelativeLayout statView,
            StkRecycleView recycleView, TextView tvTitle) {
        // Zero local field count: no observable fields are watched, so no data change triggers a
        // rebind by itself.
        super((Object) _bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.ivBack = ivBack;
        this.statView = statView;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
    }
}
