/*
 * Holds final references to the graffiti screen's views: a drawing surface, a sticker layer and
 * its list, a frame layout named captureView, undo and redo icons, a title, and a tab bar with a
 * ViewPager2. The constructor passes the component and root to ViewDataBinding and stores each
 * view the Impl supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of activity_graffiti, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    /**
     * Field names here differ from the other screens' bindings, such as backButton instead of
     * ivBack; callers must use these exact names.
     */
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ImageView imageView;
    public final ImageView ivRedo;
    public final ImageView ivUndo;
    public final LinearLayout paintLayout;
    public final FrameLayout captureView;
    public final RelativeLayout statView;
    public final StkRecycleView stickerRecycler;
    public final StickerView stickerView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Five ImageView parameters sit side by side, so swapping two still compiles; the order has to
     * match the Impl's call.
     */
    public ActivityGraffitiBinding(DataBindingComponent _bindingComponent, View _root,
            DrawingView drawingView, ImageView backButton, ImageView saveButton, ImageView imageView,
            ImageView ivRedo, ImageView ivUndo, LinearLayout paintLayout, FrameLayout captureView,
            RelativeLayout statView, StkRecycleView stickerRecycler, StickerView stickerView,
            TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
        // The Object cast picks the ViewDataBinding overload that takes an Object component.
        super((Object) _bindingComponent, _root, 0);
        this.drawingView = drawingView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.paintLayout = paintLayout;
        this.captureView = captureView;
        this.statView = statView;
        this.stickerRecycler = stickerRecycler;
        this.stickerView = stickerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
