package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_child, in the order its Impl passes them. No observable fields.
 */
public abstract class ItemAlbumChildBinding extends ViewDataBinding {
    public final FrameLayout layout;

    public ItemAlbumChildBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout layout) {
        super((Object) _bindingComponent, _root, 0);
        this.layout = layout;
    }
}
