/*
 * Holds typed references to activity_preview's back and preview images and its save and share
 * texts, set once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_preview, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final TextView tvSave;
    public final TextView tvShare;

    public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            ImageView ivPreview, TextView tvSave, TextView tvShare) {
        // Passes a zero local field count: no observable fields are listened to.
        super((Object) _bindingComponent, _root, 0);
        // Stored in parameter order; the Impl supplies them from binding slots 1 to 4.
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }
}
