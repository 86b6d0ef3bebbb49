/*
 * Collects activity_preview_line's five views from the inflated root and hands them to the
 * parent's final fields. The public two-argument constructor has mapBindings fill a six-slot
 * array, casts slots 1 to 5 in field order, tags the root and marks the binding dirty so the first
 * rebind is requested. Rebinding does no view work; it only clears the one dirty bit that
 * hasPendingBindings reports.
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
public class ActivityPreviewLineBindingImpl extends ActivityPreviewLineBinding {

    // Maps view ids to their binding index; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivLine, 3);
        sViewsWithIds.put(R.id.ivBottom, 4);
        sViewsWithIds.put(R.id.tvPaint, 5);
    }

    public long dirtyFlags;

    public ActivityPreviewLineBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivBackground, ImageView ivLine, ImageView ivBottom, TextView tvPaint) {
        super(bindingComponent, root, ivBack, ivBackground, ivLine, ivBottom, tvPaint);
    }

    public ActivityPreviewLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, then one per id in sViewsWithIds, 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPreviewLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the read in hasPendingBindings
        // consistent across threads.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
