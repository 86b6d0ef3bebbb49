/*
 * Opens CartoonCameraActivity from the make fragment once the permission helper reports that
 * access was granted.
 */
package callbacks;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.fragment.MakeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class MakeCameraCallback extends StkPermissionHelper.ACallback {
    public final MakeFragment fragment;

    public MakeCameraCallback(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(CartoonCameraActivity.class);
    }
}
