/*
 * Abstract holder for a single image view, which the constructor stores as it is given. The base
 * class is told it observes zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {

    public final ImageView image;


    public ItemBannerBinding(DataBindingComponent bindingComponent, View root, ImageView image
            ) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
    }

}
