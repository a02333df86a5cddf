/*
 * Follows a saved painting from the grid into the detail screen. A grid tap starts the detail for
 * a result with request code 111, and back leaves the file and gives RESULT_CANCELED. Delete
 * removes the file and gives RESULT_OK, and feeding that result back to the grid makes it show the
 * empty hint.
 */
package flc.ast.activity;

import static flc.ast.activity.PaintActivityTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.Await;
import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDetailActivityTest {

    @Test
    public void aGridTapShowsThePng_backKeepsIt_deleteRemovesItAndTheGridReloads() throws Exception {
        File png = PaintActivityTest.drawAndSave();
        MyPaintActivity list = Robolectric.buildActivity(MyPaintActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rvPaintRecord);
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);

        // Built from the grid's own intent, so the detail gets the same path the grid passed.
        PhotoDetailActivity back = Robolectric.buildActivity(PhotoDetailActivity.class, request.intent).setup().get();
        ImageView image = back.findViewById(R.id.ivImg);
        // The image loads asynchronously, so the looper keeps running until a drawable appears.
        Await.until(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        tap(back.findViewById(R.id.ivBack));
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertTrue(png.exists());

        // A fresh instance is built for the delete path because the first one has finished.
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, request.intent).setup().get();
        tap(detail.findViewById(R.id.ivDelete));
        assertFalse(png.exists());
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The shadow only delivers the result when told to; the list then reloads and finds the
        // folder empty.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());
    }
}
