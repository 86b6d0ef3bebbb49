/*
 * Holds typed references to activity_preview_line's four images and paint text, each set once from
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_preview_line, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityPreviewLineBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivBackground;
    public final ImageView ivLine;
    public final ImageView ivBottom;
    public final TextView tvPaint;

    public ActivityPreviewLineBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            ImageView ivBackground, ImageView ivLine, ImageView ivBottom, TextView tvPaint) {
        // A local field count of 0: nothing in this binding is watched for data changes.
        super((Object) _bindingComponent, _root, 0);
        // Order matches the Impl's casts of slots 1 to 5.
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivLine = ivLine;
        this.ivBottom = ivBottom;
        this.tvPaint = tvPaint;
    }
}
