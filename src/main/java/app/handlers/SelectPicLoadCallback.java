/*
 * Loads image entries for the picture picker in the background. It drops entries whose file is
 * missing and hands the rest to the picker's adapter.
 */
package app.handlers;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ads.bridge.MediaBridge;
import flc.ast.activity.SelectPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectPicLoadCallback implements RxUtil.Callback {
    public final SelectPicActivity activity;

    public SelectPicLoadCallback(SelectPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        // The dialog is closed only after the adapter has the new list.
        SelectPicActivity.getPicAdapter(activity).setList(list);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        ArrayList selectMedia = MediaBridge.selectMedia(activity.mContext, 1);
        // drop entries whose file no longer exists
        for (int i = 0; i < selectMedia.size(); i++) {
            if (!FileUtils.isFileExists(((SelectMediaEntity) selectMedia.get(i)).getPath())) {
                selectMedia.remove(i);
                i--;
            }
        }
        observableEmitter.onNext(selectMedia);
    }
}
