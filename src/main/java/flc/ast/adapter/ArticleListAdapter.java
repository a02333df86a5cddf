/*
 * Binds StkResBean items into article list rows. convert loads the thumbnail with Glide, marks
 * ivCollect from CollectManager, fills in the name, description and first tag, and draws a fresh
 * random score, so a row's score changes each time it is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvArticleListStyleBinding;

import java.text.DecimalFormat;
import java.util.Random;

import manager.CollectManager;
import miaowu.manhua.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ArticleListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvArticleListStyleBinding> {
    public ArticleListAdapter() {
        super(R.layout.item_rv_article_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvArticleListStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvArticleListStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);
        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(item));
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
        // An item whose tag list is empty makes get(0) throw IndexOutOfBoundsException.
        dataBinding.tvTag.setText(getContext().getString(R.string.classify_text) + item.getTagNameList().get(0));

        // Random rating between 9.0 and 10.0
        double commit = 9 + new Random().nextDouble() * (10 - 9);
        // "#.0" keeps one decimal place: a draw of 0.46 gives 9.46, shown as "9.5", and a draw
        // giving 9.97 rounds up to "10.0".
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        dataBinding.tvScore.setText(getContext().getString(R.string.commit_text) + decimalFormat.format(commit));
    }
}
