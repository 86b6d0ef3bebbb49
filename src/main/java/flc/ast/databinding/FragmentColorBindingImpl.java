/*
 * Fills the one StkRecycleView field of FragmentColorBinding from a mapBindings walk whose table
 * has a single entry. Otherwise it only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentColorBindingImpl extends FragmentColorBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297730, 1);
    }

    /**
     * Holds 0x1 while a pass is pending and 0 after executeBindings. It is read and written under
     * the lock.
     */
    public long dirtyFlags;

    public FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView) {
        super(bindingComponent, root, recycleView);
    }

    public FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 and the table's only index, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the StkRecycleView, and it is null if the layout lacks its id.
        this(bindingComponent, root, (StkRecycleView) bindings[1]);
        // Makes the binding reachable from the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it here.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there is nothing to bind.
            this.dirtyFlags = 0;
        }
    }
}
