// Stands in for the data binding compiler's class of layout activity_paint_list.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import com.zhpan.bannerview.BannerViewPager;

import miaowu.manhua.shengl.R;

public class ActivityPaintListBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack);
    public final BannerViewPager<Integer> banner = find(R.id.banner);

    public ActivityPaintListBinding(View root) { super(root); }
}
