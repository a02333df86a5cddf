// Stands in for the data binding compiler's class of layout item_rv_wallpaper_two_style.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ItemRvWallpaperTwoStyleBinding extends BaseBinding {
    public final ImageView ivImg = find(R.id.ivImg);

    public ItemRvWallpaperTwoStyleBinding(View root) { super(root); }
}
