package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_select_pic, in the order its Impl passes them. No observable fields.
 */
public abstract class ItemSelectPicBinding extends ViewDataBinding {
    public final ImageView ivPic;

    public ItemSelectPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivPic) {
        super((Object) _bindingComponent, _root, 0);
        this.ivPic = ivPic;
    }
}
