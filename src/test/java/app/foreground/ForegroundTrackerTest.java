/*
 * Checks that coming back to the app reopens the splash only after more than five seconds in the
 * background. The tracker is the test application itself. Each test launches the splash and then
 * the home through Robolectric controllers, sends the app to the background, and moves the
 * recorded background time back to fake the time away. It then restarts the home and inspects
 * which activity, if any, was started next.
 */
package app.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashAc;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    /**
     * Under Robolectric the application is the ForegroundTracker, so this cast gives the tests
     * direct access to its backgroundTimeMillis.
     */
    private final ForegroundTracker tracker = (ForegroundTracker) RuntimeEnvironment.getApplication();
    private final ShadowApplication app = shadowOf(tracker);

    /** Launches the splash, which opens the home; returns the home after the app went to the background. */
    private ActivityController<HomeActivity> launchThenLeave() {
        ActivityController<SplashAc> splash = launch(new Intent(tracker, SplashAc.class));
        // The splash opens the home by an intent, which is taken from the shadow's queue so that
        // the home is built from that same intent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        home.pause().stop();
        return home;
    }

    /** Launches the splash as Android does: one that finishes in onCreate is never started. */
    private static ActivityController<SplashAc> launch(Intent intent) {
        ActivityController<SplashAc> splash = Robolectric.buildActivity(SplashAc.class, intent).create();
        // A splash that finished in onCreate is left only created, as on a device; starting it
        // would run lifecycle steps that Android skips.
        if (!splash.get().isFinishing()) splash.start().postCreate(null).resume().visible();
        return splash;
    }

    @Test
    public void backAfterMoreThanFiveSeconds_splashOpensAgainAndClosesItself() {
        ActivityController<HomeActivity> home = launchThenLeave();
        tracker.backgroundTimeMillis -= 5001; // the wall clock, as if 5001 ms had passed
        home.restart().resume();

        Intent again = app.getNextStartedActivity();
        assertEquals(SplashAc.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("backToForeground", false));
        // The reopened splash, marked with backToForeground, must finish at once and start nothing
        // further, as the null next start checks.
        assertTrue(launch(again).get().isFinishing());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void backWithinFiveSeconds_nothingOpens() {
        ActivityController<HomeActivity> home = launchThenLeave();
        // 4000 ms is below the five-second threshold, so resuming the home must start no activity.
        tracker.backgroundTimeMillis -= 4000;
        home.restart().resume();
        assertNull(app.getNextStartedActivity());
    }
}
