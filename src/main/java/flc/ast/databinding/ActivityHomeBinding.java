// Stands in for the data binding compiler's class of layout activity_home (no such compiler runs here).
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import miaowu.manhua.shengl.R;

public class ActivityHomeBinding extends BaseBinding {
    public final TextView tvPaint = find(R.id.tvPaint), tvWallpaper = find(R.id.tvWallpaper), tvGuess = find(R.id.tvGuess), tvMy = find(R.id.tvMy);

    public ActivityHomeBinding(View root) {
        super(root);
    }
}
