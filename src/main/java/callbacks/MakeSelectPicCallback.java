/*
 * After permission is granted, sets SelectPicActivity's static mType to 2 and opens that activity
 * from the make fragment, unlike the home callback, which takes its type from the constructor.
 */
package callbacks;

import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.MakeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class MakeSelectPicCallback extends StkPermissionHelper.ACallback {
    public final MakeFragment fragment;

    public MakeSelectPicCallback(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        SelectPicActivity.mType = 2;
        fragment.startActivity(SelectPicActivity.class);
    }
}
