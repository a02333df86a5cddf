// Stands in for the data binding compiler's class of layout activity_riddle_classify_list (no such compiler runs here).
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

public class ActivityRiddleClassifyListBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final TextView tvTitle = find(R.id.tvTitle);
    public final RecyclerView rvList = find(R.id.rvList);

    public ActivityRiddleClassifyListBinding(View root) {
        super(root);
    }
}
