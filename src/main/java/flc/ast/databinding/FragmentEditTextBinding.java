/*
 * Declares a StkEditText field and a StkRecycleView field. A concrete binding sets them once in
 * this constructor, and they are never reassigned because they are final.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditTextBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final StkRecycleView recycleView;

    public FragmentEditTextBinding(DataBindingComponent _bindingComponent, View _root, StkEditText editText,
            StkRecycleView recycleView) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.editText = editText;
        this.recycleView = recycleView;
    }
}
