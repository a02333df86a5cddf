/*
 * Binds StkResBean pages for the home banner. Each page shows the thumbnail in a RoundImageView,
 * loaded through Glide with the view's own context, plus the item's name and description.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import miaowu.manhua.shengl.R;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class HomeBannerAdapter extends BaseBannerAdapter<StkResBean> {

    @Override
    public void bindData(BaseViewHolder<StkResBean> holder, StkResBean item, int position, int pageSize) {
        RoundImageView ivImg = holder.findViewById(R.id.ivImg);
        TextView tvName = holder.findViewById(R.id.tvName);
        TextView tvDesc = holder.findViewById(R.id.tvDesc);
        // All three views are set on every bind, so a reused page never keeps another item's text
        // or image.
        Glide.with(ivImg.getContext()).load(item.getThumbUrl()).into(ivImg);
        tvName.setText(item.getName());
        tvDesc.setText(item.getDesc());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_home_rv_banner_style;
    }
}
