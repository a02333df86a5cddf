/*
 * Starts the local resource server, launches from the app's launcher intent and follows the splash
 * into the home, then switches through the three tabs. After each tab's content loads, it draws
 * the decor view into a PNG. The server is stopped after every test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import flc.ast.Await;
import miaowu.manhua.shengl.R;
import resserver.ResServer;

/**
 * The start: the launcher opens the home, whose tabs show the paint, wallpaper and riddle pages.
 * Also the start command of the README: it writes a screenshot of each tab to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAcTest {

    @After
    public void stopServer() {
        // Runs even when an assertion fails, so the server started in the test never outlives it.
        ResServer.stop();
    }

    @Test
    public void launcherOpensHomeWithItsThreeTabs() throws IOException {
        ResServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves through the manifest, so this also checks that SplashAc is
        // the launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashAc.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

        RecyclerView paint = home.findViewById(R.id.rvPaint);
        // Waits until the first row's image has a drawable, and only then counts the 12 paint
        // entries.
        Await.until(() -> loaded(paint));
        assertEquals(12, paint.getAdapter().getItemCount());
        screenshot(home, "1-paint");

        home.findViewById(R.id.tvWallpaper).performClick();
        assertTrue(home.findViewById(R.id.tvWallpaper).isSelected());
        RecyclerView grid = home.findViewById(R.id.rvWallpaperTwo);
        // Waits for exactly three grid rows, the first with a loaded image.
        Await.until(() -> grid.getChildCount() == 3 && loaded(grid));
        // The paint page's container must be hidden once another tab is chosen.
        assertEquals(View.GONE, fragmentVisibility(paint));
        screenshot(home, "2-wallpaper");

        home.findViewById(R.id.tvGuess).performClick();
        TextView riddle = home.findViewById(R.id.tvDesc);
        Await.until(() -> riddle.getText().length() > 0);
        screenshot(home, "3-riddles");
    }

    private static boolean loaded(RecyclerView rv) {
        return rv.getChildCount() > 0 && ((ImageView) rv.getChildAt(0).findViewById(R.id.ivImg)).getDrawable() != null;
    }

    private static int fragmentVisibility(View inFragment) {
        View v = inFragment;
        // Climbs to the ancestor that is a direct child of flContainer, which is the fragment's
        // root; if there is no flContainer it stops at the topmost View.
        while (v.getParent() instanceof View && ((View) v.getParent()).getId() != R.id.flContainer) {
            v = (View) v.getParent();
        }
        return v.getVisibility();
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Frames and posted work get 100 ms to finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless and ignores the quality argument, so 100 only fills the slot.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
