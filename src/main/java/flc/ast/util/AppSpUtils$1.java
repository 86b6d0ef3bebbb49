package flc.ast.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The type of the stored collection list, for Gson.
 */
public class AppSpUtils$1 extends TypeToken<List<StkResBean>> {
}
