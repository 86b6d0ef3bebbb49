package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * item_album's binding. PhoneAlbumProvider looks the row's views up by id, so no view is kept here.
 */
public abstract class ItemPhoneAlbumBinding extends ViewDataBinding {
    public ItemPhoneAlbumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
