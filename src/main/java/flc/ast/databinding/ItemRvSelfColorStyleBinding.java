// Stands in for the data binding compiler's class of layout item_rv_self_color_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvSelfColorStyleBinding extends BaseBinding {
    public final ImageView ivImg = find(R.id.ivImg), ivMark = find(R.id.ivMark);

    public ItemRvSelfColorStyleBinding(View root) { super(root); }
}
