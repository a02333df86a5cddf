/*
 * Opens the riddle list for the Animals kind and checks its three items. Tapping a row's answer
 * area reveals that riddle's key while other rows keep the placeholder, and a second tap hides it
 * again. Share wraps the riddle text in a chooser, and copy puts the question and the answer on
 * the clipboard.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class RiddleClassifyLIstActivityTest {

    @Test
    public void listsTheKind_revealsAndHidesAKey_sharesAndCopies() {
        Application app = RuntimeEnvironment.getApplication();
        RiddleClassifyLIstActivity.start(app, "Animals");
        Intent intent = shadowOf(app).getNextStartedActivity();
        RiddleClassifyLIstActivity activity = Robolectric.buildActivity(RiddleClassifyLIstActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        assertEquals(3, rv.getAdapter().getItemCount());
        TextView desc = rv.getChildAt(0).findViewById(R.id.tvDesc);
        assertEquals("What animal jumps higher than a house?", desc.getText().toString());

        rv.getChildAt(0).findViewById(R.id.flAnswer).performClick();
        assertEquals("Any animal: a house can't jump", answerOf(rv, 0));
        // Row 1 still shows the placeholder, so revealing works per row.
        assertEquals(activity.getString(R.string.dont_click_text), answerOf(rv, 1));
        rv.getChildAt(0).findViewById(R.id.flAnswer).performClick();
        assertEquals(activity.getString(R.string.dont_click_text), answerOf(rv, 0));

        rv.getChildAt(1).findViewById(R.id.ivShare).performClick();
        // Share starts a chooser, so the text is read from the intent held in EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Guess this riddle: Which animal keeps the best time? Answer: A watchdog",
                share.getStringExtra(Intent.EXTRA_TEXT));
        rv.getChildAt(1).findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Question: Which animal keeps the best time?\nAnswer: A watchdog",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Runs the queued work and forces a measure and a layout on a 1080×1920 area, so the rebound
     * rows show the latest text before it is read.
     */
    private static String answerOf(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(position).findViewById(R.id.tvAnswer)).getText().toString();
    }
}
