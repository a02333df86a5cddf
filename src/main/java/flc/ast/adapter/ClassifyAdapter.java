/*
 * Puts each tag's name into a text view and marks selected the one whose position equals
 * selectedPosition. That field starts at 0, so the first tag is highlighted until the owner
 * changes it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvClassifyStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

/**
 * The tag strip: each tag's name, the one at selectedPosition highlighted.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvClassifyStyleBinding> {
    /**
     * Set by the owner, which must rebind the list afterwards; convert only reads it.
     */
    public int selectedPosition;

    public ClassifyAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        holder.getDataBinding().tvName.setText(item.getName());
        holder.getDataBinding().tvName.setSelected(getItemPosition(item) == selectedPosition);
    }
}
