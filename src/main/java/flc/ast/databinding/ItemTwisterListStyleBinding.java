// Stands in for the data binding compiler's class of layout item_twister_list_style, which ItemTwisterListStyleBindingImpl fills.
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of one riddle row; each field is assigned once in the constructor from views a
 * subclass passes in, so this class never looks views up itself.
 */
public abstract class ItemTwisterListStyleBinding extends ViewDataBinding {
    public final ImageView ivAnswerBg, ivCopy, ivShare;
    public final StkTextView tvAnswer;
    public final TextView tvDesc;
    public final FrameLayout flAnswer;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it for the observable fields it
     * watches; the view parameters come in a different order from the assignments below, so a
     * caller must follow the parameter order, not the field order.
     */
    protected ItemTwisterListStyleBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout flAnswer,
            ImageView ivAnswerBg, ImageView ivCopy, ImageView ivShare, StkTextView tvAnswer, TextView tvDesc) {
        super(component, root, localFieldCount);
        this.flAnswer = flAnswer;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.ivAnswerBg = ivAnswerBg;
        this.tvAnswer = tvAnswer;
        this.tvDesc = tvDesc;
    }
}
