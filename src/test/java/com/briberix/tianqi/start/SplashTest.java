/*
 * Runs QTSplashActivity against the local test backend and follows the first-run privacy flow.
 * Declining the WifiPrivacyDialog leads to a CancelPrivacyDialog and then to finishing. Accepting
 * clears AppPrefs' first-time flag, starts QTMainActivity, records an install request in
 * standin.Backend and stores a dj id. start() builds a fresh activity for each test and stop()
 * destroys it. waitFor polls a condition, mixing real sleeps with virtual looper time, because the
 * backend answers on its own threads.
 */
package com.briberix.tianqi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.briberix.tianqi.R;
import com.briberix.tianqi.view.QTMainActivity;
import com.briberix.tianqi.view.activity.QTSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.dialog.CancelPrivacyDialog;
import app.ui.dialog.WifiPrivacyDialog;
import app.util.AppPrefs;
import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ActivityController<QTSplashActivity> controller;
    private QTSplashActivity splash;

    @Before
    public void start() throws Exception {
        StandIns.start();
        controller = Robolectric.buildActivity(QTSplashActivity.class).setup();
        splash = controller.get();
    }

    @After
    public void stop() {
        controller.destroy(); // leaves the event bus, which outlives the test
    }

    /** Runs the main looper a second at a time, giving the backend stand-in real time to answer. */
    private void waitFor(BooleanSupplier done) throws Exception {
        // At most 120 rounds, each sleeping 50 ms of real time and advancing 1 s of virtual time,
        // so the wait gives up after about 6 s real and 120 s virtual; the assert below then fails
        // the test.
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(done.getAsBoolean());
    }

    private Dialog shown() {
        // A dismissed dialog is still the latest one, so it is mapped to null and instanceof
        // checks on it fail.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void firstRunAsksConsentAndDeclineShowsTheCancelDialog() throws Exception {
        waitFor(() -> shown() instanceof WifiPrivacyDialog);
        // tv_back on the consent dialog declines; tv_back on the following cancel dialog is
        // expected to finish the splash.
        shown().findViewById(R.id.tv_back).performClick();
        assertTrue(shown() instanceof CancelPrivacyDialog);
        shown().findViewById(R.id.tv_back).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptingRunsTheCountdownToTheMainScreen() throws Exception {
        waitFor(() -> shown() instanceof WifiPrivacyDialog);
        shown().findViewById(R.id.btn_go_home).performClick();
        assertFalse(AppPrefs.isFirstTime());
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null intent is
        // stored in next[0] and the short circuit stops further reads.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(QTMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the install report reached the backend and its answer was kept
        assertTrue(Backend.requests.stream().anyMatch(r -> r.path.endsWith("/app/v2/install")));
        assertNotNull(AppPrefs.getDjId());
    }
}
