/*
 * Binds a banner item whose root view is its one image view, so no id lookup is needed.
 * Construction stores the cast root, tags it and requests a first rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every access holds the instance
     * lock.
     */
    public long dirtyFlags;
    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the view itself.
        this(bindingComponent, root, (ImageView) root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
