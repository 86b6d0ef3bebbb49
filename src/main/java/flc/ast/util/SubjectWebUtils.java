/*
 * Reads a JSON list of StkResBean saved under one key in the "appScheduleSp" preferences and
 * converts it back into a list with Gson.
 */
package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

public abstract class SubjectWebUtils {
    public static final SPUtils sp = SPUtils.getInstance("appScheduleSp");

    public static List getSubjectWebList() {
        return GsonUtils.fromJson(sp.getString("key_subject_web_list", ""), new TypeToken<List<StkResBean>>() {}.getType());
    }
}
