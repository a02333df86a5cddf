/*
 * Runs a paint screen where the user draws on a DrawingView over a reference picture, which is a
 * drawable resource id passed as the "path" extra. The user can switch between a pen, an eraser
 * and seven shape brushes, and can change colors, sizes and the background through popups that
 * slide in from the right. One PenBrush object serves both pen and eraser: its eraser flag and
 * size are switched on it, and mPenSize and mEraserSize keep the two sizes apart. Tool clicks pass
 * the fast-click filter in onClick and are handled in onClickCallback. Saving hides the picture,
 * captures flPaint into a bitmap, writes it as a PNG and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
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
import flc.ast.databinding.ActivityPaintImgBinding;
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
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PaintImgActivity extends BaseAc<ActivityPaintImgBinding> {

    /**
     * True while the reference picture ivPicture is visible. ivSee toggles it, and saveImg reads
     * it to restore visibility after a failed capture.
     */
    private boolean mClickShow;
    private BgPopup mBgPopup;
    private EraserSizePopup mEraserSizePopup;
    private ShapePopup mShapePopup;
    private PenColorPopup mPenColorPopup;
    /**
     * The single brush used for both drawing and erasing; clicks on ivPen, ivEraser, ivShape and
     * ivBg set its eraser flag and size.
     */
    private PenBrush mPenBrush;
    /**
     * The last shape chosen in the shape popup. It stays null until a shape is picked, which is
     * why color and size updates check it first. Once set, it keeps receiving those updates even
     * after the user switches back to the pen.
     */
    private ShapeBrush mShapeBrush;
    /**
     * Drawable resource id from the "path" extra; it is 0 when the extra is missing.
     */
    private int mPaint;
    /**
     * getShapeData fills this list, and its order is the contract with the shape popup: popup
     * position p selects index p - 1.
     */
    private List<ShapeBrush> mShapeBrushes = new ArrayList<>();
    /**
     * Both sizes start at 20 in initView and change only through their popups.
     */
    private int mPenSize;
    private int mEraserSize;

    @Override
    public int onCreate() {
        return R.layout.activity_paint_img;
    }

    /**
     * Appends the seven shapes in the order the shape popup expects, for example index 2 is the
     * centre circle for position 3. The list is not cleared first, so a second call would add
     * duplicates after the first seven.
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

    @Override
    public void initView() {
        mClickShow = true;
        mPaint = getIntent().getIntExtra("path", 0);
        mDataBinding.ivPicture.setImageResource(mPaint);

        mPenColorPopup = new PenColorPopup(mContext);
        mPenColorPopup.setListener(new PenColorPopup.PenColorListener() {
            @Override
            public void onColorPickerClick(ImageView colorView) {
                showSelfDefinedDialog(colorView);
            }

            @Override
            public void onSizeChanged(int size) {
                // A size from the pen popup goes to the pen and to the current shape, if any, so
                // shapes are drawn at the pen width.
                mPenSize = size;
                mPenBrush.setSize(mPenSize);
                if (mShapeBrush != null) {
                    mShapeBrush.setSize(mPenSize);
                }
            }

            @Override
            public void onColorSelected(String color) {
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else.
                mPenBrush.setColor(Color.parseColor(color));
                if (mShapeBrush != null) {
                    mShapeBrush.setColor(Color.parseColor(color));
                }
            }
        });

        // DrawingView reports its history state here after changes, which keeps the undo and redo
        // buttons' look and enabled state in step with it.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setSelected(canRedo);
                mDataBinding.ivUndo.setEnabled(canUndo);
                mDataBinding.ivRedo.setEnabled(canRedo);
            }
        });

        // Both buttons start disabled because there is no history until the delegate first reports
        // otherwise.
        mDataBinding.ivUndo.setEnabled(false);
        mDataBinding.ivUndo.setSelected(false);
        mDataBinding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.drawingView.undo();
            }
        });

        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.drawingView.redo();
            }
        });

        // The pen is the starting tool, at size 20, before any popup has been opened.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenSize = 20;
        mEraserSize = 20;
        mPenBrush.setSize(mPenSize);

        mEraserSizePopup = new EraserSizePopup(mContext);
        mEraserSizePopup.setListener(new EraserSizePopup.EraserSizeListener() {
            @Override
            public void onSizeChanged(int size) {
                // The eraser size is kept apart from mPenSize, so the pen and shape clicks can
                // bring back the pen width.
                mEraserSize = size;
                mPenBrush.setSize(mEraserSize);
            }
        });

        mShapePopup = new ShapePopup(mContext);
        mShapePopup.setListener(new ShapePopup.ShapeListener() {
            @Override
            public void onShapeSelected(int position) {
                // Position 0 returns to the pen and leaves mShapeBrush as it was. Positions 1 to 7
                // pick list index position - 1, for example 4 gives RectangleBrush at index 3. Any
                // other position is ignored. If getShapeData has not run, positions 1 to 7 throw
                // IndexOutOfBoundsException.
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

        mBgPopup = new BgPopup(mContext);
        mBgPopup.setListener(new BgPopup.BgSelectListener() {
            @Override
            public void onBgSelected(int bgRes) {
                // The background resource set next replaces any solid color applied earlier by
                // showSelfDefinedBgDialog.
                mDataBinding.ivPaintBg.setBackgroundColor(Color.TRANSPARENT);
                mDataBinding.ivPaintBg.setBackgroundResource(bgRes);
            }

            @Override
            public void onColorPickerClick() {
                showSelfDefinedBgDialog();
            }
        });

        // These buttons go through this activity's onClick and its fast-click check. Undo and redo
        // have their own listeners and skip that check.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivShape.setOnClickListener(this);
        mDataBinding.ivBg.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivSee.setOnClickListener(this);

    }

    //清除是否选中
    private void clearTab() {
        // ivSee and the undo and redo buttons are left alone, because their selected state means
        // something else.
        mDataBinding.ivPen.setSelected(false);
        mDataBinding.ivEraser.setSelected(false);
        mDataBinding.ivShape.setSelected(false);
        mDataBinding.ivBg.setSelected(false);
    }

    @Override
    public void initData() {
        getShapeData();
    }

    @Override
    public void onBackPressed() {
        // When the current drawing step is a clear step, back leaves without asking; otherwise the
        // save-or-leave dialog is shown.
        if (mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
            super.onBackPressed();
        } else {
            showBackDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, and that includes back.
        if (FastClickUtil.isFastClick()) return;
        // Back is handled here, and every other click is passed to super.onClick.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPen:
                // Choosing the pen turns off eraser mode and restores mPenSize before the color
                // popup opens, so a size the eraser popup set on the shared brush is undone.
                clearTab();
                mDataBinding.ivPen.setSelected(true);
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                new XPopup.Builder(PaintImgActivity.this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mPenColorPopup)
                        .show();
                break;
            case R.id.ivEraser:
                clearTab();
                mDataBinding.ivEraser.setSelected(true);
                // The eraser reuses the pen brush in eraser mode, and it is set on drawingView again
                // because a shape brush may have been active.
                mPenBrush.setIsEraser(true);
                //设置橡皮大小，和画笔大小分开
                mPenBrush.setSize(mEraserSize);
                mDataBinding.drawingView.setBrush(mPenBrush);
                new XPopup.Builder(PaintImgActivity.this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mEraserSizePopup)
                        .show();
                break;
            case R.id.ivClear:
                // Clearing asks for confirmation only when something is on the canvas; otherwise a
                // hint toast is shown.
                if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                    showClearDialog();
                } else {
                    ToastUtils.showShort(R.string.no_paint_hint);
                }
                break;
            case R.id.ivShape:
                clearTab();
                // Leaving the eraser for shapes resets the shared brush, so that choosing position
                // 0 in the popup gives back a normal pen at the pen size.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivShape.setSelected(true);
                new XPopup.Builder(PaintImgActivity.this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mShapePopup)
                        .show();
                break;
            case R.id.ivSee:
                // INVISIBLE hides ivPicture and keeps its space, so the layout does not shift while
                // toggling.
                if (mClickShow) {
                    // The picture is hidden as INVISIBLE rather than GONE, so its space in the
                    // layout is kept while toggling.
                    mClickShow = false;
                    mDataBinding.ivSee.setSelected(true);
                    mDataBinding.ivPicture.setVisibility(View.INVISIBLE);
                } else {
                    mClickShow = true;
                    mDataBinding.ivSee.setSelected(false);
                    mDataBinding.ivPicture.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivSave:
                // Like clearing, saving needs a canvas that is not at a clear step, so an empty
                // drawing is never written.
                if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                    saveImg();
                } else {
                    ToastUtils.showShort(R.string.no_paint_hint);
                }
                break;
            case R.id.ivBg:
                clearTab();
                // Opening the background popup also leaves eraser mode at the pen size, the same
                // as the shape tab.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivBg.setSelected(true);
                new XPopup.Builder(PaintImgActivity.this)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .asCustom(mBgPopup)
                        .show();
                break;
        }
    }

    private void showBackDialog() {
        // Saving from this dialog reuses the ivSave click path, and onCopy closes the screen
        // without saving.
        SaveDialog dialog = new SaveDialog(mContext);
        dialog.setListener(new SaveDialog.OnSaveListener() {
            @Override
            public void onSave() {
                // Saving from this dialog goes through the same click path as the ivSave button,
                // including its fast-click check.
                mDataBinding.ivSave.performClick();
            }

            @Override
            public void onCopy() {
                finish();
            }
        });
        dialog.show();
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        dialog.setListener(new ClearDialog.OnClearListener() {
            @Override
            public void onClear() {
                // This runs only after the user confirms in ClearDialog; the undo and redo buttons
                // then follow whatever state the delegate reports.
                mDataBinding.drawingView.clear();
            }
        });
        dialog.show();
    }

    private void showSelfDefinedBgDialog() {
        SelColorDialog dialog = new SelColorDialog(mContext);
        // Set to true here and to false in showSelfDefinedDialog, to tell SelColorDialog which
        // picker it is serving.
        dialog.hasBg = true;
        dialog.setListener(new SelColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(String color) {
                // Removing the background resource first means the chosen solid color is not drawn
                // under a background image picked earlier from BgPopup.
                mDataBinding.ivPaintBg.setBackgroundResource(0);
                mDataBinding.ivPaintBg.setBackgroundColor(Color.parseColor(color));
            }
        });
        dialog.show();
    }

    private void showSelfDefinedDialog(ImageView colorView) {
        SelColorDialog dialog = new SelColorDialog(mContext);
        dialog.hasBg = false;
        dialog.setListener(new SelColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(String color) {
                // The cast needs the swatch's background to be a GradientDrawable, or it throws
                // ClassCastException. The swatch is tinted to the custom color, and the same color
                // goes to the pen and to any shape brush.
                GradientDrawable gd = (GradientDrawable) colorView.getBackground();
                gd.setColor(Color.parseColor(color));
                mPenBrush.setColor(Color.parseColor(color));
                if (mShapeBrush != null) {
                    mShapeBrush.setColor(Color.parseColor(color));
                }
            }
        });
        dialog.show();
    }

    private void saveImg() {
        // The progress dialog stays up until accept runs, on either the success or the failure
        // branch.
        showDialog(getString(R.string.save_ing));
        // ivPicture is hidden before flPaint is captured so that it is left out of the saved
        // bitmap.
        mDataBinding.ivPicture.setVisibility(View.GONE);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The bitmap covers all of flPaint, so the background color or image is saved
                // together with the strokes.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flPaint));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null capture puts the reference picture back, shows a failure toast and leaves
                // the screen open.
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    // The previous visibility comes from mClickShow, so a picture the user had
                    // hidden stays INVISIBLE rather than reappearing.
                    mDataBinding.ivPicture.setVisibility(mClickShow ? View.VISIBLE : View.INVISIBLE);
                    ToastUtils.showLong(R.string.save_failure);
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // FileUtil builds the target path from the "/MyPaint" folder and the ".png" extension, and
        // the bitmap is written as PNG. The screen then finishes, so ivPicture, which stayed GONE
        // after the capture, is never shown again.
        String fileName = FileUtil.generateFilePath("/MyPaint", ".png");
        ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.save_success_text_please_check);
        finish();
    }

    /**
     * path is an image resource id, not a file path, and is shown in ivPicture as the reference
     * picture.
     */
    public static void start(Context context, int path) {
        // The resource id goes into the "path" extra, which initView reads with a default of 0.
        Intent intent = IntentUtil.getIntent(context, PaintImgActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

}
