/*
 * Abstract holder for a recycler view, a seek bar and a text view. The constructor stores the
 * given views in final fields and tells the base class it observes zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPaintBinding extends ViewDataBinding {

    public final StkRecycleView recycleView;
    public final SeekBar seekBar;
    public final TextView titleText;



    public FragmentPaintBinding(DataBindingComponent bindingComponent, View root, StkRecycleView recyclerView,
            SeekBar seekBar,
            TextView textView) {
        super((Object) bindingComponent, root, 0);
        this.recycleView = recyclerView;
        this.seekBar = seekBar;
        this.titleText = textView;
    }

}
