// Stand-in for the vendor base framework's resource tag bean (not served by any registry), filled from JSON.
package stark.common.bean;

public class StkTagResBean {
    private int id;
    private String hashid;
    private String name;

    public int getId() {
        return id;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
