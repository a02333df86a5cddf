/*
 * Lists paint images whose Integer items go to Glide as resource ids, showing ivMark only on the
 * row at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPaintListStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PaintListAdapter extends BaseDBRVAdapter<Integer, ItemRvPaintListStyleBinding> {
    public int selectedPosition;
    public PaintListAdapter() {
        super(R.layout.item_rv_paint_list_style, 0);
        // -1 matches no index, so nothing is marked at first. A caller sets the index and rebinds
        // the rows to move the mark.
        this.selectedPosition = -1;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPaintListStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvPaintListStyleBinding dataBinding = holder.getDataBinding();
        // Glide reads an Integer as a drawable resource id.
        Glide.with(getContext()).load(item).into(dataBinding.ivImg);
        // GONE drops ivMark from the layout for unselected items.
        dataBinding.ivMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
