package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Robolectric starts no manifest providers: do what utilcodex's file provider does when a device
 * starts the app.
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
