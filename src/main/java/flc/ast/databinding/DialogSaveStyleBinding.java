// Stands in for the data binding compiler's class of layout dialog_save_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class DialogSaveStyleBinding extends BaseBinding {
    public final TextView tvCopy = find(R.id.tvCopy), tvSave = find(R.id.tvSave);

    public DialogSaveStyleBinding(View root) { super(root); }
}
