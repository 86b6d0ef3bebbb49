/*
 * Camera screen with a filter strip, an exposure seek bar, a torch toggle, a front/back switch and
 * snapshot capture. initView creates the filter adapter and wires clicks, the seek bar and the
 * filter strip to helper callbacks. initData then fills that adapter, so initView must run first.
 * Camera options arrive later through the static setCameraOptions, and the brightness panel
 * depends on them. Static accessors let outside callback classes read and change this activity's
 * private state.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackHolder;
import app.handlers.CartoonCameraGrantCallback;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.CameraSizeFilter;
import com.stark.camera.kit.base.CameraStateListener;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import listener.FilterItemClickListener;

import filter.FilterItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityCartoonCameraBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CartoonCameraActivity extends BaseAc<ActivityCartoonCameraBinding> {

    /**
     * Starts true, so the first ivBrightness tap in onClick hides llBrightness and the next one
     * shows it.
     */
    private boolean mClickBright = true;
    /**
     * Stays null until setCameraOptions stores it. clearCameraOptions sets it back to null, and
     * clickBrightness then does nothing.
     */
    private CameraOptions mCameraOptions;
    /**
     * Created in initView. initData and getFilterAdapter depend on it existing.
     */
    private FilterAdapter mFilterAdapter;
    /**
     * Starts false, so the first clickFlash switches the torch on.
     */
    private boolean mIsSwitch;//灯是否开关

    /**
     * Does nothing until setCameraOptions has stored options. When exposure correction is
     * unsupported it shows a tip and stops; otherwise it flips llBrightness between VISIBLE and
     * GONE.
     */
    private void clickBrightness() {
        if (mCameraOptions == null) return;
        if (!mCameraOptions.isExposureCorrectionSupported()) {
            ToastUtils.showShort(R.string.device_support_tip);
            return;
        }
        if (mDataBinding.llBrightness.getVisibility() == View.VISIBLE) {
            mDataBinding.llBrightness.setVisibility(View.GONE);
        } else {
            mDataBinding.llBrightness.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TORCH keeps the light on continuously instead of firing only at capture. ivFlash's selected
     * state mirrors mIsSwitch.
     */
    private void clickFlash() {
        mIsSwitch = !mIsSwitch;
        mDataBinding.cameraView.setFlash(mIsSwitch ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivFlash.setSelected(mIsSwitch);
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void clickTakePicture() {
        // Taps are ignored while a capture is in progress. The snapshot is taken from the preview
        // stream.
        if (mDataBinding.cameraView.isTakingPicture()) return;
        mDataBinding.cameraView.takePictureSnapshot();
    }

    private void initCameraView() {
        // Tying the view to this lifecycle lets CameraView open and close the camera with the
        // activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(this);
        // A picture size must fit within the screen's pixel area and also pass CameraSizeFilter
        // built from the screen width. For example, a 1080x2340 screen caps the area at 2,527,200
        // pixels.
        SizeSelector picSizeSelector = SizeSelectors.and(
            SizeSelectors.maxArea(DensityUtil.getHeight(this) * screenWidth),
            SizeSelectors.withFilter(new CameraSizeFilter(screenWidth, 1))
        );
        mDataBinding.cameraView.setPictureSize(picSizeSelector);
        mDataBinding.cameraView.addCameraListener(new CameraStateListener(this, 1));
    }

    /**
     * The storage and camera permissions are always requested. Audio recording is added only when
     * the view's audio setting is non-null and not OFF.
     */
    private String[] getPermissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.CAMERA);
        Audio audio = mDataBinding.cameraView.getAudio();
        if (audio != null && audio != Audio.OFF) {
            list.add(Manifest.permission.RECORD_AUDIO);
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public void initData() {
        // List order is strip order: NONE comes first and the cartoon filter last. Each entry gets
        // its own filter instance.
        List<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem(Filters.NONE.newInstance(), R.drawable.filter_bg_1));
        list.add(new FilterItem(Filters.CROSS_PROCESS.newInstance(), R.drawable.filter_bg_2));
        list.add(new FilterItem(Filters.BLACK_AND_WHITE.newInstance(), R.drawable.filter_bg_3));
        list.add(new FilterItem(Filters.BRIGHTNESS.newInstance(), R.drawable.filter_bg_4));
        list.add(new FilterItem(Filters.CONTRAST.newInstance(), R.drawable.filter_bg_5));
        list.add(new FilterItem(Filters.LOMOISH.newInstance(), R.drawable.filter_bg_6));
        list.add(new FilterItem(Filters.DOCUMENTARY.newInstance(), R.drawable.filter_bg_7));
        list.add(new FilterItem(Filters.FILL_LIGHT.newInstance(), R.drawable.filter_bg_8));
        list.add(new FilterItem(new CartoonFilter(), R.drawable.filter_bg_9));
        mFilterAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);

        // This runs before initCameraView registers the camera listener. Unless options were
        // already stored, it returns at the null check.
        clickBrightness();
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBrightness.setOnClickListener(this);
        mDataBinding.ivReverse.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivCustom.setOnClickListener(this);
        mDataBinding.ivHelp.setOnClickListener(this);
        mDataBinding.ivCapture.setOnClickListener(this);
        // Half of max minus min. For example, a range of 0 to 4 gives 2, and the same value is
        // written to tvExposure so the label matches the bar.
        float halfValue = (mDataBinding.seekBar.getMaxProgress() - mDataBinding.seekBar.getMinProgress()) / 2;
        mDataBinding.seekBar.setProgress(halfValue);
        mDataBinding.tvExposure.setText(String.valueOf(halfValue));
        mDataBinding.seekBar.setOnRangeChangedListener(new AdCallbackHolder(this, 22));

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // Outside callbacks reach this adapter through the static getFilterAdapter.
        mFilterAdapter.setOnItemClickListener(new FilterItemClickListener(this, 23));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_camera;
    }

    @Override
    public void onClick(View view) {
        // Taps inside FastClickUtil's fast-click window are dropped entirely.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
              case R.id.ivBack -> onBackPressed();
              case R.id.ivBrightness -> {
                    //显示或隐藏亮度调节
                    mClickBright = !mClickBright;
                    mDataBinding.llBrightness.setVisibility(mClickBright ? View.VISIBLE : View.GONE);
                }
              case R.id.tv_sure ->
                  mDataBinding.llGuide.setVisibility(View.GONE);
              case R.id.ivFlash ->
                  //闪光灯
                  clickFlash();
              case R.id.llHelp ->
                  mDataBinding.llGuide.setVisibility(View.VISIBLE);
              case R.id.llCustom -> {
                    // Asks for image and video access, showing external_desc as the reason.
                    // CartoonCameraGrantCallback handles the result.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.external_desc))
                        .callback(new CartoonCameraGrantCallback(this))
                        .request();
                }
              case R.id.ivCapture ->
                  //拍照
                  clickTakePicture();
              case R.id.llReverse ->
                  //切换前后摄像头
                  clickSwitchCamera();
              // Any view ID not listed here falls through to BaseAc's handling.
              default -> super.onClick(view);
            }
        }
    }

    public static CameraOptions getCameraOptions(CartoonCameraActivity cameraActivity) {
        return cameraActivity.mCameraOptions;
    }

    public static void clearCameraOptions(CartoonCameraActivity cameraActivity) {
        cameraActivity.mCameraOptions = null;
    }

    public static FilterAdapter getFilterAdapter(CartoonCameraActivity cameraActivity) {
        return cameraActivity.mFilterAdapter;
    }

    /**
     * Exact width equality: width 1080 matches a 1080x1920 size but not 1088x1920.
     */
    public static boolean matchesWidth(int width, Size size) {
        return widthEquals(width, size);
    }

    private static boolean widthEquals(int width, Size size) {
        return size.getWidth() == width;
    }

    /**
     * Storing options here is what makes clickBrightness work instead of returning early.
     */
    public static void setCameraOptions(CartoonCameraActivity cameraActivity, CameraOptions options) {
        cameraActivity.updateOnCameraOpened(options);
    }

    private void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }
}
