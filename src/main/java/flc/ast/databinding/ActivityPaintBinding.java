// Stands in for the data binding compiler's class of layout activity_paint.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.vilyever.drawingview.DrawingView;

import miaowu.manhua.shengl.R;

/**
 * The cast to each field's type happens as the field is assigned, so a layout view of another
 * class throws ClassCastException when the binding is created, not when the view is used.
 */
public class ActivityPaintBinding extends BaseBinding {
    public final DrawingView drawingView = find(R.id.drawingView);
    public final FrameLayout flPaint = find(R.id.flPaint);
    /**
     * These ten fields share one declaration but are looked up separately.
     */
    public final ImageView ivBack = find(R.id.ivBack), ivBg = find(R.id.ivBg), ivClear = find(R.id.ivClear),
            ivEraser = find(R.id.ivEraser), ivPaintBg = find(R.id.ivPaintBg), ivPen = find(R.id.ivPen),
            ivRedo = find(R.id.ivRedo), ivSave = find(R.id.ivSave), ivShape = find(R.id.ivShape),
            ivUndo = find(R.id.ivUndo);

    public ActivityPaintBinding(View root) { super(root); }
}
