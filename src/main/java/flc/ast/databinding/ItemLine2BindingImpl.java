/*
 * Fills ItemLine2Binding's image and text from a view tree by id through a static two-entry table.
 * It keeps a dirty flag that invalidateAll sets to 1 and executeBindings clears. Construction
 * order is map, cast, tag root, invalidate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemLine2BindingImpl extends ItemLine2Binding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296770, 1);
        // Index 1 becomes ivLine and index 2 becomes tvLine. The three-slot array built below
        // reserves slot 0, which is not read.
        sViewsWithIds.put(2131297984, 2);
    }

    public long dirtyFlags;
    public ItemLine2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView text) {
        super(bindingComponent, root, image, text);
    }

    public ItemLine2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ItemLine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Returns true between invalidateAll and the next executeBindings, and false
            // otherwise.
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
            dirtyFlags = 0;
        }
    }
}
