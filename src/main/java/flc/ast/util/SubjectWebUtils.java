package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public abstract class SubjectWebUtils {
    /**
     * Preferences file named "appScheduleSp", shared by every caller.
     */
    public static final SPUtils sp = SPUtils.getInstance("appScheduleSp");

    public static List getSubjectWebList() {
        // The list is stored as JSON under key_subject_web_list.
        List subjectWebList = GsonUtils.fromJson(sp.getString("key_subject_web_list", ""), new AppSpUtils$1().getType());
        return subjectWebList;
    }
}
