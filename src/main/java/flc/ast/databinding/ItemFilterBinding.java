package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_filter, in the order its Impl passes them. No observable fields.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
    public final ImageView ivFilter;
    public final ImageView ivSelected;

    public ItemFilterBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivFilter,
            ImageView ivSelected) {
        super((Object) _bindingComponent, _root, 0);
        this.ivFilter = ivFilter;
        this.ivSelected = ivSelected;
    }
}
