/*
 * Opens three new SelColorDialogs in turn on one activity, each reporting its result into picked.
 * The first two set the green bar to 128 and confirm. The third taps the first colour in the kept
 * list. All three must return #ff8000, and the shared ColorCollectManager must hold it only once
 * after two confirms of the same colour.
 */
package flc.ast.dialog;

import static flc.ast.activity.PaintActivityTest.idle;
import static flc.ast.activity.PaintActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import collect.ColorCollectManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import miaowu.manhua.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class SelColorDialogTest {

    @Test
    public void confirmReturnsTheHexAndKeepsItOnce_aKeptColourReturnsAsItIs() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SelColorDialog d = new SelColorDialog(a);
            d.setListener(picked::add);
            d.show();
            // idle and tap are PaintActivityTest's helpers; the pause lets the dialog's list bind
            // before it is used.
            idle(50);
            if (i < 2) {
                ((SeekBar) d.findViewById(R.id.sbGreen)).setProgress(128);
                tap(d.findViewById(R.id.tvConfirm));
            } else {
                // Position 0 of rvSelfColor holds the colour kept by the earlier confirms; picking
                // it must return that hex unchanged.
                tap(((RecyclerView) d.findViewById(R.id.rvSelfColor)).findViewHolderForAdapterPosition(0).itemView);
            }
        }
        assertEquals(Collections.nCopies(3, "#ff8000"), picked);
        // The manager is a shared instance, so this count covers all three dialogs.
        assertEquals(Collections.singletonList("#ff8000"), ColorCollectManager.getInstance().getCollectList());
    }
}
