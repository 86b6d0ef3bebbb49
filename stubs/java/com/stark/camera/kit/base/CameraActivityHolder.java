// Stand-in for the maker's camera kit activity holder (com.stark.camera.kit.base.CameraActivityHolder).
package com.stark.camera.kit.base;

import android.app.Activity;

public class CameraActivityHolder {

    public final Activity activity;

    public CameraActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
