// Stand-in for the ad adapter's value logger.
package logs;

import android.util.Log;

public final class LogUtil {
    public static void logValue(String msg, Object value) {
        Log.d("LogUtil", msg + value);
    }
}
