/*
 * Holds final references to the camera screen's views: the camera preview, icon buttons, a
 * vertical range seek bar, a filter list and an exposure label. The constructor hands the
 * component and root to ViewDataBinding and then stores each view the Impl supplies.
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

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

/**
 * The views of activity_cartoon_camera, in the order its Impl passes them. No observable fields.
 */
public abstract class ActivityCartoonCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivBrightness;
    public final ImageView ivCapture;
    public final ImageView ivCustom;
    public final ImageView ivFlash;
    public final ImageView ivHelp;
    public final ImageView ivReverse;
    public final ImageView ivSure;
    public final LinearLayout llBrightness;
    public final LinearLayout llGuide;
    public final RelativeLayout statView;
    public final VerticalRangeSeekBar seekBar;
    public final RecyclerView rvFilter;
    public final TextView tvExposure;

    /**
     * Eight parameters share the ImageView type, so a swapped argument still compiles but binds
     * the wrong view; keep this order in step with the Impl.
     */
    public ActivityCartoonCameraBinding(DataBindingComponent _bindingComponent, View _root,
            CameraView cameraView, ImageView ivBack, ImageView ivBrightness, ImageView ivCapture,
            ImageView ivCustom, ImageView ivFlash, ImageView ivHelp, ImageView ivReverse, ImageView ivSure,
            LinearLayout llBrightness, LinearLayout llGuide, RelativeLayout statView,
            VerticalRangeSeekBar seekBar, RecyclerView rvFilter, TextView tvExposure) {
        // The cast to Object selects the ViewDataBinding constructor overload that takes the
        // component as an Object.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivBrightness = ivBrightness;
        this.ivCapture = ivCapture;
        this.ivCustom = ivCustom;
        this.ivFlash = ivFlash;
        this.ivHelp = ivHelp;
        this.ivReverse = ivReverse;
        this.ivSure = ivSure;
        this.llBrightness = llBrightness;
        this.llGuide = llGuide;
        this.statView = statView;
        this.seekBar = seekBar;
        this.rvFilter = rvFilter;
        this.tvExposure = tvExposure;
    }
}
