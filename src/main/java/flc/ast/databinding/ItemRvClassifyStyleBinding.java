// Stands in for the data binding compiler's class of layout item_rv_classify_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class ItemRvClassifyStyleBinding extends BaseBinding {
    public final TextView tvName = find(R.id.tvName);

    public ItemRvClassifyStyleBinding(View root) { super(root); }
}
