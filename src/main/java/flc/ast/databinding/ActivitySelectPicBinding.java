package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_select_pic, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvPic;

    public ActivitySelectPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            RecyclerView rvPic) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvPic = rvPic;
    }
}
