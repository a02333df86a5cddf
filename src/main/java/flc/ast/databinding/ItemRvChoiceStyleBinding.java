// Stands in for the data binding compiler's class of layout item_rv_choice_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class ItemRvChoiceStyleBinding extends BaseBinding {
    public final ImageView a = find(R.id.ivCollect), b = find(R.id.ivImg);
    public final TextView c = find(R.id.tvDesc), d = find(R.id.tvScore), e = find(R.id.tvName);
    public final ImageView f = find(R.id.ivMark);

    public ItemRvChoiceStyleBinding(View root) { super(root); }
}
