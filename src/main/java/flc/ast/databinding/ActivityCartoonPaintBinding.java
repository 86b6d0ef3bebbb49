/*
 * Holds final references to the paint screen's views: a drawing surface, a text sticker layer, a
 * frame for the canvas background, the undo, redo and save icons, and a tab bar with a ViewPager2.
 * The constructor passes the component and root to ViewDataBinding and stores each view the Impl
 * gives it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

/**
 * The views of activity_cartoon_paint, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityCartoonPaintBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final ImageView ivRedo;
    public final ImageView ivSave;
    public final ImageView ivUndo;
    public final FrameLayout canvasBackground;
    public final RelativeLayout statView;
    public final TabLayout tabLayout;
    public final TextStickerView textView;
    public final ViewPager2 viewPager;

    /**
     * Five parameters are ImageViews, so the compiler cannot catch a mismatch with the Impl's
     * argument order.
     */
    public ActivityCartoonPaintBinding(DataBindingComponent _bindingComponent, View _root,
            DrawingView drawingView, ImageView ivBack, ImageView ivImage, ImageView ivRedo, ImageView ivSave,
            ImageView ivUndo, FrameLayout canvasBackground, RelativeLayout statView, TabLayout tabLayout,
            TextStickerView textView, ViewPager2 viewPager) {
        // Casting to Object selects the ViewDataBinding overload that takes the component as an
        // Object.
        super((Object) _bindingComponent, _root, 0);
        this.drawingView = drawingView;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.canvasBackground = canvasBackground;
        this.statView = statView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
