// Stands in for the data binding compiler's class of layout item_rv_hot_cartoon_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

/**
 * Has the same six fields as the article item binding, found in this layout by the same ids; the
 * two classes share only BaseBinding.
 */
public class ItemRvHotCartoonStyleBinding extends BaseBinding {
    public final ImageView ivCollect = find(R.id.ivCollect), ivImg = find(R.id.ivImg);
    public final TextView tvDesc = find(R.id.tvDesc), tvScore = find(R.id.tvScore), tvName = find(R.id.tvName),
            tvTag = find(R.id.tvTag);

    /**
     * root must be this item layout's inflated view.
     */
    public ItemRvHotCartoonStyleBinding(View root) { super(root); }
}
