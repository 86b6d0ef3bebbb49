/*
 * Declares three view fields, an ImageView, a RelativeLayout and a StkRecycleView. A concrete
 * binding fills them once in the constructor, and they are never reassigned because they are
 * final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLineDraftBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final StkRecycleView recycleView;

    public ActivityLineDraftBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
            RelativeLayout relativeLayout, StkRecycleView recycleView) {
        // The trailing 0 tells ViewDataBinding there are no local observable fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.recycleView = recycleView;
    }
}
