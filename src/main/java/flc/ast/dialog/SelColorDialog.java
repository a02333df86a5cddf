/*
 * Colour picker dialog in which three seek bars set the red, green and blue channels, and each
 * change repaints a swatch and rewrites a hex label. Confirm takes the label text as the chosen
 * colour, adds it to one of two collected-colour stores unless it is already there, closes the
 * dialog and reports it. hasBg chooses the store, both for saving and for the row of saved colours
 * shown on open. Tapping a saved colour reports it directly without saving it again.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.adapter.SelfColorAdapter;
import flc.ast.databinding.DialogSelColorStyleBinding;

import miaowu.manhua.shengl.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FastClickUtil;

import collect.BgCollectManager;
import collect.ColorCollectManager;

public class SelColorDialog extends BaseSmartDialog<DialogSelColorStyleBinding> implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private int red;
    private int green;
    private int blue;
    /**
     * Two lowercase hex digits per channel; for example red 255, green 0, blue 0 becomes
     * "#ff0000".
     */
    private static final String COLOR_STRING_FORMAT = "#%02x%02x%02x";
    /**
     * Read when the view is built and again on confirm: true selects BgCollectManager, false
     * selects ColorCollectManager.
     */
    public boolean hasBg;
    public SelColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_color_style;
    }

    @Override
    public void initView(View view) {
        // Starts at pure red, and the swatch, seek bars and hex label are all set to match.
        red = 255;
        green = 0;
        blue = 0;
        GradientDrawable gradientDrawable = (GradientDrawable) mDataBinding.ivColor.getBackground();
        gradientDrawable.setColor(Color.rgb(red, green, blue));
        // Progress is set before the listeners are attached, so these calls don't run
        // onProgressChanged.
        mDataBinding.sbRed.setProgress(red);
        mDataBinding.sbGreen.setProgress(green);
        mDataBinding.sbBlue.setProgress(blue);

        mDataBinding.sbRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbBlue.setOnSeekBarChangeListener(this);

        mDataBinding.tvColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));

        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);

        // Both branches work the same way and differ only in which store fills the saved-colour
        // row.
        if (hasBg){
            // An empty store hides the row with INVISIBLE, which keeps its space in the layout.
            if (!CollectionUtils.isEmpty(BgCollectManager.getInstance().getCollectList())){
                mDataBinding.llSelfColor.setVisibility(View.VISIBLE);
                mDataBinding.rvSelfColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                SelfColorAdapter selfColorAdapter = new SelfColorAdapter();
                mDataBinding.rvSelfColor.setAdapter(selfColorAdapter);
                selfColorAdapter.setList(BgCollectManager.getInstance().getCollectList());
                selfColorAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        dismiss();
                        if (listener != null) {
                            // A saved colour is passed on as stored, with no hex rebuild and no
                            // new save.
                            listener.onColorSelected(selfColorAdapter.getItem(position));
                        }
                    }
                });
            }else {
                // No saved background colours yet, so the row is hidden.
                mDataBinding.llSelfColor.setVisibility(View.INVISIBLE);
            }

        }else {
            if (!CollectionUtils.isEmpty(ColorCollectManager.getInstance().getCollectList())){
                mDataBinding.llSelfColor.setVisibility(View.VISIBLE);
                mDataBinding.rvSelfColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                SelfColorAdapter selfColorAdapter = new SelfColorAdapter();
                mDataBinding.rvSelfColor.setAdapter(selfColorAdapter);
                selfColorAdapter.setList(ColorCollectManager.getInstance().getCollectList());
                selfColorAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        dismiss();
                        if (listener != null) {
                            listener.onColorSelected(selfColorAdapter.getItem(position));
                        }
                    }
                });
            }else {
                // No saved colours yet, so the row is hidden.
                mDataBinding.llSelfColor.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that come too fast after the last one are ignored.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivClose) {
                dismiss();
            } else if (id == R.id.tvConfirm) {
                // The label always mirrors the current channels, since onProgressChanged rewrites
                // it on every change.
                String color = mDataBinding.tvColor.getText().toString();
                if (hasBg){
                    // The isCollect check keeps a repeated colour from being added twice.
                    if (!BgCollectManager.getInstance().isCollect(color)) {
                        BgCollectManager.getInstance().add(color);
                    }
                }else {
                    if (!ColorCollectManager.getInstance().isCollect(color)) {
                        ColorCollectManager.getInstance().add(color);
                    }
                }
                dismiss();
                if (listener != null) {
                    listener.onColorSelected(color);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the moved bar's channel and its number label change, but the swatch and hex label
        // below are rebuilt from all three channels.
        if (seekBar.getId() == R.id.sbRed) {
            red = progress;
            mDataBinding.tvRed.setText(red + "");
        } else if (seekBar.getId() == R.id.sbGreen) {
            green = progress;
            mDataBinding.tvGreen.setText(green + "");
        } else if (seekBar.getId() == R.id.sbBlue) {
            blue = progress;
            mDataBinding.tvBlue.setText(blue + "");
        }
        GradientDrawable gradientDrawable = (GradientDrawable) mDataBinding.ivColor.getBackground();
        gradientDrawable.setColor(Color.rgb(red, green, blue));
        mDataBinding.tvColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    /**
     * Single optional receiver for both confirm and saved-colour taps.
     */
    private OnColorSelectedListener listener;

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }
}
