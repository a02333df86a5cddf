// Stands in for the data binding compiler's class of layout item_rv_wallpaper_list_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvWallpaperListStyleBinding extends BaseBinding {
    public final ImageView ivCollect = find(R.id.ivCollect), ivImg = find(R.id.ivImg);

    public ItemRvWallpaperListStyleBinding(View root) { super(root); }
}
