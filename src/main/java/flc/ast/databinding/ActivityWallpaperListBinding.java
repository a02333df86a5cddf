// Stands in for the data binding compiler's class of layout activity_wallpaper_list.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;

import miaowu.manhua.shengl.R;

/**
 * Five lookups run at construction, each a findViewById on the root, and their results are final.
 */
public class ActivityWallpaperListBinding extends BaseBinding {
    /**
     * Declared raw, so items given to this banner are not checked against any page type at compile
     * time.
     */
    public final BannerViewPager banner = find(R.id.banner);
    public final FrameLayout eventContainer = find(R.id.eventContainer);
    public final ImageView ivBack = find(R.id.ivBack);
    public final RecyclerView rvWallpaperList = find(R.id.rvWallpaperList);
    public final TextView tvTitle = find(R.id.tvTitle);

    public ActivityWallpaperListBinding(View root) { super(root); }
}
