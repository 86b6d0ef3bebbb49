/*
 * Finds ItemPenColorBinding's two image views by id through a static two-entry table, and keeps a
 * one-value dirty flag for pending bindings. The public constructor maps the tree. The private one
 * casts slots 1 and 2 into firstImage and secondImage, tags the root and requests a first rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemPenColorBindingImpl extends ItemPenColorBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296753, 1);
        // Slot 2 becomes secondImage. The array below has 3 slots so that index 2 fits, with slot
        // 0 unread.
        sViewsWithIds.put(2131296794, 2);
    }

    public long dirtyFlags;
    public ItemPenColorBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    public ItemPenColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ItemPenColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no variable or observable field feeds
            // any view.
            dirtyFlags = 0;
        }
    }
}
