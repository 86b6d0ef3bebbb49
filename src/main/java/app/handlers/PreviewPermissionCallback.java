/*
 * Permission callback for the preview screen: it saves the preview's static bitmap once access is
 * granted.
 */
package app.handlers;

import flc.ast.activity.PreviewActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewPermissionCallback extends StkPermissionHelper.ACallback {
    public final PreviewActivity activity;

    public PreviewPermissionCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        PreviewActivity.saveBitmap(activity, PreviewActivity.bitmap);
    }
}
