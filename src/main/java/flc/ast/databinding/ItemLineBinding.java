/*
 * Abstract holder pairing an image view with a text view. The constructor keeps both as final
 * fields and reports no observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLineBinding extends ViewDataBinding {

    public final ImageView ivLine;
    public final TextView tvLine;



    public ItemLineBinding(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView text) {
        super((Object) bindingComponent, root, 0);
        this.ivLine = image;
        this.tvLine = text;
    }

}
