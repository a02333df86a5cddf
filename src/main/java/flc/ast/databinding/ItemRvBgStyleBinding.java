// Stands in for the data binding compiler's class of layout item_rv_bg_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvBgStyleBinding extends BaseBinding {
    public final ImageView ivImg = find(R.id.ivImg), ivMark = find(R.id.ivMark);

    public ItemRvBgStyleBinding(View root) { super(root); }
}
