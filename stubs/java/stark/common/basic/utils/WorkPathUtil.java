// Stand-in for the maker's work file helper (stark.common.basic.utils.WorkPathUtil).
package stark.common.basic.utils;

public class WorkPathUtil {

    /** A new JPEG path in the work folder, which no history page lists. */
    public static String generateJpgFilePath() {
        return FileUtil.generateFilePath("/work", ".jpg");
    }
}
