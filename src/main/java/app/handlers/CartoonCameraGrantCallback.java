/*
 * Permission callback for the cartoon camera screen: once access is granted, it opens the picture
 * picker in mode 2.
 */
package app.handlers;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.SelectPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CartoonCameraGrantCallback extends StkPermissionHelper.ACallback {
    public final CartoonCameraActivity activity;

    public CartoonCameraGrantCallback(CartoonCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // The static mode is written before the start call, so it already holds 2 when the picker
        // activity is launched.
        SelectPicActivity.mType = 2;
        activity.startActivity(SelectPicActivity.class);
    }
}
