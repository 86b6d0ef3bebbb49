/*
 * Declares three view fields, two ImageViews and a WebView, which a concrete binding assigns once
 * in this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final WebView webView;

    public ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftImage,
            ImageView rightImage, WebView webView) {
        // The 0 means no local observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.webView = webView;
    }
}
