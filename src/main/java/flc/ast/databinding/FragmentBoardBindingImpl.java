/*
 * Binds five views of one layout (two ImageViews, a RelativeLayout, a StkRecycleView and a
 * TextView) to typed fields from a single mapBindings walk. Apart from that, it only tracks
 * whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentBoardBindingImpl extends FragmentBoardBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296768, 1);
        sViewsWithIds.put(2131296775, 2);
        sViewsWithIds.put(2131297980, 3);
        sViewsWithIds.put(2131297733, 4);
        sViewsWithIds.put(2131297713, 5);
    }

    /**
     * Holds 0x1 between invalidateAll and executeBindings, and 0 otherwise.
     */
    public long dirtyFlags;

    public FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, RelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView1, imageView2, relativeLayout, recycleView, textView);
    }

    public FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one past the top index of 5 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout comes from slot 5 and the StkRecycleView from slot 4, so the casts do
        // not follow slot order.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (RelativeLayout) bindings[5], (StkRecycleView) bindings[4], (TextView) bindings[3]);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it here.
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
        // Any id is accepted, yet nothing is stored, because executeBindings reads no variable.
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
            // Only clears the flag, and no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
