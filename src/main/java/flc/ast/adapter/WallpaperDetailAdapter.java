/*
 * Banner adapter for the wallpaper detail pager. Each page loads its item's thumbnail URL into
 * ivBg with Glide, and getLayoutId returns the same layout for every position.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import miaowu.manhua.shengl.R;

import stark.common.bean.StkResBean;

public class WallpaperDetailAdapter extends BaseBannerAdapter<StkResBean> {
    @Override
    public void bindData(BaseViewHolder<StkResBean> holder, StkResBean item, int position, int pageSize) {
        ImageView ivBg = holder.findViewById(R.id.ivBg);
        Glide.with(ivBg.getContext()).load(item.getThumbUrl()).into(ivBg);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_rv_wallpaper_detail_style;
    }
}
