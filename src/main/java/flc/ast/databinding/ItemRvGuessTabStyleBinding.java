// Stands in for the data binding compiler's class of layout item_rv_guess_tab_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvGuessTabStyleBinding extends BaseBinding {
    public final ImageView ivImg = find(R.id.ivImg);

    public ItemRvGuessTabStyleBinding(View root) { super(root); }
}
