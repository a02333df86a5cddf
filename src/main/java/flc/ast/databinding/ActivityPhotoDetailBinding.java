// Stands in for the data binding compiler's class of layout activity_photo_detail.
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaowu.manhua.shengl.R;

public class ActivityPhotoDetailBinding extends BaseBinding {
    public final ImageView ivBack = find(R.id.ivBack), ivDelete = find(R.id.ivDelete), ivImg = find(R.id.ivImg);

    public ActivityPhotoDetailBinding(View root) { super(root); }
}
