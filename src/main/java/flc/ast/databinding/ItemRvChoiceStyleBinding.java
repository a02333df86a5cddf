// Stands in for the data binding compiler's class of layout item_rv_choice_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

/**
 * Holds the views of one item layout, found from its root at construction.
 */
public class ItemRvChoiceStyleBinding extends BaseBinding {
    public final ImageView ivCollect = find(R.id.ivCollect), ivImg = find(R.id.ivImg);
    public final TextView tvDesc = find(R.id.tvDesc), tvScore = find(R.id.tvScore), tvName = find(R.id.tvName);
    /**
     * Declared apart from the other image views but looked up the same way, after the text views.
     */
    public final ImageView ivMark = find(R.id.ivMark);

    public ItemRvChoiceStyleBinding(View root) { super(root); }
}
