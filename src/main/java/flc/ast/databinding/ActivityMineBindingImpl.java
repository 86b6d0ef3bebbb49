/*
 * Binds eight views of one layout (six ImageViews, a RelativeLayout and a TextView) to the
 * superclass fields after a single mapBindings walk. The rest only maintains dirtyFlags for the
 * rebind cycle, and no data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131297981, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131296742, 5);
        sViewsWithIds.put(2131296803, 6);
        sViewsWithIds.put(2131296784, 7);
        sViewsWithIds.put(2131297713, 8);
    }

    /**
     * Non-zero while a rebind is pending. Only 0x1 and 0 are ever stored.
     */
    public long dirtyFlags;

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, RelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                relativeLayout, textView);
    }

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one past the top table index of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView parameters are not in slot order: the first comes from slot 5 and the
        // second from slot 1. The RelativeLayout is slot 8 and the TextView is slot 3.
        this(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[6], (RelativeLayout) bindings[8], (TextView) bindings[3]);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass as the last construction step.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This lock pairs with the ones in hasPendingBindings and executeBindings, so a
                // flag write is seen across threads.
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
            // Claims success for every id although nothing is kept, since executeBindings reads no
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
            // Resets the flag and touches no view.
            this.dirtyFlags = 0;
        }
    }
}
