// Stand-in for the maker's camera kit altimeter screen (com.stark.camera.kit.height.AltimeterDefActivity).
package com.stark.camera.kit.height;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

public class AltimeterDefActivity extends Activity {

    public ActivityCkAltimeterDefBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ivStep = new ImageView(this);
        mDataBinding = new ActivityCkAltimeterDefBinding(null, ivStep, ivStep);
        setContentView(ivStep);
    }
}
