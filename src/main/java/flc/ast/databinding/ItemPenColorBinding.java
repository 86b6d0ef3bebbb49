/*
 * Abstract holder for two image views, firstImage and secondImage, stored as passed. The base
 * class is told zero local fields are observed, so no data change reaches it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPenColorBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;



    public ItemPenColorBinding(DataBindingComponent bindingComponent, View root,
            ImageView firstImage,
            ImageView secondImage) {
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
