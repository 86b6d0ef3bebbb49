/*
 * Declares a SeekBar field and a TextView field, which a concrete binding sets once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBrushBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final TextView textView;

    public FragmentBrushBinding(DataBindingComponent _bindingComponent, View _root, SeekBar seekBar,
            TextView textView) {
        // Passes 0 as the count of local observable fields, since none are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.seekBar = seekBar;
        this.textView = textView;
    }
}
