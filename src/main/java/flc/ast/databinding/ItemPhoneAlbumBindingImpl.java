/*
 * Binding for a phone album item that stores no view fields. Its three-argument constructor passes
 * an Object component, the root and a local field count straight to the parent, and the
 * two-argument one passes a count of zero. It then tags the root and requests a first rebind.
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemPhoneAlbumBindingImpl extends ItemPhoneAlbumBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296779, 1);
        sViewsWithIds.put(2131297986, 2);
        sViewsWithIds.put(2131297985, 3);
        sViewsWithIds.put(2131297734, 4);
    }

    public long dirtyFlags;
    public ItemPhoneAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // The provider looks the row's views up itself, so the binding keeps none of them.
    public ItemPhoneAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock, so hasPendingBindings later reads the value
                // written here.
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
