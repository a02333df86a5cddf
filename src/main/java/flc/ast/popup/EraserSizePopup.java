/*
 * Opens a drawer with a close button and a vertical seek bar that sets the eraser size. Each
 * change of the bar's left thumb is cast to int and sent to the EraserSizeListener, if one is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.core.DrawerPopupView;

import miaowu.manhua.shengl.R;

/**
 * @noinspection All
 */
public class EraserSizePopup extends DrawerPopupView {

    public EraserSizeListener listener;

    public EraserSizePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.eraser_size_popup_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        VerticalRangeSeekBar seekBar = findViewById(R.id.vrsbSeekbar);
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (listener != null) {
                    // The cast drops the fraction, so a thumb value of 12.7 reports a size of 12.
                    listener.onSizeChanged((int) leftValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    public void setListener(EraserSizeListener listener) {
        this.listener = listener;
    }

    public interface EraserSizeListener {
        void onSizeChanged(int size);
    }
}
