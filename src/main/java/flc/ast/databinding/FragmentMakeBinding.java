/*
 * Abstract holder for three image views and a relative layout. The constructor only stores the
 * views it is given and passes zero to the base class as the count of observed local fields, so
 * nothing here reacts to data changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeBinding extends ViewDataBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final RelativeLayout containerLayout;



    public FragmentMakeBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            RelativeLayout container) {
        super((Object) bindingComponent, root, 0);
        this.imageFirst = firstImage;
        this.imageSecond = secondImage;
        this.imageThird = thirdImage;
        this.containerLayout = container;
    }

}
