/*
 * Shows one image per tab. Each Integer item is a drawable resource id that convert sets directly
 * on ivImg, and the adapter keeps no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvGuessTabStyleBinding;

import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessTabAdapter extends BaseDBRVAdapter<Integer, ItemRvGuessTabStyleBinding> {

    public GuessTabAdapter() {
        super(R.layout.item_rv_guess_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvGuessTabStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvGuessTabStyleBinding dataBinding = holder.getDataBinding();
        // setImageResource decodes on the UI thread, unlike the Glide loads in the other adapters
        // here.
        dataBinding.ivImg.setImageResource(item);
    }
}
