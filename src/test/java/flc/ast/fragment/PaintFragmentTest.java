/*
 * Adds a PaintFragment to a bare FragmentActivity and checks where its taps lead, reading each
 * started intent from the activity's shadow. The personal card must open PaintListActivity with
 * type 3. The pen icon must open PaintActivity. A picture in the grid must open PaintImgActivity
 * with that picture's drawable id.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintImgActivity;
import flc.ast.activity.PaintListActivity;
import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class PaintFragmentTest {

    @Test
    public void cardsOpenTheirTypedList_penOpensFreeDrawing_aPictureOpensIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the main looper lets it finish
        // setting up before its views are used.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaintFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        host.findViewById(R.id.cvPersonal).performClick();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(PaintListActivity.class.getName(), list.getComponent().getClassName());
        // The default of 0 in getIntExtra means a missing extra fails this check rather than
        // matching.
        assertEquals(3, list.getIntExtra("type", 0));
        host.findViewById(R.id.ivPaint).performClick();
        assertEquals(PaintActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        RecyclerView grid = host.findViewById(R.id.rvPaint);
        // The grid holds 12 pictures.
        assertEquals(12, grid.getAdapter().getItemCount());
        // Position 4 must open hb15, whose drawable id is passed as an int under the key path.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent picture = shadowOf(host).getNextStartedActivity();
        assertEquals(PaintImgActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(R.drawable.hb15, picture.getIntExtra("path", 0));
    }
}
