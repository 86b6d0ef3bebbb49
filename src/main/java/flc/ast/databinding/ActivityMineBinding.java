/*
 * Holds typed references to the views of activity_mine: six image views, a relative layout and one
 * text view, fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_mine, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
    public final ImageView ivAbout;
    public final ImageView ivBack;
    public final ImageView ivFeedback;
    public final ImageView ivPolicy;
    public final ImageView ivSetting;
    public final ImageView ivVersion;
    public final RelativeLayout container;
    public final TextView tvName;

    public ActivityMineBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivAbout,
            ImageView ivBack, ImageView ivFeedback, ImageView ivPolicy, ImageView ivSetting,
            ImageView ivVersion, RelativeLayout container, TextView tvName) {
        // The 0 tells ViewDataBinding to track no observable fields, so nothing in this binding
        // reacts to data changes.
        super((Object) _bindingComponent, _root, 0);
        // Each argument is stored as passed; the fields are final, so these references never
        // change after construction.
        this.ivAbout = ivAbout;
        this.ivBack = ivBack;
        this.ivFeedback = ivFeedback;
        this.ivPolicy = ivPolicy;
        this.ivSetting = ivSetting;
        this.ivVersion = ivVersion;
        this.container = container;
        this.tvName = tvName;
    }
}
