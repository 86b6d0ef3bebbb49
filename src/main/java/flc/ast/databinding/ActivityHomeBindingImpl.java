/*
 * Looks up activity_home's tab bar and pager in the inflated root and holds them as typed fields.
 * The public two-argument constructor asks mapBindings for a three-slot array, casts slots 1 and
 * 2, tags the root and marks the binding dirty so one rebind is requested. One dirty bit, guarded
 * by the instance lock, is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Concrete binding with no variables: executing bindings only clears the dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // Maps view ids to their binding index; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public long dirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for tabLayout and 2 for viewPager, as keyed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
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
        // No variables exist, so any id and value are ignored yet reported as set.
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
