/*
 * A drawing screen built on DrawingView that offers a pen, an eraser, preset shape brushes,
 * background choices, and undo and redo, and saves the picture as a PNG. A single PenBrush serves
 * both pen and eraser; the toolbar switches its eraser flag and resizes it to mPenSize or
 * mEraserSize. Shape brushes come from mShapeBrushes, which initData fills. Side popups opened
 * from the toolbar report size, color, shape and background choices through listeners, which
 * update the active brushes and the ivPaintBg view. Saving renders flPaint to a bitmap, writes it
 * under "/MyPaint" and closes the screen; back, save and clear each check whether the current
 * drawing step is a clear step.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.CenterCircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.ClearDialog;
import flc.ast.dialog.SaveDialog;
import flc.ast.dialog.SelColorDialog;
import flc.ast.popup.BgPopup;
import flc.ast.popup.EraserSizePopup;
import flc.ast.popup.PenColorPopup;
import flc.ast.popup.ShapePopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {

    /**
     * Shared by pen and eraser modes. Its eraser flag and size are set again on each pen, eraser,
     * shape or background tab tap.
     */
    private PenBrush mPenBrush;
    private EraserSizePopup mEraserSizePopup;
    /**
     * The sizes last chosen in the pen and eraser popups, both starting at 20. They are stored
     * separately because both modes resize the same mPenBrush.
     */
    private int mPenSize;
    private int mEraserSize;
    private ShapePopup mShapePopup;
    private PenColorPopup mPenColorPopup;
    private BgPopup mBgPopup;
    /**
     * Seven preset brushes in the order the shape popup uses: popup position n maps to index n -
     * 1, so position 4 picks the rectangle at index 3.
     */
    private List<ShapeBrush> mShapeBrushes = new ArrayList<>();
    /**
     * Null until a shape is picked. While set, it also receives every pen color and size change.
     */
    private ShapeBrush mShapeBrush;

    /**
     * Unselects all four tool tabs so that only the tab just tapped ends up highlighted.
     */
    private void clearTab() {
        mDataBinding.ivPen.setSelected(false);
        mDataBinding.ivEraser.setSelected(false);
        mDataBinding.ivShape.setSelected(false);
        mDataBinding.ivBg.setSelected(false);
    }

    /**
     * Called from initData. The order must match shape popup positions 1 to 7, which the listener
     * in initView maps to indices 0 to 6.
     */
    private void getShapeData() {
        mShapeBrushes.add(IsoscelesTriangleBrush.defaultBrush());
        mShapeBrushes.add(EllipseBrush.defaultBrush());
        mShapeBrushes.add(CenterCircleBrush.defaultBrush());
        mShapeBrushes.add(RectangleBrush.defaultBrush());
        mShapeBrushes.add(RightAngledTriangleBrush.defaultBrush());
        mShapeBrushes.add(RoundedRectangleBrush.defaultBrush());
        mShapeBrushes.add(LineBrush.defaultBrush());
    }

    /**
     * Finishes the activity right after writing the file and showing the toast, so each save ends
     * the drawing session.
     */
    private void saveImage(Bitmap bitmap) {
        String savePath = FileUtil.generateFilePath("/MyPaint", ".png");
        ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.save_success_text_please_check);
        finish();
    }

    /**
     * Shows a progress dialog and builds the bitmap in doBackground. accept then hides the dialog
     * and either saves the bitmap or shows the failure toast when it is null.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.save_failure);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The bitmap is taken from the flPaint view, not from drawingView itself.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPaint));
            }
        });
    }

    /**
     * onSave clicks the save button, so it goes through the same fast-click and empty-canvas
     * checks as a real tap. onCopy leaves without saving.
     */
    private void showBackDialog() {
        SaveDialog saveDialog = new SaveDialog(mContext);
        saveDialog.setListener(new SaveDialog.OnSaveListener() {
            @Override
            public void onCopy() {
                finish();
            }

            @Override
            public void onSave() {
                mDataBinding.ivSave.performClick();
            }
        });
        saveDialog.show();
    }

    /**
     * The canvas is wiped only when the user confirms through onClear.
     */
    private void showClearDialog() {
        ClearDialog clearDialog = new ClearDialog(mContext);
        clearDialog.setListener(new ClearDialog.OnClearListener() {
            @Override
            public void onClear() {
                mDataBinding.drawingView.clear();
            }
        });
        clearDialog.show();
    }

    /**
     * Opens the color picker for a custom background, with hasBg set to true for this use.
     */
    private void showSelfDefinedBgDialog() {
        SelColorDialog selColorDialog = new SelColorDialog(mContext);
        selColorDialog.hasBg = true;
        selColorDialog.setListener(new SelColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(String color) {
                // Removes any preset background resource before the picked color is applied.
                mDataBinding.ivPaintBg.setBackgroundResource(0);
                mDataBinding.ivPaintBg.setBackgroundColor(Color.parseColor(color));
            }
        });
        selColorDialog.show();
    }

    /**
     * Tints the color swatch the pen popup passed in, then applies the picked color to the pen and
     * to the current shape brush.
     */
    private void showSelfDefinedDialog(final ImageView imageView) {
        SelColorDialog selColorDialog = new SelColorDialog(mContext);
        selColorDialog.hasBg = false;
        selColorDialog.setListener(new SelColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(String color) {
                // The swatch's background must be a GradientDrawable or this cast throws
                // ClassCastException. Color.parseColor also throws IllegalArgumentException for an
                // unparseable color string.
                GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
                gradientDrawable.setColor(Color.parseColor(color));
                mPenBrush.setColor(Color.parseColor(color));
                if (mShapeBrush != null) {
                    mShapeBrush.setColor(Color.parseColor(color));
                }
            }
        });
        selColorDialog.show();
    }

    @Override
    public void initData() {
        getShapeData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        // A pen size change is saved in mPenSize and applied to the pen and the current shape, so
        // shapes draw at the pen's width. Color changes reach both brushes the same way.
        mPenColorPopup = new PenColorPopup(mContext);
        mPenColorPopup.setListener(new PenColorPopup.PenColorListener() {
            @Override
            public void onSizeChanged(int size) {
                mPenSize = size;
                mPenBrush.setSize(mPenSize);
                if (mShapeBrush != null) {
                    mShapeBrush.setSize(mPenSize);
                }
            }

            @Override
            public void onColorSelected(String color) {
                mPenBrush.setColor(Color.parseColor(color));
                if (mShapeBrush != null) {
                    mShapeBrush.setColor(Color.parseColor(color));
                }
            }

            @Override
            public void onColorPickerClick(ImageView imageView) {
                showSelfDefinedDialog(imageView);
            }
        });
        // Each undo and redo icon is shown as selected exactly when DrawingView reports that an
        // undo or redo is possible. Both start unselected below.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setSelected(canRedo);
            }
        });
        mDataBinding.ivUndo.setSelected(false);
        mDataBinding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.drawingView.undo();
            }
        });
        mDataBinding.ivRedo.setSelected(false);
        mDataBinding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.drawingView.redo();
            }
        });

        // The pen is the starting brush at size 20. mEraserSize, also 20, is applied only when the
        // eraser tab is tapped.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenSize = 20;
        mEraserSize = 20;
        mPenBrush.setSize(mPenSize);

        mEraserSizePopup = new EraserSizePopup(mContext);
        // The eraser size goes straight onto mPenBrush. This popup is opened only from the eraser
        // tab, after mPenBrush has been switched to eraser mode.
        mEraserSizePopup.setListener(new EraserSizePopup.EraserSizeListener() {
            @Override
            public void onSizeChanged(int size) {
                mEraserSize = size;
                mPenBrush.setSize(mEraserSize);
            }
        });
        mShapePopup = new ShapePopup(mContext);
        mShapePopup.setListener(new ShapePopup.ShapeListener() {
            @Override
            public void onShapeSelected(int position) {
                // Position 0 goes back to mPenBrush, which keeps the pen size and color.
                // mShapeBrush keeps the last shape, so later color
                // and size changes still reach it. Positions 1 to 7 reuse the brushes in
                // mShapeBrushes, so each shape keeps its settings between picks.
                switch (position) {
                    case 0:
                        mDataBinding.drawingView.setBrush(mPenBrush);
                        break;
                    case 1:
                        mShapeBrush = mShapeBrushes.get(0);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 2:
                        mShapeBrush = mShapeBrushes.get(1);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 3:
                        mShapeBrush = mShapeBrushes.get(2);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 4:
                        mShapeBrush = mShapeBrushes.get(3);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 5:
                        mShapeBrush = mShapeBrushes.get(4);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 6:
                        mShapeBrush = mShapeBrushes.get(5);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                    case 7:
                        mShapeBrush = mShapeBrushes.get(6);
                        mDataBinding.drawingView.setBrush(mShapeBrush);
                        break;
                }
            }
        });
        // Both preset and custom backgrounds replace ivPaintBg's background, so the last choice
        // wins.
        mBgPopup = new BgPopup(mContext);
        mBgPopup.setListener(new BgPopup.BgSelectListener() {
            @Override
            public void onBgSelected(int bg) {
                mDataBinding.ivPaintBg.setBackgroundColor(Color.TRANSPARENT);
                mDataBinding.ivPaintBg.setBackgroundResource(bg);
            }

            @Override
            public void onColorPickerClick() {
                showSelfDefinedBgDialog();
            }
        });

        // Only ivBack is handled in onClick; the other buttons go to super.onClick, and
        // onClickCallback holds their actions.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivShape.setOnClickListener(this);
        mDataBinding.ivBg.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // If the current drawing step is not a clear step, asks whether to save before leaving;
        // otherwise leaves at once. A tap on ivBack also comes through here.
        if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
            showBackDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // Save and clear both refuse with no_paint_hint when the current step is a clear
                // step.
                if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                    saveImg();
                } else {
                    ToastUtils.showShort(R.string.no_paint_hint);
                }
                break;
            case R.id.ivClear:
                if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                    showClearDialog();
                } else {
                    ToastUtils.showShort(R.string.no_paint_hint);
                }
                break;
            case R.id.ivPen:
                // Turns eraser mode off and restores the pen size, but does not call setBrush. A
                // shape brush picked earlier therefore stays active until position 0 is chosen in
                // the shape popup.
                clearTab();
                mDataBinding.ivPen.setSelected(true);
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mPenColorPopup)
                        .show();
                break;
            case R.id.ivEraser:
                // Puts mPenBrush back on the drawing view in eraser mode at mEraserSize.
                // mShapeBrush is left set, so later pen color and size changes still reach it.
                clearTab();
                mDataBinding.ivEraser.setSelected(true);
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraserSize);
                mDataBinding.drawingView.setBrush(mPenBrush);
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mEraserSizePopup)
                        .show();
                break;
            case R.id.ivShape:
                // Shape and background tabs also switch mPenBrush back to pen mode at mPenSize, so
                // leaving the eraser through any tab restores normal drawing.
                clearTab();
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivShape.setSelected(true);
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mShapePopup)
                        .show();
                break;
            case R.id.ivBg:
                clearTab();
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivBg.setSelected(true);
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mBgPopup)
                        .show();
                break;
        }
    }
}
