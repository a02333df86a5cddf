/*
 * Gives one shared store, in the preferences file "CollectManager2", whose keys are wallpaper
 * URLs. The bean overloads pass getUrl() to the string methods, so two beans with the same URL
 * count as one wallpaper.
 */
package collect;

import stark.common.bean.StkResBean;

/**
 * The wallpapers that the user has collected, kept by their URL.
 */
public class WallpaperCollectManager extends CollectStore {

    private static final WallpaperCollectManager INSTANCE = new WallpaperCollectManager();

    private WallpaperCollectManager() {
        super("CollectManager2");
    }

    public static WallpaperCollectManager getInstance() {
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
