/*
 * Exposes eleven views of one layout as typed fields through the superclass, found by mapBindings
 * from the id-to-index table. Nothing is bound to data: dirtyFlags records whether a pass is
 * pending, invalidateAll raises it and asks for a rebind, and executeBindings lowers it again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

public class ActivityCartoonPaintBindingImpl extends ActivityCartoonPaintBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131296802, 2);
        sViewsWithIds.put(2131296787, 3);
        sViewsWithIds.put(2131296791, 4);
        sViewsWithIds.put(2131297712, 5);
        sViewsWithIds.put(2131297707, 6);
        sViewsWithIds.put(2131296777, 7);
        sViewsWithIds.put(2131296520, 8);
        sViewsWithIds.put(2131298133, 9);
        sViewsWithIds.put(2131297850, 10);
        sViewsWithIds.put(2131298170, 11);
    }

    /**
     * Holds 0x1 while a pass is pending and 0 after executeBindings. It is read and written only
     * under the lock on this.
     */
    public long dirtyFlags;

    public ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, FrameLayout frameLayout, RelativeLayout relativeLayout, TabLayout tabLayout,
            TextStickerView stickerView, ViewPager2 viewPager) {
        super(bindingComponent, root, drawingView, imageView1, imageView2, imageView3, imageView4, imageView5,
                frameLayout, relativeLayout, tabLayout, stickerView, viewPager);
    }

    public ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots covers indexes 0 through 11. The table's highest index is 11, and slot 0 is
        // never read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass signature: the DrawingView comes
        // from slot 8 and the first ImageView from slot 1. The TabLayout and ViewPager2 come from
        // slots 10 and 11.
        this(bindingComponent, root, (DrawingView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[2], (FrameLayout) bindings[6], (RelativeLayout) bindings[5],
                (TabLayout) bindings[10], (TextStickerView) bindings[9], (ViewPager2) bindings[11]);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // There are no included bindings, so the local flag alone decides whether work is
                // pending.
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
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
