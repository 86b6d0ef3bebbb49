/*
 * Binds an album child item whose only bound view is its FrameLayout root. The two-argument
 * constructor casts the root, stores it, tags the root with this binding and requests a first
 * rebind. With nothing bound, executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ItemAlbumChildBindingImpl extends ItemAlbumChildBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296743, 1);
        sViewsWithIds.put(2131296744, 2);
    }

    public long dirtyFlags;
    public ItemAlbumChildBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout layout) {
        super(bindingComponent, root, layout);
    }

    public ItemAlbumChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the view itself.
        this(bindingComponent, root, (FrameLayout) root);
        // Tagging after the field is stored lets the root be mapped back to this binding. The cast
        // above throws if the inflated root is not a FrameLayout.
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
