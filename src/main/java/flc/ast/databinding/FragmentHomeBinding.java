package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_home, in the order its Impl passes them. No observable fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView ivGraffiti;
    public final ImageView ivSticker;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivGraffiti,
            ImageView ivSticker) {
        super((Object) _bindingComponent, _root, 0);
        this.ivGraffiti = ivGraffiti;
        this.ivSticker = ivSticker;
    }
}
