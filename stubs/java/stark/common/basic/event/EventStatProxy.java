// Stand-in for the maker's ad and statistics slot (stark.common.basic.event.EventStatProxy); ads stay off.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    /** The maker puts an ad into container here; with ads off it stays empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** As statEvent1, for the home pages. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
