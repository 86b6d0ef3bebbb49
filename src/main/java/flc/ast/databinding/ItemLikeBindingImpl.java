/*
 * Gives ItemLikeBinding its round image, image and three text views, found by id through a static
 * five-entry table, and tracks pending work with one dirty flag. The private constructor casts
 * slots into the parent's argument order, tags the root and schedules a first rebind. No variables
 * or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemLikeBindingImpl extends ItemLikeBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296794, 1);
        sViewsWithIds.put(2131296770, 2);
        // Slots and arguments differ in order: the text at slot 4 is passed first, slot 3 second
        // and slot 5 third. Editing an index here means rechecking the casts below.
        sViewsWithIds.put(2131297981, 3);
        sViewsWithIds.put(2131297960, 4);
        sViewsWithIds.put(2131297998, 5);
    }

    public long dirtyFlags;
    public ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            ImageView image,
            TextView firstText,
            TextView secondText,
            TextView thirdText) {
        super(bindingComponent, root, roundImage, image, firstText, secondText, thirdText);
    }

    public ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold indices 0 to 5; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RoundImageView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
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
        // Returns false for every field, so observed changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
