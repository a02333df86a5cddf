/*
 * Tests the free drawing screen and holds helpers that the other paint tests import. idle advances
 * the paused main looper, tap gets a click past the fast-click guard, stroke draws a fixed line,
 * saved waits for the screen to finish and lists the MyPaint folder, and png decodes a file. One
 * test checks that a stroke in a picked colour is saved as a PNG holding that colour on white. The
 * other checks the hint shown when saving a blank canvas, and that leaving without saving writes
 * no file.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Await;
import miaowu.manhua.shengl.R;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps a view so that the fast-click guard takes it, whatever tap it saw last (other tests' too). */
    public static void tap(View v) {
        // isFastClick is called between two 600 ms idles so the guard's last click time is known,
        // and the real click comes 600 ms after it; the final 50 ms idle runs what the click
        // posts.
        idle(600);
        FastClickUtil.isFastClick();
        idle(600);
        v.performClick();
        idle(50);
    }

    /** A horizontal stroke from (20, 40) to (120, 40). */
    static void stroke(View drawingView) {
        int[] xs = {20, 70, 120};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Event times are 0, 1 and 2 ms and y stays at 40: DOWN at x 20, MOVE at 70, UP at 120, so
        // pixel (70, 40) lies on the stroke.
        for (int i = 0; i < 3; i++) drawingView.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], xs[i], 40, 0));
    }

    /** Waits until the screen finishes (a save ends it), then lists the saved paintings. */
    static File[] saved(Activity a) throws InterruptedException {
        Await.until(a::isFinishing);
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/MyPaint").listFiles();
        // listFiles gives null when the folder doesn't exist, as before any save; it becomes an
        // empty array so that callers can check its length.
        return files == null ? new File[0] : files;
    }

    /** Draws a stroke on the free drawing screen and saves it; returns the PNG. */
    static File drawAndSave() throws InterruptedException {
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class).setup().get();
        stroke(a.findViewById(R.id.drawingView));
        tap(a.findViewById(R.id.ivSave));
        // Takes the first file, so a caller relies on the folder holding just this one.
        return saved(a)[0];
    }

    static Bitmap png(File f) throws java.io.IOException {
        byte[] b = java.nio.file.Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    @Test
    public void strokeInAPickedPenColour_backThenSave_writesAPngThatHoldsIt() throws Exception {
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class).setup().get();
        tap(a.findViewById(R.id.ivPen));
        RecyclerView colours = a.findViewById(R.id.rvList);
        tap(colours.findViewHolderForAdapterPosition(3).itemView); // #FF3A52BD
        stroke(a.findViewById(R.id.drawingView));
        // With a drawing on the canvas, back opens the save dialog instead of leaving.
        a.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        File[] files = saved(a);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = png(files[0]);
        // (70, 40) is the middle of the stroke, while (70, 120) is off it and must be the white
        // background.
        assertEquals(0xFF3A52BD, png.getPixel(70, 40));
        assertEquals(Color.WHITE, png.getPixel(70, 120));
    }

    @Test
    public void blankCanvasSaveHints_dontSaveLeavesWithoutAFile() throws Exception {
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class).setup().get();
        // On a blank canvas, save only shows the hint and the screen stays open, so the stroke
        // below can still be drawn.
        tap(a.findViewById(R.id.ivSave));
        assertEquals(a.getString(R.string.no_paint_hint), Await.toast());
        stroke(a.findViewById(R.id.drawingView));
        tap(a.findViewById(R.id.ivBack));
        // tvCopy is the dialog's don't-save choice here; it ends the screen at once, and saved
        // then finds no file.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCopy));
        assertTrue(a.isFinishing());
        assertEquals(0, saved(a).length);
    }
}
