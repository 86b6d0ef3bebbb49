// Stand-in for the maker's resource bean (stark.common.bean.StkResBean), one item of the resource API.
package stark.common.bean;

import stark.common.basic.bean.SelBean;

public class StkResBean extends SelBean {

    private String name;
    private String url;
    private String thumbUrl;
    // ISO zoned date-time text, parsed by the list adapters.
    private String createAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
