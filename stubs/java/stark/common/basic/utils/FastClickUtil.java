// Stand-in for the maker's double-tap guard (stark.common.basic.utils.FastClickUtil).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    // so the first click always passes
    private static long sLastClickTime = -INTERVAL;

    /** True when called again within the interval of the last accepted click. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClickTime;
        // a clock that stood still or went back (a test host's fake clock restarts) opens no window
        if (gap > 0 && gap < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
