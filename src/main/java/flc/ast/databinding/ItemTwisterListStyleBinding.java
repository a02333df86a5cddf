// Stands in for the data binding compiler's class of layout item_twister_list_style, which ItemTwisterListStyleBindingImpl fills.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemTwisterListStyleBinding extends ViewDataBinding {
    /** a = ivAnswerBg, b = tvAnswer, c = tvDesc. */
    public final ImageView a, ivCopy, ivShare;
    public final StkTextView b;
    public final TextView c;
    public final FrameLayout flAnswer;

    protected ItemTwisterListStyleBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout flAnswer,
            ImageView ivAnswerBg, ImageView ivCopy, ImageView ivShare, StkTextView tvAnswer, TextView tvDesc) {
        super(component, root, localFieldCount);
        this.flAnswer = flAnswer;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        a = ivAnswerBg;
        b = tvAnswer;
        c = tvDesc;
    }
}
