// Stands in for the data binding compiler's class of layout item_rv_twister_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class ItemRvTwisterStyleBinding extends BaseBinding {
    public final ImageView ivMark = find(R.id.ivMark);
    public final TextView tvDesc = find(R.id.tvDesc);
    public final View vBottom = find(R.id.vBottom);

    public ItemRvTwisterStyleBinding(View root) { super(root); }
}
