/*
 * Holds typed references to fragment_board's two image views, its relative layout, its
 * StkRecycleView and its text view, set once from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of fragment_board, in the order its Impl passes them. No observable fields.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
    public final ImageView historyButton;
    public final ImageView paintButton;
    public final RelativeLayout container;
    public final StkRecycleView recycleView;
    public final TextView lineDraftButton;

    public FragmentBoardBinding(DataBindingComponent _bindingComponent, View _root, ImageView historyButton,
            ImageView paintButton, RelativeLayout container, StkRecycleView recycleView,
            TextView lineDraftButton) {
        // Local field count 0: no observable fields are watched, so data changes never trigger a
        // rebind here.
        super((Object) _bindingComponent, _root, 0);
        // Each view is kept as passed, in parameter order.
        this.historyButton = historyButton;
        this.paintButton = paintButton;
        this.container = container;
        this.recycleView = recycleView;
        this.lineDraftButton = lineDraftButton;
    }
}
