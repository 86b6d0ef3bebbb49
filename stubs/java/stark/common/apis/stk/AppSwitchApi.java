// Stand-in for the maker's app switch API (stark.common.apis.stk.AppSwitchApi).
package stark.common.apis.stk;

public class AppSwitchApi {

    /** The cache key under which a switch's last value is kept. */
    public static String buildKey(String name) {
        return "app_switch_" + name;
    }
}
