// Stands in for the data binding compiler's class of layout fragment_guess.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

/**
 * Holds the fragment layout's views, found once when the binding is built; findViewById returns
 * the first matching view, so an id repeated in the layout binds only one of its views.
 */
public class FragmentGuessBinding extends BaseBinding {
    public final FrameLayout container = find(R.id.container);
    public final ImageView ivCurCopy = find(R.id.ivCurCopy), ivCurShare = find(R.id.ivCurShare),
            ivNext = find(R.id.ivNext);
    public final LinearLayout llTop = find(R.id.llTop);
    /**
     * Each of the two lists is found separately.
     */
    public final RecyclerView rvHot = find(R.id.rvHot), rvTab = find(R.id.rvTab);
    public final TextView tvAnswer = find(R.id.tvAnswer), tvDesc = find(R.id.tvDesc);

    public FragmentGuessBinding(View root) { super(root); }
}
