/*
 * Tests the riddle page of HomeActivity. One test covers the random twister: answer toggle, copy
 * and share texts, and the next button hiding the answer. The other covers the category tabs and
 * the hot list. openRiddles opens the page, waits for the hot list and forces a layout. relayout
 * must be called again after taps that rebind rows, so getChildAt reads the current views. shown
 * maps the text on screen back to its Twister row in the riddle database.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.Await;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.RiddleClassifyLIstActivity;
import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class GuessFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity openRiddles() {
        // The riddle page is reached by tapping tvGuess on the home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvGuess).performClick();
        // Waits until the hot list adapter has data, since it is filled off the main thread.
        Await.until(() -> ((RecyclerView) home.findViewById(R.id.rvHot)).getAdapter().getItemCount() > 0);
        relayout(home);
        return home;
    }

    /**
     * Drains the main looper, then measures with spec 0 (unspecified) and lays out at 1080 by
     * 4000. The tall height makes the list rows exist as children for getChildAt.
     */
    private static void relayout(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        home.getWindow().getDecorView().measure(0, 0);
        home.getWindow().getDecorView().layout(0, 0, 1080, 4000);
    }

    /**
     * Matches by description against every twister in the database. It throws when none matches,
     * so a wrong text fails the test here.
     */
    private Twister shown(HomeActivity home) {
        String desc = ((TextView) home.findViewById(R.id.tvDesc)).getText().toString();
        for (Twister t : RiddleDaoHelperManager.getTwisterDbHelper().getAll()) {
            if (t.getTwisterDes().equals(desc)) return t;
        }
        throw new AssertionError("not a twister: " + desc);
    }

    @Test
    public void randomTwister_answerToggle_copy_share_nextHidesAnswer() {
        HomeActivity home = openRiddles();
        Twister twister = shown(home);
        TextView answer = home.findViewById(R.id.tvAnswer);
        // The first tap shows the key, and a second tap empties the text again.
        answer.performClick();
        assertEquals(twister.getTwisterKey(), answer.getText().toString());
        answer.performClick();
        assertEquals("", answer.getText().toString());

        // Copy is expected to put Question: and Answer: on two lines on the clipboard. Share sends
        // a one-line text wrapped in a chooser.
        home.findViewById(R.id.ivCurCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Question: " + twister.getTwisterDes() + "\nAnswer: " + twister.getTwisterKey(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        home.findViewById(R.id.ivCurShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Guess this riddle: " + twister.getTwisterDes() + " Answer: " + twister.getTwisterKey(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The answer is revealed before next, so the check after next shows that next hides it and
        // restores the hint.
        answer.performClick();
        home.findViewById(R.id.ivNext).performClick();
        assertEquals("", answer.getText().toString());
        assertEquals(app.getString(R.string.dont_click_text), answer.getHint().toString());
        answer.performClick();
        // The twister is looked up again because next shows a different one.
        assertEquals(shown(home).getTwisterKey(), answer.getText().toString());
    }

    @Test
    public void categoryTabOpensItsKind_difficultListCapsAt20AndReveals() {
        HomeActivity home = openRiddles();
        RecyclerView tabs = home.findViewById(R.id.rvTab);
        assertEquals(6, tabs.getAdapter().getItemCount());
        // Tab index 4 (the fifth of six) must open the classify list with kind Brain teasers.
        tabs.getChildAt(4).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RiddleClassifyLIstActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Brain teasers", intent.getStringExtra("kind"));

        RecyclerView hot = home.findViewById(R.id.rvHot);
        // The hot list holds 20 items.
        assertEquals(20, hot.getAdapter().getItemCount());
        TextView first = hot.getChildAt(0).findViewById(R.id.tvDesc);
        assertEquals("What can you catch but not throw?", first.getText().toString());
        // Tapping a description swaps it for its answer, and tapping again swaps it back. Each tap
        // is followed by relayout so the rebound row is read.
        first.performClick();
        relayout(home);
        assertEquals("A cold", ((TextView) hot.getChildAt(0).findViewById(R.id.tvDesc)).getText().toString());
        hot.getChildAt(0).findViewById(R.id.tvDesc).performClick();
        relayout(home);
        assertEquals("What can you catch but not throw?", ((TextView) hot.getChildAt(0).findViewById(R.id.tvDesc)).getText().toString());
    }
}
