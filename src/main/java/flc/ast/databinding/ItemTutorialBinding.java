/*
 * Abstract holder for the tutorial item's image view and text view, kept in final fields as
 * passed. Zero observed local fields are reported to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTutorialBinding extends ViewDataBinding {

    public final ImageView ivTutorial;
    public final TextView tvTutorial;



    public ItemTutorialBinding(DataBindingComponent bindingComponent, View root,
            ImageView image,
            TextView text) {
        super((Object) bindingComponent, root, 0);
        this.ivTutorial = image;
        this.tvTutorial = text;
    }

}
