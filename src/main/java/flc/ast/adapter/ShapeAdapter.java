/*
 * Shows shape images from drawable resource ids and marks the one at selectedPosition with ivMark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvShapeStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShapeAdapter extends BaseDBRVAdapter<Integer, ItemRvShapeStyleBinding> {
    /**
     * Defaults to 0, unlike the adapters here that start at -1, so the first shape is marked
     * before any choice is made.
     */
    public int selectedPosition;
    public ShapeAdapter() {
        super(R.layout.item_rv_shape_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvShapeStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvShapeStyleBinding dataBinding = holder.getDataBinding();
        // setImageResource takes the Integer item as a drawable resource id.
        dataBinding.ivImg.setImageResource(item);
        // GONE drops ivMark from the layout for unselected items.
        dataBinding.ivMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
