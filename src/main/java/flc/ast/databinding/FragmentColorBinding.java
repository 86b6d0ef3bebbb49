/*
 * Declares the single StkRecycleView field, which a concrete binding sets once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentColorBinding extends ViewDataBinding {
    public final StkRecycleView recycleView;

    public FragmentColorBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView recycleView) {
        // The 0 says no local observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.recycleView = recycleView;
    }
}
