/*
 * Holds typed references to fragment_tutorial's banner, image view, relative layout,
 * StkRecycleView and text view, each set once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of fragment_tutorial, in the order its Impl passes them. No observable fields.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
    /**
     * Typed as the banner library's Banner so its own API is reachable without a cast.
     */
    public final Banner homeBanner;
    public final ImageView llCollect;
    public final RelativeLayout cl;
    public final StkRecycleView rvLike;
    public final TextView llMore;

    public FragmentTutorialBinding(DataBindingComponent _bindingComponent, View _root, Banner homeBanner,
            ImageView llCollect, RelativeLayout cl, StkRecycleView rvLike, TextView llMore) {
        // No observable fields are registered, so nothing here reacts to data changes.
        super((Object) _bindingComponent, _root, 0);
        this.homeBanner = homeBanner;
        this.llCollect = llCollect;
        this.cl = cl;
        this.rvLike = rvLike;
        this.llMore = llMore;
    }
}
