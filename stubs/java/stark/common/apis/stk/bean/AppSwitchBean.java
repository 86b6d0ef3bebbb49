// Stand-in for the maker's app switch bean (stark.common.apis.stk.bean.AppSwitchBean), read by Gson.
package stark.common.apis.stk.bean;

public class AppSwitchBean {

    private int value;

    public int getValue() {
        return value;
    }
}
