// Stand-in for the maker's selectable bean (stark.common.basic.bean.SelBean).
package stark.common.basic.bean;

public class SelBean {

    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
