/*
 * Binds StkResBean wallpaper cells. Each bind sets ivCollect's selected state from
 * WallpaperCollectManager and loads the thumbnail into ivImg with Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import collect.WallpaperCollectManager;

/**
 * Wallpaper cell whose collection state comes from WallpaperCollectManager, the same store BannerAdapter
 * reads, not CollectManager.
 */
public class WallpaperAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperStyleBinding> {
    public WallpaperAdapter() {
        super(R.layout.item_rv_wallpaper_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperStyleBinding dataBinding = holder.getDataBinding();
        // The state is read at bind time, so after a collect or uncollect the cell must be
        // rebound, for example with notifyItemChanged, before ivCollect updates.
        dataBinding.ivCollect.setSelected(WallpaperCollectManager.getInstance().isCollect(item));
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);
    }
}
