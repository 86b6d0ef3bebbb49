/*
 * Writes the preview bitmap to a new JPEG under the work path in the background, then opens
 * sharing for that file.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class PreviewShareCallback implements RxUtil.Callback {
    public final PreviewActivity activity;
    public final Bitmap bitmap;

    public PreviewShareCallback(PreviewActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object o) {
        // The path emitted by doBackground arrives here, and the dialog is closed before sharing
        // starts.
        String path = (String) o;
        activity.dismissDialog();
        IntentUtil.shareImage(activity.mContext, "", path);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        String path = WorkPathUtil.generateJpgFilePath();
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        // The path is emitted only after the save call returns, so the write has finished before
        // accept shares the file.
        observableEmitter.onNext(path);
    }
}
