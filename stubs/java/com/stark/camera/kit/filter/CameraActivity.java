// Stand-in for the maker's camera kit camera screen (com.stark.camera.kit.filter.CameraActivity).
package com.stark.camera.kit.filter;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

public class CameraActivity extends ComponentActivity {

    public CameraOptions mCameraOptions;
    public ActivityCkCameraBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraView cameraView = new CameraView(this);
        mDataBinding = new ActivityCkCameraBinding(null, cameraView, cameraView);
        setContentView(cameraView);
        cameraView.setLifecycleOwner(this);
        // The options give the exposure range the slider maps onto.
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                mCameraOptions = options;
            }
        });
    }
}
