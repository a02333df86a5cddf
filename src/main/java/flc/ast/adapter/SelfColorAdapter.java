/*
 * Shows colour swatches from colour strings. Each bind parses its String with Color.parseColor,
 * fills ivImg's background with the result, and marks the row at selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSelfColorStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelfColorAdapter extends BaseDBRVAdapter<String, ItemRvSelfColorStyleBinding> {
    public int selectedPosition;
    public SelfColorAdapter() {
        super(R.layout.item_rv_self_color_style, 0);
        // -1 matches no index, so no swatch is marked at first.
        this.selectedPosition = -1;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSelfColorStyleBinding> holder, String item) {
        super.convert(holder, item);
        // Color.parseColor throws IllegalArgumentException on an unparsable string. The background
        // of ivImg must be a GradientDrawable, or the cast fails.
        ItemRvSelfColorStyleBinding dataBinding = holder.getDataBinding();

        ((GradientDrawable) dataBinding.ivImg.getBackground()).setColor(Color.parseColor(item));

        // INVISIBLE keeps the mark's space so swatches stay aligned. For example, the item
        // "#FF0000" paints its background red and shows the mark only when its index equals
        // selectedPosition.
        dataBinding.ivMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
