/*
 * Binds Twister rows as riddle cards. Each row shows the description, and only the row at
 * selectedPosition reveals the answer over a selected ivAnswerBg. Other rows show the
 * dont_click_text placeholder in white.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.riddle.lib.model.bean.Twister;

import flc.ast.databinding.ItemTwisterListStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TwisterAdapter extends BaseDBRVAdapter<Twister, ItemTwisterListStyleBinding> {
    public int selectedPosition;
    public TwisterAdapter() {
        super(R.layout.item_twister_list_style, 0);
        this.selectedPosition = -1;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTwisterListStyleBinding> holder, Twister item) {
        super.convert(holder, item);
        ItemTwisterListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvDesc.setText(item.getTwisterDes());
        // This is set to true on every row, so tvAnswer's selected state never tells rows apart;
        // the branches below do that.
        dataBinding.tvAnswer.setSelected(true);
        if (selectedPosition == holder.getAdapterPosition()) {
            // "#FF304309" is an 8-digit ARGB value with full alpha.
            dataBinding.tvAnswer.setTextColor(Color.parseColor("#FF304309"));
            dataBinding.tvAnswer.setText(item.getTwisterKey());
            dataBinding.ivAnswerBg.setSelected(true);
        } else {
            dataBinding.tvAnswer.setTextColor(Color.parseColor("#ffffff"));
            dataBinding.tvAnswer.setText(R.string.dont_click_text);
            dataBinding.ivAnswerBg.setSelected(false);
        }
    }
}
