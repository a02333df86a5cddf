// Stands in for the data binding compiler's class of layout fragment_paint.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

/**
 * Finds its views at construction; a view of another class than its field type, for example a
 * plain FrameLayout with id cvAnim, throws ClassCastException here.
 */
public class FragmentPaintBinding extends BaseBinding {
    public final FrameLayout container = find(R.id.container);
    public final CardView cvAnim = find(R.id.cvAnim), cvMonster = find(R.id.cvMonster),
            cvPersonal = find(R.id.cvPersonal);
    public final ImageView ivPaint = find(R.id.ivPaint);
    public final LinearLayout llTop = find(R.id.llTop);
    /**
     * A null here means the layout has no view with id rvPaint.
     */
    public final RecyclerView rvPaint = find(R.id.rvPaint);

    public FragmentPaintBinding(View root) { super(root); }
}
