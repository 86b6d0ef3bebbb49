// Stand-in for the maker's file path helper (stark.common.basic.utils.FileUtil).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new file path in the app's files directory + folder (created), named by the time. */
    public static String generateFilePath(String folder, String ext) {
        String dir = PathUtils.getInternalAppFilesPath() + folder;
        FileUtils.createOrExistsDir(dir);
        long time = System.currentTimeMillis();
        File file = new File(dir, time + ext);
        // two saves in the same millisecond must not share a file
        while (file.exists()) {
            file = new File(dir, ++time + ext);
        }
        return file.getPath();
    }
}
