package manager;

import collect.CollectStore;
import stark.common.bean.StkResBean;

/**
 * The collected articles and cartoons, a store of its own apart from the collected wallpapers.
 */
public class CollectManager extends CollectStore {

    private static final CollectManager INSTANCE = new CollectManager();

    private CollectManager() {
        super("CollectManager");
    }

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    public boolean isCollect(StkResBean bean) {
        return isCollect(bean.getUrl());
    }
}
