// Stands in for the data binding compiler's class of layout activity_wallpaper_detail.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zhpan.bannerview.BannerViewPager;

import miaowu.manhua.shengl.R;

/**
 * Fields are found under the root given to the constructor; the binding keeps no variables, so
 * callers set each view's content themselves.
 */
public class ActivityWallpaperDetailBinding extends BaseBinding {
    /**
     * Raw type: the banner's page data is not typed here.
     */
    public final BannerViewPager banner = find(R.id.banner);
    public final ImageView ivBack = find(R.id.ivBack), ivDownload = find(R.id.ivDownload),
            ivShare = find(R.id.ivShare);
    public final TextView tvApply = find(R.id.tvApply), tvCollect = find(R.id.tvCollect);

    public ActivityWallpaperDetailBinding(View root) { super(root); }
}
