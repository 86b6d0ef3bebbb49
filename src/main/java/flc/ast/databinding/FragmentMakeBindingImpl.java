/*
 * Fills FragmentMakeBinding's three images and container from a view tree by id, through a static
 * table of four entries, and tracks pending work with one dirty flag. The public constructor maps
 * the tree into a five-slot array. The private one casts slots 1 to 4 into the fields in order,
 * tags the root with this binding and then invalidates, which schedules the first rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentMakeBindingImpl extends FragmentMakeBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296768, 1);
        sViewsWithIds.put(2131296770, 2);
        sViewsWithIds.put(2131296780, 3);
        // Index 4 holds the container, so the private constructor casts that slot to
        // RelativeLayout. Changing an index here without changing the matching cast fails the cast
        // or picks the wrong view.
        sViewsWithIds.put(2131297713, 4);
    }

    public long dirtyFlags;
    public FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            RelativeLayout container) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, container);
    }

    public FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (RelativeLayout) bindings[4]);
        setRootTag(root);
        // Invalidating only after the fields are set and the root is tagged means the rebind it
        // requests runs against a fully built binding.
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
