package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_sticker, in the order its Impl passes them. No observable fields.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    public final ImageView ivSticker;

    public ItemStickerBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivSticker) {
        super((Object) _bindingComponent, _root, 0);
        this.ivSticker = ivSticker;
    }
}
