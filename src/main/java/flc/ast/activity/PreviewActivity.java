/*
 * Displays the static bitmap and lets the user save or share it. Save first requests write-storage
 * permission with a reason text and passes this activity to PreviewPermissionCallback; saveBitmap
 * then shows a loading dialog and runs PreviewSaveCallback through RxUtil. Share shows the same
 * dialog and runs PreviewShareCallback on the bitmap. Outside code reaches mFilePath only through
 * the static getFilePath and setFilePath.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import app.handlers.PreviewPermissionCallback;
import app.handlers.PreviewSaveCallback;
import app.handlers.PreviewShareCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * bitmap and sType must be set before this screen starts; sType picks the folder the save goes
 * to.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    public static Bitmap bitmap;
    public static int sType;

    private String mFilePath;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null bitmap leaves the preview empty rather than failing.
        mDataBinding.ivPreview.setImageBitmap(bitmap);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvSave) {
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reqPermissionDesc(getString(R.string.external_desc))
                    .callback(new PreviewPermissionCallback(this))
                    .request();
        } else if (id == R.id.tvShare) {
            showDialog(getString(R.string.loading));
            RxUtil.create(new PreviewShareCallback(this, bitmap));
        }
    }

    /**
     * Takes the bitmap as a parameter, while share reads the static field; both paths show the
     * loading dialog before handing the work to RxUtil.
     */
    public static void saveBitmap(PreviewActivity activity, Bitmap bitmap) {
        activity.showDialog(activity.getString(R.string.loading));
        RxUtil.create(new PreviewSaveCallback(activity, bitmap));
    }

    public static String getFilePath(PreviewActivity activity) {
        return activity.mFilePath;
    }

    public static void setFilePath(PreviewActivity activity, String path) {
        activity.mFilePath = path;
    }
}
