/*
 * Looks up FragmentPaintBinding's recycler view, seek bar and text view by id through a static
 * three-entry table, and keeps a one-value dirty flag for pending bindings. Construction runs map,
 * cast, tag root and invalidate, in that order. With no variables bound, executeBindings just
 * resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPaintBindingImpl extends FragmentPaintBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297730, 1);
        sViewsWithIds.put(2131297748, 2);
        // Indices run 1 to 3 in the constructor's argument order, so slot 3 becomes titleText. The
        // array built below needs 4 slots to hold index 3.
        sViewsWithIds.put(2131297998, 3);
    }

    public long dirtyFlags;
    public FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recyclerView,
            SeekBar seekBar,
            TextView textView) {
        super(bindingComponent, root, recyclerView, seekBar, textView);
    }

    public FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1], (SeekBar) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the lock lets hasPendingBindings, which reads under the same
                // lock, see the change from any thread.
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
