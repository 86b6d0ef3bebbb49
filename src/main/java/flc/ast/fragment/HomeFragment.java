/*
 * Shows the home page with two picture entries, graffiti and sticker. A tap on either asks for
 * image and video access, showing a description string, and then hands the result to
 * HomeSelectPicCallback with the mode chosen by the tapped view.
 */
package flc.ast.fragment;

import android.view.View;

import callbacks.HomeSelectPicCallback;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener for both views, so their clicks arrive in
        // onClickCallback, where the view id picks the mode.
        mDataBinding.ivGraffiti.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Type 0 opens the picture in drawing mode, type 1 in sticker mode.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.external_desc))
                .callback(new HomeSelectPicCallback(this, v.getId() == R.id.ivGraffiti ? 0 : 1))
                .request();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
