/*
 * Fills the SeekBar and TextView of FragmentBrushBinding from a mapBindings walk. The only state
 * it keeps is the pending-rebind flag, since no data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentBrushBindingImpl extends FragmentBrushBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297748, 1);
        sViewsWithIds.put(2131297998, 2);
    }

    /**
     * Holds 0x1 while a pass is pending and is reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    public FragmentBrushBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar,
            TextView textView) {
        super(bindingComponent, root, seekBar, textView);
    }

    public FragmentBrushBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 plus indexes 1 and 2 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the SeekBar and slot 2 holds the TextView, matching the table.
        this(bindingComponent, root, (SeekBar) bindings[1], (TextView) bindings[2]);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the lock is released.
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
        // No observed fields are registered, so a field change never causes a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
