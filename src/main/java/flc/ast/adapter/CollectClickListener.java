package flc.ast.adapter;

import android.view.View;

import collect.WallpaperCollectManager;
import stark.common.bean.StkResBean;

/**
 * A banner page's collect icon: toggles the page's wallpaper in the collected store, then rebinds the
 * pages so the icon shows the new state.
 */
public class CollectClickListener implements View.OnClickListener {
    private final BannerAdapter mAdapter;
    private final StkResBean mBean;

    public CollectClickListener(BannerAdapter adapter, StkResBean bean) {
        mAdapter = adapter;
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        WallpaperCollectManager store = WallpaperCollectManager.getInstance();
        if (store.isCollect(mBean)) {
            store.del(mBean);
        } else {
            store.add(mBean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
