/*
 * Binds StkResBean pages in a banner view. Each page loads its thumbnail, shows and toggles its
 * collected state through WallpaperCollectManager, and fades every page except the one at
 * currentPosition.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import miaowu.manhua.shengl.R;

import stark.common.bean.StkResBean;

import collect.WallpaperCollectManager;

public class BannerAdapter extends BaseBannerAdapter<StkResBean> {
    public BannerListener mListener;
    /**
     * Index of the page drawn at full opacity. It starts at 0, and a new value only affects pages
     * bound after the change.
     */
    public int currentPosition;
    @Override
    public void bindData(BaseViewHolder<StkResBean> holder, final StkResBean item, int position, int pageSize) {
        ImageView ivImg = holder.findViewById(R.id.ivImg);
        ImageView ivCollect = holder.findViewById(R.id.ivCollect);
        // Each bind builds a new listener holding this adapter and the page's item.
        ivCollect.setOnClickListener(new CollectClickListener(this, item));
        ivCollect.setSelected(WallpaperCollectManager.getInstance().isCollect(item));
        Glide.with(ivImg.getContext()).load(item.getThumbUrl()).into(ivImg);
        if (currentPosition == position) {
            holder.findViewById(R.id.flAll).setAlpha(1);
        } else {
            // Non-current pages get alpha 0.1, so they stay faintly visible rather than hidden.
            holder.findViewById(R.id.flAll).setAlpha(0.1f);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_rv_banner_style;
    }

    public interface BannerListener {}
}
