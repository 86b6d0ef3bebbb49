/*
 * Holds a color value together with the selection flag inherited from SelBean. Two instances are
 * equal only when both the color and the flag match, and the hash is built from the same two
 * fields.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class ColorBean extends SelBean {
    private int color;

    public ColorBean(int color, boolean selected) {
        this.color = color;
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorBean colorBean = (ColorBean) o;
        return isSelected == colorBean.isSelected && Integer.valueOf(color).equals(colorBean.color);
    }

    public int getColor() {
        return color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, isSelected);
    }

    public void setColor(int color) {
        this.color = color;
    }
}
