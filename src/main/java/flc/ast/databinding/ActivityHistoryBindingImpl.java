/*
 * Gives typed access to eleven views of one layout, including a RecyclerView, two TextViews and a
 * StkTextView. The views come from a single mapBindings walk. Beyond that, the class only keeps
 * the pending-rebind flag that invalidateAll, hasPendingBindings and executeBindings share.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296760, 1);
        sViewsWithIds.put(2131297969, 2);
        sViewsWithIds.put(2131296761, 3);
        sViewsWithIds.put(2131297966, 4);
        sViewsWithIds.put(2131297968, 5);
        sViewsWithIds.put(2131297712, 6);
        sViewsWithIds.put(2131297732, 7);
        sViewsWithIds.put(2131296776, 8);
        sViewsWithIds.put(2131296580, 9);
        sViewsWithIds.put(2131297967, 10);
        sViewsWithIds.put(2131297997, 11);
    }

    /**
     * Zero when no pass is pending. invalidateAll stores 0x1, and executeBindings stores 0 again.
     */
    public long dirtyFlags;

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout,
            RecyclerView recyclerView, ImageView imageView4, TextView textView1, ImageView imageView5,
            TextView textView2, StkTextView stkTextView) {
        super(bindingComponent, root, linearLayout, imageView1, imageView2, imageView3, relativeLayout, recyclerView,
                imageView4, textView1, imageView5, textView2, stkTextView);
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, one more than the table's top index of 11, so every index can be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first field, a LinearLayout, comes from slot 9, and the StkTextView comes from slot
        // 11. Each slot number is the index its view id maps to in the table.
        this(bindingComponent, root, (LinearLayout) bindings[9], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[8], (RelativeLayout) bindings[6],
                (RecyclerView) bindings[7], (ImageView) bindings[4], (TextView) bindings[10],
                (ImageView) bindings[5], (TextView) bindings[2], (StkTextView) bindings[11]);
        // Puts this binding on the root view as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the superclass to run executeBindings later, after the lock has been released.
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
        // Returns true for any id while keeping nothing, since executeBindings depends on no
        // variable.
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
            // With nothing to evaluate, the pass only resets the flag, so hasPendingBindings turns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
