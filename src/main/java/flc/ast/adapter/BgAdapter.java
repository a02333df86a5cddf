/*
 * Shows a row of background images from drawable resource ids and marks the one at
 * selectedPosition with ivMark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvBgStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgAdapter extends BaseDBRVAdapter<Integer, ItemRvBgStyleBinding> {
    /**
     * Defaults to 0, so the first item is marked until a caller sets another index. After changing
     * it, the caller must rebind the affected rows for the mark to move.
     */
    public int selectedPosition;
    public BgAdapter() {
        super(R.layout.item_rv_bg_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBgStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvBgStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImg.setImageResource(item);
        // INVISIBLE keeps ivMark's space, so cells keep their size whether selected or not.
        dataBinding.ivMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
