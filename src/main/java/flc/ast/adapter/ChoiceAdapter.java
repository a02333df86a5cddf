/*
 * Binds StkResBean rows for a choice list. Each row shows the thumbnail, name, description,
 * collect state from CollectManager and a random score redrawn on every bind, with ivMark shown
 * only on the row at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChoiceStyleBinding;

import java.text.DecimalFormat;
import java.util.Random;

import manager.CollectManager;
import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ChoiceAdapter extends BaseDBRVAdapter<StkResBean, ItemRvChoiceStyleBinding> {
    public int selectedPosition;
    public ChoiceAdapter() {
        super(R.layout.item_rv_choice_style, 0);
        // -1 matches no item index, so no row is marked until a caller picks one.
        this.selectedPosition = -1;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChoiceStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvChoiceStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
        // The collect flag is read at bind time, so a change in CollectManager only shows once the
        // row is rebound.
        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(item));
        // Random rating between 9.0 and 10.0
        double commit = 9 + new Random().nextDouble() * (10 - 9);
        // One decimal place: a draw of 0.12 gives 9.12, shown as "9.1".
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        dataBinding.tvScore.setText(getContext().getString(R.string.commit_text) + decimalFormat.format(commit));
        // GONE removes ivMark from the layout, so only the selected row reserves its space.
        dataBinding.ivMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
