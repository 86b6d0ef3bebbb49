// Stand-in for the maker's remote app config (stark.common.core.appconfig.AppConfigManager), the ad gates; ads stay off.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager {

    private static final AppConfigManager sInstance = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return sInstance;
    }

    public boolean isAdBlocked(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
