/*
 * Presents nine views of one layout as typed fields filled from one mapBindings walk: two
 * ImageViews, a LinearLayout, a RecyclerView, four TextViews and a StkTextView. No data is bound,
 * and dirtyFlags alone tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131298000, 2);
        sViewsWithIds.put(2131296757, 3);
        sViewsWithIds.put(2131297956, 4);
        sViewsWithIds.put(2131297996, 5);
        sViewsWithIds.put(2131297733, 6);
        sViewsWithIds.put(2131297982, 7);
        sViewsWithIds.put(2131297709, 8);
        sViewsWithIds.put(2131297995, 9);
    }

    /**
     * 0x1 means a pass is pending and 0 means none. All access is under the lock on this.
     */
    public long dirtyFlags;

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView1,
            TextView textView2, StkTextView stkTextView, TextView textView3, TextView textView4) {
        super(bindingComponent, root, imageView1, imageView2, linearLayout, recyclerView, textView1, textView2,
                stkTextView, textView3, textView4);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, one past the highest table index of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in superclass order, not table order: the RecyclerView comes from slot
        // 6, the StkTextView from slot 9 and the last TextView from slot 2.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[7], (StkTextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[2]);
        // Tags the root with this binding before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it is the same as marking everything dirty.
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
            // Reports any id as set even though nothing is stored, because executeBindings uses no
            // variable.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
