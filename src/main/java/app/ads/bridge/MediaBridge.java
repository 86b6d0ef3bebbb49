package app.ads.bridge;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the device's media from MediaStore for the picture picker.
 */
public final class MediaBridge {

    // type 1 is pictures, the only kind the app asks for
    public static ArrayList<SelectMediaEntity> selectMedia(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // newest first
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))));
            }
        }
        return list;
    }
}
