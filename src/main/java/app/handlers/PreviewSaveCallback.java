/*
 * Saves the preview bitmap as a PNG off the main thread, then copies it to public storage and
 * reports the outcome. doBackground picks a folder from the preview type, records the path on the
 * activity and emits the save result. accept reads that path back.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PreviewSaveCallback implements RxUtil.Callback {
    public final PreviewActivity activity;
    public final Bitmap bitmap;

    public PreviewSaveCallback(PreviewActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object o) {
        Boolean saved = (Boolean) o;
        activity.dismissDialog();
        // The loading dialog is closed before this check. A null or false result counts as a
        // failed save, so no copy is made.
        if (saved == null || !saved.booleanValue()) {
            ToastUtils.showShort(R.string.save_failed);
            return;
        }
        // The path read here is the one stored in doBackground, so both steps refer to the same
        // file.
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, PreviewActivity.getFilePath(activity));
        ToastUtils.showShort(R.string.save_success);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        int sType = PreviewActivity.sType;
        // types 0 and 1 go to the edit folder, type 4 to the draw folder, the rest to the camera folder
        String path = FileUtil.generateFilePath(sType != 0 && sType != 1 ? sType != 4 ? "/my_pic_dm" : "/my_pic_draw"
                : "/my_pic_edit", ".png");
        // The path is stored before the save so that accept can reach the same file afterwards.
        PreviewActivity.setFilePath(activity, path);
        String filePath = PreviewActivity.getFilePath(activity);
        observableEmitter.onNext(ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG));
    }
}
