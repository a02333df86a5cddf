// Stands in for the data binding compiler's class of layout activity_my_paint.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

/**
 * Each field is looked up once, in declaration order, when the binding is built; find() runs after
 * BaseBinding's constructor, so getRoot() is already set.
 */
public class ActivityMyPaintBinding extends BaseBinding {
    public final FrameLayout event1Container = find(R.id.event1Container);
    public final ImageView ivBack = find(R.id.ivBack), ivEdit = find(R.id.ivEdit);
    public final RecyclerView rvPaintRecord = find(R.id.rvPaintRecord);
    /**
     * A view absent from the layout leaves its field null.
     */
    public final TextView tvNoData = find(R.id.tvNoData);

    public ActivityMyPaintBinding(View root) { super(root); }
}
