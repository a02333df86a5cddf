/*
 * Binds Twister rows with two independent states. The row at selectedPosition shows the answer
 * from getTwisterKey in 15sp text with ivMark selected, while other rows show the description in
 * 12sp. The row at expandedPosition also shows vBottom.
 */
package flc.ast.adapter;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.riddle.lib.model.bean.Twister;

import flc.ast.databinding.ItemRvTwisterStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotAdapter extends BaseDBRVAdapter<Twister, ItemRvTwisterStyleBinding> {
    public int selectedPosition;
    /**
     * Defaults to 0, so the first row starts expanded, while selectedPosition starts at -1 and
     * selects nothing.
     */
    public int expandedPosition;
    public HotAdapter() {
        super(R.layout.item_rv_twister_style, 0);
        this.selectedPosition = -1;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTwisterStyleBinding> holder, Twister item) {
        super.convert(holder, item);
        ItemRvTwisterStyleBinding dataBinding = holder.getDataBinding();
        // Both branches set the mark, text and size, because a recycled holder keeps whatever the
        // previous item left.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.ivMark.setSelected(true);
            dataBinding.tvDesc.setText(item.getTwisterKey());
            // setTextSize(float) takes scaled pixels (sp).
            dataBinding.tvDesc.setTextSize(15f);
        } else {
            dataBinding.ivMark.setSelected(false);
            dataBinding.tvDesc.setText(item.getTwisterDes());
            dataBinding.tvDesc.setTextSize(12f);
        }
        if (expandedPosition == holder.getAdapterPosition()) {
            dataBinding.vBottom.setVisibility(View.VISIBLE);
        } else {
            dataBinding.vBottom.setVisibility(View.GONE);
        }
        // Lets tvDesc scroll its text inside a fixed box. A fresh movement method is set on every
        // bind.
        dataBinding.tvDesc.setMovementMethod(new ScrollingMovementMethod());
    }
}
