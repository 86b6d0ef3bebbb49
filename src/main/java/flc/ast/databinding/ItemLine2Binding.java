/*
 * Abstract holder for one image view and one text view, stored in final fields exactly as passed.
 * Zero observed local fields are declared to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLine2Binding extends ViewDataBinding {

    public final ImageView ivLine;
    public final TextView tvLine;



    public ItemLine2Binding(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView text) {
        super((Object) bindingComponent, root, 0);
        this.ivLine = image;
        this.tvLine = text;
    }

}
