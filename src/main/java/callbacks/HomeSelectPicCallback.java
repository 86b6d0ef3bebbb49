/*
 * After permission is granted, stores the requested type in SelectPicActivity's static mType and
 * then opens that activity from the home fragment, so the type is written before the activity
 * starts.
 */
package callbacks;

import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeSelectPicCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public final int type;

    public HomeSelectPicCallback(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onGranted() {
        SelectPicActivity.mType = type;
        fragment.startActivity(SelectPicActivity.class);
    }
}
