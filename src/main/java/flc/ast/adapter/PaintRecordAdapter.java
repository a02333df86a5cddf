package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FileBean;
import flc.ast.databinding.ItemRvPaintRecordStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PaintRecordAdapter extends BaseDBRVAdapter<FileBean, ItemRvPaintRecordStyleBinding> {
    /**
     * When false, ivMark is hidden and the item's selection is neither shown nor read.
     */
    public boolean editMode;
    public PaintRecordAdapter() {
        super(R.layout.item_rv_paint_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPaintRecordStyleBinding> holder, FileBean item) {
        super.convert(holder, item);
        ItemRvPaintRecordStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivImg);
        if (editMode) {
            dataBinding.ivMark.setVisibility(View.VISIBLE);
            // Selection comes from the item itself, so it survives rebinding and scrolling.
            dataBinding.ivMark.setSelected(item.isSelected());
        } else {
            // INVISIBLE keeps ivMark's space, so thumbnails don't shift when edit mode toggles.
            dataBinding.ivMark.setVisibility(View.INVISIBLE);
        }
    }
}
