/*
 * Binds each StkResBean to a cell of the item_rv_wallpaper_two_style layout, showing only its
 * thumbnail, which Glide loads into ivImg.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperTwoStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallPaperTwoAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperTwoStyleBinding> {
    public WallPaperTwoAdapter() {
        super(R.layout.item_rv_wallpaper_two_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperTwoStyleBinding> holder, StkResBean item) {
        ItemRvWallpaperTwoStyleBinding dataBinding = holder.getDataBinding();
        // Loading into the same ImageView replaces any pending request, so fast scrolling shows
        // the newest item's thumbnail.
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);
    }
}
