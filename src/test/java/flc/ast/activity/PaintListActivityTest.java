/*
 * Opens the picture list for type 2 through its start method and checks that the banner holds
 * drawables hb15 to hb18. A click on the first page must start PaintImgActivity with that drawable
 * as its path extra, and back must finish the screen.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class PaintListActivityTest {

    @Test
    public void typeTwoShowsTheAnimalPictures_aPageOpensItsPicture_backCloses() {
        Application app = RuntimeEnvironment.getApplication();
        PaintListActivity.start(app, 2);
        PaintListActivity a = Robolectric.buildActivity(PaintListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        BannerViewPager<Integer> banner = a.findViewById(R.id.banner);
        assertEquals(Arrays.asList(R.drawable.hb15, R.drawable.hb16, R.drawable.hb17, R.drawable.hb18), banner.getData());

        // The idle lets the banner lay out its pages; three nested first children then lead to the
        // first page's clickable view.
        PaintActivityTest.idle(100);
        ((ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(PaintImgActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(R.drawable.hb15, opened.getIntExtra("path", 0));

        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
