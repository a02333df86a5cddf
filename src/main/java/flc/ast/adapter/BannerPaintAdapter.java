/*
 * Banner adapter whose items are Integer image sources. Each page hands its Integer to Glide,
 * which loads it into the page's RoundImageView.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import miaowu.manhua.shengl.R;

import stark.common.basic.view.RoundImageView;

public class BannerPaintAdapter extends BaseBannerAdapter<Integer> {
    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer item, int position, int pageSize) {
        RoundImageView roundImageView = holder.findViewById(R.id.ivImg);
        // Glide's load(Integer) treats the value as a drawable resource id.
        Glide.with(roundImageView.getContext()).load(item).into(roundImageView);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_rv_banner_paint_style;
    }
}
