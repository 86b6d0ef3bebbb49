// Stand-in for the maker's slider value helper (stark.common.basic.utils.ProgressConvertUtil).
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps progress in 0..maxProgress onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
