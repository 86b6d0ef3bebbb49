// Stand-in for the maker's permission request builder (stark.common.basic.utils.StkPermissionHelper), over utilcodex PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        List<String> list = new ArrayList<>();
        for (String permission : mPermissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                // pictures and videos have their own read permissions from Android 13
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (!(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30)) {
                // from Android 11 the app writes its own files without it and it is never granted
                list.add(permission);
            }
        }
        if (list.isEmpty()) {
            mCallback.onGranted();
            return;
        }
        PermissionUtils utils = PermissionUtils.permission(list.toArray(new String[0]));
        if (mDesc != null) {
            // tells the user why before the system asks
            utils.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(mDesc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                    .show());
        }
        utils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                mCallback.onDenied();
            }
        }).request();
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}
