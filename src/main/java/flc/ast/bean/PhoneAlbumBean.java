/*
 * Groups saved pictures by day: the outer bean pairs the day text with its pictures, and each
 * nested ClassBean holds one picture's name, path and long time. Both extend SelBean. Of a
 * ClassBean's three fields, only the path has a getter.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * One day of saved pictures: the day as yyyy/MM/dd text and its pictures.
 */
public class PhoneAlbumBean extends SelBean {
    private String time;
    private List<ClassBean> classBeanList;

    public PhoneAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        this.classBeanList = classBeanList;
    }

    public String getTime() {
        return time;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    /**
     * One saved picture.
     */
    public static class ClassBean extends SelBean {
        private String name;
        private String path;
        private long time;

        public ClassBean(String name, String path, long time) {
            this.name = name;
            this.path = path;
            this.time = time;
        }

        public String getPath() {
            return path;
        }
    }
}
