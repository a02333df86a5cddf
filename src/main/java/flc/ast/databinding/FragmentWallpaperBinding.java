// Stands in for the data binding compiler's class of layout fragment_wallpaper.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import miaowu.manhua.shengl.R;

/**
 * Finds the fragment layout's five views by id at construction; a missing id leaves its field
 * null.
 */
public class FragmentWallpaperBinding extends BaseBinding {
    /**
     * titleBar is typed FrameLayout, so the layout's view with that id must be a FrameLayout or a
     * subclass of it.
     */
    public final FrameLayout event5Container = find(R.id.event5Container), titleBar = find(R.id.titleBar);
    public final RecyclerView rvClassify = find(R.id.rvClassify), rvWallpaperList = find(R.id.rvWallpaperList),
            rvWallpaperTwo = find(R.id.rvWallpaperTwo);

    public FragmentWallpaperBinding(View root) { super(root); }
}
