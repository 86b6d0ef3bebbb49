package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image view and a text view. Both fields are final and assigned once.
 */
public abstract class ItemLineBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView text;



    public ItemLineBinding(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView text) {
        // No observable fields are registered.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }

}
