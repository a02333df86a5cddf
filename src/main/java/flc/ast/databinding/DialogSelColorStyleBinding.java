// Stands in for the data binding compiler's class of layout dialog_sel_color_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

/**
 * Looks up the dialog layout's views once, from the root, when constructed; the fields are final,
 * so re-inflating the layout needs a new binding.
 */
public class DialogSelColorStyleBinding extends BaseBinding {
    public final ImageView ivClose = find(R.id.ivClose), ivColor = find(R.id.ivColor);
    public final LinearLayout llSelfColor = find(R.id.llSelfColor);
    public final RecyclerView rvSelfColor = find(R.id.rvSelfColor);
    /**
     * Three seek bars, each found by its own independent search of the whole root, so their order
     * here has no effect.
     */
    public final SeekBar sbBlue = find(R.id.sbBlue), sbGreen = find(R.id.sbGreen), sbRed = find(R.id.sbRed);
    public final TextView tvBlue = find(R.id.tvBlue), tvColor = find(R.id.tvColor),
            tvConfirm = find(R.id.tvConfirm), tvGreen = find(R.id.tvGreen), tvRed = find(R.id.tvRed);

    public DialogSelColorStyleBinding(View root) { super(root); }
}
