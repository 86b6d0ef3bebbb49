/*
 * Presents fourteen views of one layout as typed fields of the superclass, among them a
 * DrawingView, a StickerView, a TabLayout and a ViewPager2. mapBindings locates them through the
 * id-to-index table. The remaining methods only track the dirtyFlags word, since nothing here
 * binds variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    // Maps view ids to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296746, 1);
        sViewsWithIds.put(2131298000, 2);
        sViewsWithIds.put(2131296754, 3);
        sViewsWithIds.put(2131297712, 4);
        sViewsWithIds.put(2131297707, 5);
        sViewsWithIds.put(2131296777, 6);
        sViewsWithIds.put(2131297839, 7);
        sViewsWithIds.put(2131296520, 8);
        sViewsWithIds.put(2131297532, 9);
        sViewsWithIds.put(2131296802, 10);
        sViewsWithIds.put(2131297850, 11);
        sViewsWithIds.put(2131296787, 12);
        sViewsWithIds.put(2131298170, 13);
        sViewsWithIds.put(2131297733, 14);
    }

    /**
     * Bit 0x1 set means executeBindings is still due. It is cleared there and set again only by
     * invalidateAll.
     */
    public long dirtyFlags;

    public ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, LinearLayout linearLayout, FrameLayout frameLayout, RelativeLayout relativeLayout,
            StkRecycleView recycleView, StickerView stickerView, TabLayout tabLayout, TextView textView,
            ViewPager2 viewPager) {
        super(bindingComponent, root, drawingView, imageView1, imageView2, imageView3, imageView4, imageView5,
                linearLayout, frameLayout, relativeLayout, recycleView, stickerView, tabLayout, textView, viewPager);
    }

    public ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, because the highest index in the table is 14. Slot 0 is outside the table
        // and is not read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Each view sits in the mapped array at its index in sViewsWithIds.
    private ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its view id maps to, so changing the table or the superclass
        // parameters means redoing this list. For example, the StkRecycleView sits at slot 14 and
        // the TextView at slot 2.
        this(bindingComponent, root, (DrawingView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[12],
                (ImageView) bindings[10], (LinearLayout) bindings[9], (FrameLayout) bindings[5],
                (RelativeLayout) bindings[4], (StkRecycleView) bindings[14], (StickerView) bindings[7],
                (TabLayout) bindings[11], (TextView) bindings[2], (ViewPager2) bindings[13]);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than combines bits; this loses nothing because 0x1 is the only
                // flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Checked under the same lock as the writes, so a value set on another thread is
                // seen here.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it. executeBindings never reads a variable, so
        // nothing is lost.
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
            // Only clears the pending flag; the views keep whatever state they already have.
            this.dirtyFlags = 0;
        }
    }
}
