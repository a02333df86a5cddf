/*
 * Checks the picture-colouring screen opened with drawable hb33. The reference picture shows, and
 * the eye button hides and shows it again. A pen colour picked before the freehand shape is chosen
 * still applies to the stroke, and undo and redo restore it. The saved PNG holds the stroke on
 * white without the picture. It reuses the PaintActivityTest helpers.
 */
package flc.ast.activity;

import static flc.ast.activity.PaintActivityTest.png;
import static flc.ast.activity.PaintActivityTest.saved;
import static flc.ast.activity.PaintActivityTest.stroke;
import static flc.ast.activity.PaintActivityTest.tap;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.vilyever.drawingview.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintImgActivityTest {

    @Test
    public void penColourKeptOnTheFreehandShape_undoRedoWork_andTheSavedPngLeavesTheReferencePictureOut() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintImgActivity.class).putExtra("path", R.drawable.hb33);
        PaintImgActivity a = Robolectric.buildActivity(PaintImgActivity.class, intent).setup().get();
        View frame = a.findViewById(R.id.flPaint), picture = a.findViewById(R.id.ivPicture);
        // The frame's centre is taken as a point the picture covers, so it must not be white
        // before saving.
        int cx = frame.getWidth() / 2, cy = frame.getHeight() / 2;
        assertNotEquals(Color.WHITE, ImageUtils.view2Bitmap(frame).getPixel(cx, cy));
        tap(a.findViewById(R.id.ivSee));
        assertEquals(View.INVISIBLE, picture.getVisibility());
        tap(a.findViewById(R.id.ivSee));
        assertEquals(View.VISIBLE, picture.getVisibility());

        tap(a.findViewById(R.id.ivPen));
        tap(((RecyclerView) a.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(3).itemView); // #FF3A52BD
        tap(a.findViewById(R.id.ivClose));
        tap(a.findViewById(R.id.ivShape));
        // The shape is chosen after the colour, which checks that the colour survives the change
        // of shape.
        tap(((RecyclerView) a.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView); // freehand
        tap(a.findViewById(R.id.ivClose));
        DrawingView drawing = a.findViewById(R.id.drawingView);
        stroke(drawing);
        tap(a.findViewById(R.id.ivUndo));
        // After undo, the only step left is the one that clears the canvas.
        assertTrue(drawing.getCurrentDrawingStep().isClearStep());
        tap(a.findViewById(R.id.ivRedo));
        tap(a.findViewById(R.id.ivSave));
        Bitmap png = png(saved(a)[0]);
        assertEquals(0xFF3A52BD, png.getPixel(70, 40));
        // The centre is white in the PNG, so only the drawing layer is saved, not the reference
        // picture.
        assertEquals(Color.WHITE, png.getPixel(cx, cy));
    }
}
