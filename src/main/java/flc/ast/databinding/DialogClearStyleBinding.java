// Stands in for the data binding compiler's class of layout dialog_clear_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class DialogClearStyleBinding extends BaseBinding {
    public final TextView tvCancel = find(R.id.tvCancel), tvClear = find(R.id.tvClear);

    public DialogClearStyleBinding(View root) { super(root); }
}
