// Stand-in for the vendor base framework's resource item bean (not served by any registry), filled from JSON.
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private List<String> tagNameList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
