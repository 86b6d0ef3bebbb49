/*
 * Fills the two ImageViews and the WebView of ActivityWebBinding from one mapBindings walk. The
 * only state it keeps is the pending-rebind flag, since no data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131296752, 2);
        sViewsWithIds.put(2131298183, 3);
    }

    /**
     * Holds 0x1 while a rebind is pending and 0 afterwards, locked on this.
     */
    public long dirtyFlags;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftImage,
            ImageView rightImage, WebView webView) {
        super(bindingComponent, root, leftImage, rightImage, webView);
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 plus the table's indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in parameter order: 1 to leftImage, 2 to rightImage and 3 to webView.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (WebView) bindings[3]);
        // Tags the root with this binding; invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the superclass to schedule executeBindings, outside the lock.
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
        // No observed fields exist, so no field change is handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
