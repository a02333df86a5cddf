/*
 * Shows a ClearDialog over a bare activity twice with the same instance. Cancel must close it
 * without calling the listener. Clear must close it and call the listener.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class ClearDialogTest {

    @Test
    public void clearClosesTheDialogAndCallsTheListener_cancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the call, since a local boolean could not be
        // assigned from it.
        boolean[] cleared = {false};
        ClearDialog dialog = new ClearDialog(activity);
        dialog.setListener(() -> cleared[0] = true);
        dialog.show();
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(cleared[0]);

        // Showing the same dialog again checks that it can be reused after a dismiss.
        dialog.show();
        dialog.findViewById(R.id.tvClear).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cleared[0]);
    }
}
