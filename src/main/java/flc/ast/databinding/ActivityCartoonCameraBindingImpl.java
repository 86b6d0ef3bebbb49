/*
 * Exposes fifteen views of one layout as typed fields. The public two-argument constructor walks
 * the root with mapBindings using the id-to-index table, and the private one casts each array slot
 * to the type the superclass expects. No variables or observable fields exist, so the only state
 * is dirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCartoonCameraBindingImpl extends ActivityCartoonCameraBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296416, 1);
        sViewsWithIds.put(2131297525, 2);
        sViewsWithIds.put(2131297729, 3);
        sViewsWithIds.put(2131297998, 4);
        sViewsWithIds.put(2131296746, 5);
        sViewsWithIds.put(2131296749, 6);
        sViewsWithIds.put(2131296771, 7);
        sViewsWithIds.put(2131296789, 8);
        sViewsWithIds.put(2131297712, 9);
        sViewsWithIds.put(2131297526, 10);
        sViewsWithIds.put(2131296750, 11);
        sViewsWithIds.put(2131297733, 12);
        sViewsWithIds.put(2131296772, 13);
        sViewsWithIds.put(2131296782, 14);
        sViewsWithIds.put(2131296762, 15);
    }

    /**
     * Non-zero means a rebind is pending. Only bit 0x1 is ever set, and each access holds the lock
     * on this.
     */
    public long dirtyFlags;

    public ActivityCartoonCameraBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout,
            VerticalRangeSeekBar seekBar, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, cameraView, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, linearLayout1, linearLayout2, relativeLayout, seekBar,
                recyclerView, textView);
    }

    public ActivityCartoonCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots is one past the highest table index, 15, so every mapped view fits. The
        // null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityCartoonCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: slot 1 becomes the
        // CameraView, while slot 5 becomes the first ImageView. A view missing from the layout
        // arrives as null, and a different view type fails the cast.
        this(bindingComponent, root, (CameraView) bindings[1], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[15],
                (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[10],
                (RelativeLayout) bindings[9], (VerticalRangeSeekBar) bindings[3],
                (RecyclerView) bindings[12], (TextView) bindings[4]);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, and schedules executeBindings for later rather than running it
        // now.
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
        // Every variable id is reported as accepted, yet nothing is stored, because
        // executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is updated. After this,
            // hasPendingBindings reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
