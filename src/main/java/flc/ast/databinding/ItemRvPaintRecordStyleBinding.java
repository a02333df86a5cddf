// Stands in for the data binding compiler's class of layout item_rv_paint_record_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvPaintRecordStyleBinding extends BaseBinding {
    public final ImageView ivImg = find(R.id.ivImg), ivMark = find(R.id.ivMark);

    public ItemRvPaintRecordStyleBinding(View root) { super(root); }
}
