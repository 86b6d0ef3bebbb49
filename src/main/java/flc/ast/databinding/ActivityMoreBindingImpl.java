/*
 * Turns five views of one layout, including a SmartRefreshLayout and a StkRecycleView, into typed
 * fields through one mapBindings walk. It binds no data, so its methods only set, test and clear
 * the pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131298000, 2);
        sViewsWithIds.put(2131297712, 3);
        sViewsWithIds.put(2131296596, 4);
        sViewsWithIds.put(2131297733, 5);
    }

    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout,
            ImageView imageView, RelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, refreshLayout, imageView, relativeLayout, recycleView, textView);
    }

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one past the highest table index of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SmartRefreshLayout, first among the parameters, comes from slot 4. The ImageView
        // comes from slot 1 and the TextView from slot 2.
        this(bindingComponent, root, (SmartRefreshLayout) bindings[4], (ImageView) bindings[1],
                (RelativeLayout) bindings[3], (StkRecycleView) bindings[5], (TextView) bindings[2]);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, and the superclass schedules executeBindings.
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
        // No observed fields are registered, so field changes never mark the binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
