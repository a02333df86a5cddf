// Stand-in for the vendor base framework's resource tag bean (not served by any registry), filled from JSON.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
