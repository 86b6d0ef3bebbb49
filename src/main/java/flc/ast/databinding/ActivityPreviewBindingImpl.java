/*
 * Finds activity_preview's four views in the inflated root and exposes them through the parent's
 * typed fields. The public two-argument constructor gets a five-slot array from mapBindings, casts
 * slots 1 to 4, tags the root and requests a first rebind. The dirty bit is the only state,
 * changed only while holding the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Concrete binding with no variables: executing bindings only clears the dirty flag.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    // Maps view ids to their binding index; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
    }

    public long dirtyFlags;

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivPreview, TextView tvSave, TextView tvShare) {
        super(bindingComponent, root, ivBack, ivPreview, tvSave, tvShare);
    }

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0 plus ivBack, ivPreview, tvSave and tvShare at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind never happens while holding
        // this monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
