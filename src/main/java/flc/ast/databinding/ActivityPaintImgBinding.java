// Stands in for the data binding compiler's class of layout activity_paint_img.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.vilyever.drawingview.DrawingView;

import miaowu.manhua.shengl.R;

public class ActivityPaintImgBinding extends BaseBinding {
    public final FrameLayout a = find(R.id.flPaint);
    public final DrawingView b = find(R.id.drawingView);
    public final ImageView c = find(R.id.ivPaintBg), d = find(R.id.ivBack), e = find(R.id.ivBg),
            f = find(R.id.ivClear), g = find(R.id.ivEraser), h = find(R.id.ivPicture), i = find(R.id.ivPen),
            j = find(R.id.ivRedo), k = find(R.id.ivSave), l = find(R.id.ivSee), m = find(R.id.ivShape),
            n = find(R.id.ivUndo);

    public ActivityPaintImgBinding(View root) { super(root); }
}
