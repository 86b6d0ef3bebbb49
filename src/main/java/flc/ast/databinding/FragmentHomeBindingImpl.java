/*
 * Locates fragment_home's two image views in the inflated root through sViewsWithIds and keeps
 * them as typed fields. The public constructor takes a three-slot array from mapBindings, casts
 * slots 1 and 2, tags the root and requests a first rebind. The dirty bit, guarded by the instance
 * lock, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Concrete binding with no variables: executing bindings only clears the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // Maps view ids to their binding index; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivGraffiti, 1);
        sViewsWithIds.put(R.id.ivSticker, 2);
    }

    public long dirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivGraffiti,
            ImageView ivSticker) {
        super(bindingComponent, root, ivGraffiti, ivSticker);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, ivGraffiti at 1, ivSticker at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes no variables; the value passed in is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, since zero observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
