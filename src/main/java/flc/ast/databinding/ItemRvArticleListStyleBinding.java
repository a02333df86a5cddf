// Stands in for the data binding compiler's class of layout item_rv_article_list_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class ItemRvArticleListStyleBinding extends BaseBinding {
    public final ImageView a = find(R.id.ivCollect), b = find(R.id.ivImg);
    public final TextView c = find(R.id.tvDesc), d = find(R.id.tvScore), e = find(R.id.tvName),
            f = find(R.id.tvTag);

    public ItemRvArticleListStyleBinding(View root) { super(root); }
}
