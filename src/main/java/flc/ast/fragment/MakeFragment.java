/*
 * Offers three tap targets. One asks for camera permission and one asks for image access, each
 * handing the result to a callback that holds this fragment; the third opens the history screen on
 * a fixed folder. initView makes this fragment the click handler for the three images.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.HistoryActivity;
import flc.ast.databinding.FragmentMakeBinding;

import callbacks.MakeCameraCallback;
import callbacks.MakeSelectPicCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class MakeFragment extends BaseNoModelFragment<FragmentMakeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_make;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.containerLayout);
        mDataBinding.imageFirst.setOnClickListener(this);
        mDataBinding.imageSecond.setOnClickListener(this);
        mDataBinding.imageThird.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCamera:
                reqPermissions();
                break;
            case R.id.ivImg:
                // A custom permission name passed to StkPermissionHelper; the description string
                // goes along as the reason for the request, and MakeSelectPicCallback receives the
                // result.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.external_desc))
                        .callback(new MakeSelectPicCallback(this))
                        .request();
                break;
            case R.id.ivHistory:
                // Written before launch; BoardFragment writes a different folder to the same
                // static field.
                HistoryActivity.mFilePath = "/my_pic_dm";
                startActivity(HistoryActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    /**
     * The result goes to MakeCameraCallback, not to this fragment directly.
     */
    private void reqPermissions() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.camera_desc))
                .callback(new MakeCameraCallback(this))
                .request();
    }

}
