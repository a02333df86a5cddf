/*
 * Checks the wallpaper list screen against the local resource server. One test checks that the
 * list and banner fill, that the banner's collect icon toggles the shared collect manager, and
 * that auto-play moves to an opaque page. The other checks that an unknown tag shows the server's
 * error text and leaves the list empty. The open helper is shared with the detail test, and
 * stopServer runs after each test whether or not it started the server.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collect.WallpaperCollectManager;

import com.zhpan.bannerview.BannerViewPager;

import flc.ast.Await;

import miaowu.manhua.shengl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resserver.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest {
    @After
    public void stopServer() {
        ResServer.stop();
    }

    /**
     * Goes through WallpaperListActivity.start with the title Nature and builds the activity from
     * the intent the application recorded. This way the activity sees the same extras as it would
     * in the app.
     */
    static WallpaperListActivity open(String tagId) {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperListActivity.start(app, tagId, "Nature");
        return Robolectric.buildActivity(WallpaperListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listAndBannerFill_bannerCollectIconToggles_shownPageOpaque() throws Exception {
        ResServer.start();
        WallpaperListActivity a = open("nature");
        BannerViewPager<StkResBean> banner = a.findViewById(R.id.banner);
        RecyclerView list = a.findViewById(R.id.rvWallpaperList);
        // Waits for the three rows and for a banner page to be inflated, since ivCollect exists
        // only inside a banner page.
        Await.until(() -> list.getChildCount() == 3 && banner.findViewById(R.id.ivCollect) != null);
        assertEquals(3, banner.getData().size());
        // Takes the bean of the page on show, so the collect checks follow whichever page
        // auto-play has reached.
        StkResBean shown = banner.getData().get(banner.getCurrentItem());

        // The manager is checked right after each click, while the icon's selected state is
        // awaited before the next click.
        banner.findViewById(R.id.ivCollect).performClick();
        assertTrue(WallpaperCollectManager.getInstance().isCollect(shown));
        Await.until(() -> banner.findViewById(R.id.ivCollect).isSelected());
        banner.findViewById(R.id.ivCollect).performClick();
        assertFalse(WallpaperCollectManager.getInstance().isCollect(shown));
        Await.until(() -> !banner.findViewById(R.id.ivCollect).isSelected());

        // Auto-play turns the page; the page on show is the opaque one.
        Await.until(() -> banner.getCurrentItem() == 1 && shownPageAlpha(banner) == 1f);
    }

    /**
     * The banner's first child is its ViewPager2, whose first child is the pager's inner
     * RecyclerView. The current page is looked up there by position. It returns -1 while that page
     * is not laid out, which never matches 1, so the wait keeps polling.
     */
    private static float shownPageAlpha(BannerViewPager<StkResBean> banner) {
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page == null ? -1 : page.getAlpha();
    }

    @Test
    public void unknownTagToastsTheServerMessage() throws Exception {
        ResServer.start();
        WallpaperListActivity a = open("nope");
        // The server answers tag nope with an error, and its message is expected as the toast text
        // unchanged.
        assertEquals("Unknown tag: nope", Await.toast());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvWallpaperList)).getAdapter().getItemCount());
    }
}
