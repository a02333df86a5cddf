// Stands in for the data binding compiler's class of layout activity_paint_img.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.vilyever.drawingview.DrawingView;

import miaowu.manhua.shengl.R;

/**
 * Every field is fixed at construction from the root's subtree and, being final, never changes
 * afterwards.
 */
public class ActivityPaintImgBinding extends BaseBinding {
    public final FrameLayout flPaint = find(R.id.flPaint);
    public final DrawingView drawingView = find(R.id.drawingView);
    /**
     * Twelve image views are found here; a missing id gives null rather than an error, which shows
     * only when that field is first used.
     */
    public final ImageView ivPaintBg = find(R.id.ivPaintBg), ivBack = find(R.id.ivBack), ivBg = find(R.id.ivBg),
            ivClear = find(R.id.ivClear), ivEraser = find(R.id.ivEraser), ivPicture = find(R.id.ivPicture),
            ivPen = find(R.id.ivPen), ivRedo = find(R.id.ivRedo), ivSave = find(R.id.ivSave), ivSee = find(R.id.ivSee),
            ivShape = find(R.id.ivShape), ivUndo = find(R.id.ivUndo);

    public ActivityPaintImgBinding(View root) { super(root); }
}
