/*
 * Tests WallpaperFragment against a resource server. The first test uses the shared local server.
 * It checks that the first tag is selected, that the list and the shuffled grid hold the same
 * wallpapers, and that a tag tap reloads both. It also checks that a failed request only shows a
 * toast and keeps the old grid. The second test points the API at its own HTTP server that answers
 * with an empty array, and checks that the tag strip stays empty after a single request.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.sun.net.httpserver.HttpServer;

import flc.ast.Await;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import miaowu.manhua.shengl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resserver.ResServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {
    @After
    public void stopServer() {
        ResServer.stop();
    }

    /**
     * Reads the adapter's backing list through BaseQuickAdapter, so items are checked whether or
     * not their rows are laid out.
     */
    @SuppressWarnings("unchecked")
    private static List<StkResBean> data(FragmentActivity a, int id) {
        return ((BaseQuickAdapter<StkResBean, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    /**
     * Compares as sets of URLs, because the grid is shuffled and only its contents, not its order,
     * must match the list.
     */
    private static Set<String> urls(FragmentActivity a, int id) {
        return data(a, id).stream().map(StkResBean::getUrl).collect(Collectors.toSet());
    }

    @Test
    public void tagsFirstListAndShuffledGrid_tagTapReloads_serverErrorToasts() throws Exception {
        ResServer.start();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WallpaperFragment()).commitNow();
        RecyclerView tags = a.findViewById(R.id.rvClassify);
        // The nature tag holds three wallpapers, and the strip shows three tags.
        Await.until(() -> tags.getChildCount() == 3 && data(a, R.id.rvWallpaperTwo).size() == 3);
        assertEquals("Nature", ((TextView) tags.getChildAt(0)).getText().toString());
        assertTrue(tags.getChildAt(0).isSelected());
        assertEquals("Nature", data(a, R.id.rvWallpaperList).get(0).getTagNameList().get(0));
        assertEquals(urls(a, R.id.rvWallpaperList), urls(a, R.id.rvWallpaperTwo));

        // The second tag, City, holds two wallpapers, and selection must move from tag 0 to tag 1.
        tags.getChildAt(1).performClick();
        Await.until(() -> data(a, R.id.rvWallpaperList).size() == 2 && data(a, R.id.rvWallpaperTwo).size() == 2);
        assertEquals("City", data(a, R.id.rvWallpaperTwo).get(0).getTagNameList().get(0));
        Await.until(() -> tags.getChildAt(1).isSelected() && !tags.getChildAt(0).isSelected());

        // With the server stopped, the third tag's request fails. The toast is expected to name
        // the stk.api.host setting, while the grid keeps City's two items and the activity stays
        // open.
        ResServer.stop();
        tags.getChildAt(2).performClick();
        assertTrue(Await.toast().contains("stk.api.host"));
        assertEquals(2, data(a, R.id.rvWallpaperTwo).size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void anEmptyTagListLeavesTheStripEmpty() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Binding to port 0 on loopback lets the system pick a free port, which is read back below
        // for the host property.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // The length 2 matches the two bytes of []. The counter rises only after the exchange
            // is closed, so the wait below sees a finished reply.
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("[]".getBytes());
            ex.close();
            requests.incrementAndGet();
        });
        server.start();
        // StkResApi reads its host from this system property, which sends the fragment's request
        // to this server.
        System.setProperty(StkResApi.HOST_PROPERTY, "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort());
        try {
            FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WallpaperFragment()).commitNow();
            Await.until(() -> requests.get() == 1);
            Thread.sleep(1000); // lets the answer reach the main looper
            shadowOf(getMainLooper()).idle();
            assertEquals(0, data(a, R.id.rvClassify).size());
            // Only one request must arrive: an empty tag list must not lead to a wallpaper load.
            assertEquals(1, requests.get());
            assertFalse(a.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
