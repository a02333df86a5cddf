/*
 * Binds each StkResBean to a wallpaper list cell by loading its thumbnail URL into ivImg with
 * Glide. No other field of the item is shown.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperListStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallPaperListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperListStyleBinding> {
    public WallPaperListAdapter() {
        super(R.layout.item_rv_wallpaper_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperListStyleBinding> holder, StkResBean item) {
        ItemRvWallpaperListStyleBinding dataBinding = holder.getDataBinding();
        // Glide's into cancels any earlier load on the same ImageView, so a recycled cell does not
        // end up with the previous item's image.
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);
    }
}
