/*
 * Locates ItemLineBinding's image and text views by id through a static two-entry table, and
 * records pending work in one dirty flag. The private constructor casts the mapped slots, tags the
 * root with this binding and only then invalidates, so the first rebind sees finished fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemLineBindingImpl extends ItemLineBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296770, 1);
        // Both ids sit at the same indices as in ItemLine2BindingImpl's table, so the two classes
        // give the same slot-to-field mapping.
        sViewsWithIds.put(2131297984, 2);
    }

    public long dirtyFlags;
    public ItemLineBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView text) {
        super(bindingComponent, root, image, text);
    }

    public ItemLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ItemLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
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
        // Accepts every variable id and keeps nothing, so setting a variable never changes the
        // views.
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
