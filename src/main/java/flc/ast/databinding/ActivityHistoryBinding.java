/*
 * Holds final references to the history screen's views: a list with an empty-state image, a bottom
 * bar, delete and share icons, a selection count label, edit and cancel controls, and a title. The
 * constructor passes the component and root to ViewDataBinding and stores each view the Impl
 * supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * The views of activity_history, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final ImageView backButton;
    public final ImageView cancelButton;
    public final ImageView emptyView;
    public final RelativeLayout statView;
    public final RecyclerView recyclerView;
    public final ImageView deleteButton;
    public final TextView tvSelectCount;
    public final ImageView shareButton;
    /**
     * editButton is a TextView, not an ImageView like the other buttons.
     */
    public final TextView editButton;
    public final StkTextView titleText;

    /**
     * With five ImageView and two TextView parameters, a swapped argument still compiles, so the
     * order has to match the Impl.
     */
    public ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout bottomBar,
            ImageView backButton, ImageView cancelButton, ImageView emptyView, RelativeLayout statView,
            RecyclerView recyclerView, ImageView deleteButton, TextView tvSelectCount, ImageView shareButton,
            TextView editButton, StkTextView titleText) {
        // The Object cast selects the ViewDataBinding overload that takes an Object component.
        super((Object) _bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.emptyView = emptyView;
        this.statView = statView;
        this.recyclerView = recyclerView;
        this.deleteButton = deleteButton;
        this.tvSelectCount = tvSelectCount;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.titleText = titleText;
    }
}
