/*
 * Drives the saved-paintings screen from start to end. With no file it shows the empty hint, and
 * after a drawing is saved it lists that PNG. In edit mode a selected item is deleted only once
 * the confirmation's OK is pressed, which brings the empty hint back.
 */
package flc.ast.activity;

import static flc.ast.activity.PaintActivityTest.tap;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.adapter.PaintRecordAdapter;
import flc.ast.Await;
import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPaintActivityTest {

    @Test
    public void listsTheSavedPainting_deletesTheSelectedOneAfterConfirmation() throws Exception {
        // Built before drawAndSave, so this instance loads an empty folder.
        MyPaintActivity empty = Robolectric.buildActivity(MyPaintActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNoData).getVisibility());

        File png = PaintActivityTest.drawAndSave();
        // A second instance is needed because the first loaded its list during setup, before the
        // PNG existed.
        MyPaintActivity a = Robolectric.buildActivity(MyPaintActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.rvPaintRecord);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(png.getPath(), ((PaintRecordAdapter) grid.getAdapter()).getItem(0).getPath());

        // The first tap enters edit mode; the second, with nothing selected, must only warn
        // through a toast.
        tap(a.findViewById(R.id.ivEdit));
        tap(a.findViewById(R.id.ivEdit));
        assertEquals(a.getString(R.string.no_select_tips), Await.toast());
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        tap(a.findViewById(R.id.ivEdit));
        ViewGroup content = a.findViewById(android.R.id.content);
        ArrayList<View> ok = new ArrayList<>();
        // The confirmation is taken as the last child added to the content view, and its button is
        // found by the text OK.
        content.getChildAt(content.getChildCount() - 1).findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertFalse(png.exists());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }
}
