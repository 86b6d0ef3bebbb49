/*
 * Looks up ItemTutorialBinding's image and text view by id through a static two-entry table, and
 * tracks pending bindings with one dirty flag. Construction maps the tree into three slots, casts
 * slot 1 to ivTutorial and slot 2 to tvTutorial, tags the root and requests a first rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemTutorialBindingImpl extends ItemTutorialBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296770, 1);
        // If this index changes, the cast of that slot to TextView in the private constructor must
        // change with it.
        sViewsWithIds.put(2131298000, 2);
    }

    public long dirtyFlags;
    public ItemTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView image,
            TextView text) {
        super(bindingComponent, root, image, text);
    }

    public ItemTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ItemTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Called last so the rebind it schedules starts from a fully constructed binding.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
