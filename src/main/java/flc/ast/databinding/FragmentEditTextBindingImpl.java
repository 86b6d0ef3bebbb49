/*
 * Gives a fragment layout's edit text and recycler view typed fields, found by id through a static
 * table, and tracks pending work with a single dirty flag. The public two-argument constructor
 * maps the view tree, and the private one casts the found views, tags the root and schedules a
 * first rebind. No variables are bound, so executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEditTextBindingImpl extends FragmentEditTextBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to StkRecycleView and slot 2 to StkEditText, so the indices here must
        // match the casts in the private constructor.
        sViewsWithIds.put(2131297730, 1);
        sViewsWithIds.put(2131296540, 2);
    }

    public long dirtyFlags;
    public FragmentEditTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, editText, recyclerView);
    }

    public FragmentEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, one more than the highest index in the table; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEditText) bindings[2], (StkRecycleView) bindings[1]);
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
            dirtyFlags = 0;
        }
    }
}
