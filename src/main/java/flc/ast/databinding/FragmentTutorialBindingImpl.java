/*
 * Supplies FragmentTutorialBinding with a banner, image, layout, recycler view and text view,
 * found by id through a static five-entry table, and keeps a single dirty flag. The private
 * constructor reorders the mapped slots into the parent's argument order, tags the root and
 * requests a first rebind. executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296774, 1);
        // Table order is not argument order. The view with this id lands in slot 2 and becomes the
        // first view argument, the banner, while slot 1 becomes the image.
        sViewsWithIds.put(2131296367, 2);
        sViewsWithIds.put(2131297980, 3);
        sViewsWithIds.put(2131297733, 4);
        sViewsWithIds.put(2131297713, 5);
    }

    public long dirtyFlags;
    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            ImageView image,
            RelativeLayout layout,
            StkRecycleView recyclerView,
            TextView textView) {
        super(bindingComponent, root, banner, image, layout, recyclerView, textView);
    }

    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5; slot 0 stays unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Banner) bindings[2], (ImageView) bindings[1],
                (RelativeLayout) bindings[5], (StkRecycleView) bindings[4], (TextView) bindings[3]);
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
            // Any nonzero value counts as pending; only executeBindings resets it to 0.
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
