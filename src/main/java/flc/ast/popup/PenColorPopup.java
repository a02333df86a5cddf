/*
 * Opens a drawer for pen settings: a list of twelve preset colours, a custom-colour button, a
 * preview circle and a vertical size bar. Picking a preset highlights it, reports its hex string
 * to the PenColorListener and fills the preview circle with that colour. The custom button passes
 * the preview ImageView to the listener so the caller can paint the chosen colour into it, and
 * clears the preset highlight. Size changes from the bar are reported as ints, just as in the
 * eraser popup.
 */
package flc.ast.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.core.DrawerPopupView;

import flc.ast.adapter.SelfColorAdapter;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * @noinspection All
 */
public class PenColorPopup extends DrawerPopupView {

    /**
     * Public so callers can read or reset selectedPosition; it is null until onCreate runs.
     */
    public SelfColorAdapter colorAdapter;
    public PenColorListener listener;

    public PenColorPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pen_color_popup_style;
    }

    /**
     * Each entry is an #AARRGGBB string, which Color.parseColor accepts, and the first byte sets
     * the alpha.
     */
    private List<String> getColorList() {
        List<String> colorList = new ArrayList<>();
        colorList.add("#FFFFFFFF");
        colorList.add("#FF000000");
        colorList.add("#FFFFDF8D");
        colorList.add("#FF3A52BD");
        colorList.add("#FF9BA9DE");
        colorList.add("#FF00B8AB");
        colorList.add("#FF63CDC3");
        colorList.add("#ABCDEF12");
        colorList.add("#87654321");
        colorList.add("#F0F0F0FF");
        colorList.add("#789ABCDE");
        colorList.add("#56789ABC");

        return colorList;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameLayout flColor = findViewById(R.id.flColor);
        ImageView selColorView = findViewById(R.id.ivSelColo);
        flColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is cleared only when a listener is set, so with no listener a
                // tapped preset stays highlighted.
                if (listener != null) {
                    listener.onColorPickerClick(selColorView);
                    // A selectedPosition of -1 matches no row, so after the redraw no preset
                    // appears selected while a custom colour is in use.
                    colorAdapter.selectedPosition = -1;
                    colorAdapter.notifyDataSetChanged();
                }
            }
        });
        StkRecycleView rvList = findViewById(R.id.rvList);
        // 设置 RecyclerView 的布局管理器和适配器
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        colorAdapter = new SelfColorAdapter();
        rvList.setAdapter(colorAdapter);
        colorAdapter.setList(getColorList());
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                colorAdapter.selectedPosition = position;
                colorAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // The listener gets the colour before the preview circle changes, so it cannot
                    // read the new colour from selColorView yet.
                    listener.onColorSelected(colorAdapter.getItem(position));
                }
                // The cast needs the preview view's background to be a GradientDrawable; any other
                // drawable type throws ClassCastException here.
                GradientDrawable circleBg = (GradientDrawable) selColorView.getBackground();
                circleBg.setColor(Color.parseColor(colorAdapter.getItem(position)));
            }
        });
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
                    // The fraction is truncated, so a thumb value of 5.9 reports a size of 5.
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

    public void setListener(PenColorListener listener) {
        this.listener = listener;
    }

    public interface PenColorListener {
        void onColorSelected(String color);
        void onColorPickerClick(ImageView colorView);
        void onSizeChanged(int size);
    }
}
