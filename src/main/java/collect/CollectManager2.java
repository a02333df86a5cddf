package collect;

import stark.common.bean.StkResBean;

/**
 * The wallpapers that the user has collected, kept by their URL.
 */
public class CollectManager2 extends CollectStore {

    private static final CollectManager2 INSTANCE = new CollectManager2();

    private CollectManager2() {
        super("CollectManager2");
    }

    public static CollectManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isCollect(StkResBean bean) {
        return isCollect(bean.getUrl());
    }

    public void add(StkResBean bean) {
        add(bean.getUrl());
    }

    public void del(StkResBean bean) {
        del(bean.getUrl());
    }
}
