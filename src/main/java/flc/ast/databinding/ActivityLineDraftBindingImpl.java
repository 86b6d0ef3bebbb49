/*
 * Fills the three fields of ActivityLineDraftBinding from one mapBindings walk of the root view.
 * The only state it keeps is a pending-rebind flag, as no data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityLineDraftBindingImpl extends ActivityLineDraftBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131297712, 2);
        sViewsWithIds.put(2131297733, 3);
    }

    /**
     * Holds 0x1 while a pass is pending and 0 otherwise, guarded by the lock on this.
     */
    public long dirtyFlags;

    public ActivityLineDraftBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RelativeLayout relativeLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, imageView, relativeLayout, recycleView);
    }

    public ActivityLineDraftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: indexes 1 to 3 from the table plus slot 0, which the constructor below does
        // not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityLineDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up with the parameters in order: 1 is the ImageView, 2 the
        // RelativeLayout and 3 the StkRecycleView.
        this(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[2],
                (StkRecycleView) bindings[3]);
        // Tags the root so the binding can be found from it; invalidateAll then requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
