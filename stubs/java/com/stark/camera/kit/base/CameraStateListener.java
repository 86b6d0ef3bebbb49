// Stand-in for the maker's camera kit listener (com.stark.camera.kit.base.CameraStateListener).
package com.stark.camera.kit.base;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;

import app.ads.bridge.AdCallbackHolder;
import flc.ast.activity.CartoonCameraActivity;

public class CameraStateListener extends CameraListener {

    private final CartoonCameraActivity mActivity;
    private final int mKind;

    public CameraStateListener(CartoonCameraActivity activity, int kind) {
        mActivity = activity;
        mKind = kind;
    }

    @Override
    public void onCameraOpened(@NonNull CameraOptions options) {
        CartoonCameraActivity.setCameraOptions(mActivity, options);
    }

    @Override
    public void onCameraClosed() {
        CartoonCameraActivity.clearCameraOptions(mActivity);
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        // The decoded bitmap reaches AdCallbackHolder.onBitmapReady, which opens the preview.
        result.toBitmap(new AdCallbackHolder(new CameraActivityHolder(mActivity), mKind));
    }
}
