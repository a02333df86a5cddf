/*
 * Runs the wallpaper detail screen end to end against a local resource server. The test opens the
 * Nature list, takes the start intent of its second row, and collects that row in the list. It
 * then builds the detail activity from that intent and checks the like toggle, the share text, the
 * downloaded file's bytes and the system wallpaper set by apply. Every tap goes through tap, and
 * the server started by the test is stopped after it by stopServer.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Await;
import flc.ast.adapter.WallPaperListAdapter;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import miaowu.manhua.shengl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import resserver.ResServer;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {
    @After
    public void stopServer() {
        ResServer.stop();
    }

    /**
     * Moves Robolectric's simulated clock forward one second before each click, so no two taps in
     * a test share a timestamp.
     */
    private static void tap(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    @Test
    public void collectedInListShownHere_collectCount_share_download_apply() throws Exception {
        ResServer.start();
        // Reuses the list test's helper, which starts the list through its public start method
        // with tag id nature.
        WallpaperListActivity list = WallpaperListActivityTest.open("nature");
        RecyclerView rv = list.findViewById(R.id.rvWallpaperList);
        // The server's nature tag holds three wallpapers; waiting for three laid-out rows also
        // makes row 1 safe to click below.
        Await.until(() -> rv.getChildCount() == 3);
        // The bean at position 1 (moss) is the one the later share, download and colour checks
        // compare against.
        StkResBean moss = ((WallPaperListAdapter) rv.getAdapter()).getItem(1);
        rv.getChildAt(1).performClick();
        // Robolectric records the intent without launching anything, so it is later handed to
        // buildActivity by hand.
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The collect tap comes after the intent was taken, yet the detail screen is expected to
        // show the item as collected with 18 likes.
        rv.getChildAt(1).findViewById(R.id.ivCollect).performClick();
        Activity a = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().get();

        TextView collect = a.findViewById(R.id.tvCollect);
        assertEquals("18 likes", collect.getText().toString());
        assertTrue(collect.isSelected());
        // Uncollecting takes the count from 18 to 17 and clears the selected state; the second tap
        // restores 18.
        tap(a, R.id.tvCollect);
        assertEquals("17 likes", collect.getText().toString());
        assertFalse(collect.isSelected());
        tap(a, R.id.tvCollect);
        assertEquals("18 likes", collect.getText().toString());

        tap(a, R.id.ivShare);
        // Share starts a chooser, so the send intent itself sits inside it under EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + moss.getThumbUrl()));

        tap(a, R.id.ivDownload);
        assertEquals(a.getString(R.string.download_success), Await.toast());
        // The expected name is the 16-character MD5 of the wallpaper URL plus .mp4, and its bytes
        // must equal moss.png from the test classpath.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                MD5Utils.strToMd5By16(moss.getUrl()) + ".mp4");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("resserver/img/moss.png")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        Application app = RuntimeEnvironment.getApplication();
        // The media read permissions are granted before apply, and the test relies on them for the
        // wallpaper to be set.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(a, R.id.tvApply);
        // A dialog is on show while the wallpaper is applied; the bitmap is read only after that
        // dialog closes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Await.until(() -> !dialog.isShowing());
        Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF808000, set.getPixel(0, 0)); // moss.png's colour
    }
}
