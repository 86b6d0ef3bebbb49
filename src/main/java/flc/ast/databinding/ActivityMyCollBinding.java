/*
 * Holds typed references to the nine views of activity_my_coll, set once from the constructor; no
 * observable data is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * The views of activity_my_coll, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityMyCollBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final LinearLayout nullLayout;
    public final RecyclerView ivAlbum;
    public final TextView tvAllPlay;
    public final TextView tvCancel;
    /**
     * StkTextView rather than a plain TextView, so its own API is reachable without a cast.
     */
    public final StkTextView tvCollect;
    public final TextView tvCount;
    public final TextView ivTitle;

    public ActivityMyCollBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            ImageView ivEdit, LinearLayout nullLayout, RecyclerView ivAlbum, TextView tvAllPlay,
            TextView tvCancel, StkTextView tvCollect, TextView tvCount, TextView ivTitle) {
        // Zero observable fields are registered with ViewDataBinding.
        super((Object) _bindingComponent, _root, 0);
        // Arguments map to fields one to one in parameter order; views of the same type passed in
        // another order would land in the wrong fields without any compile error.
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.nullLayout = nullLayout;
        this.ivAlbum = ivAlbum;
        this.tvAllPlay = tvAllPlay;
        this.tvCancel = tvCancel;
        this.tvCollect = tvCollect;
        this.tvCount = tvCount;
        this.ivTitle = ivTitle;
    }
}
