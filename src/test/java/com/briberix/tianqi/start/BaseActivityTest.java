/*
 * Checks that an activity built on BaseActivity calls initViews once, sits in ActivityStack while
 * alive and leaves it on destroy, and handles a QTActivateBean published on
 * StateSubjectHolder.stateSubject. The window gets FLAG_SECURE for that event only when
 * AppConfig.adEnabled is true. The test drives Screen through ActivityController and idles the
 * main looper after each publish so that any work the subscriber posted has run before the flags
 * are read.
 */
package com.briberix.tianqi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.briberix.tianqi.R;
import com.briberix.tianqi.base.BaseActivity;
import com.briberix.tianqi.bean.QTActivateBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.ActivityStack;
import app.util.AppConfig;
import app.util.StateSubjectHolder;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity {
        /**
         * Counts initViews calls so the test can check that setup ran it exactly once.
         */
        int inits;

        @Override public int getLayoutId() { return R.layout.dialog_loading; }

        @Override public void initViews() { inits++; }
    }

    @After
    public void tearDown() {
        // adEnabled is a static shared by every test in the JVM, so a true value left here would
        // carry into later tests.
        AppConfig.adEnabled = false;
    }

    /**
     * ANDing the window's flag bits with FLAG_SECURE gives nonzero only when that single bit is
     * set.
     */
    private boolean secure(Screen screen) {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void activationAnswerSecuresTheWindowOnlyWhileAdsAreOn() {
        AppConfig.adEnabled = false;
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals(1, screen.inits);
        assertTrue(ActivityStack.getInstance().activityStack.contains(screen));

        // The first event is sent with ads off, so the window is expected to stay unsecured.
        StateSubjectHolder.stateSubject.onNext(new QTActivateBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(secure(screen));

        AppConfig.adEnabled = true;
        StateSubjectHolder.stateSubject.onNext(new QTActivateBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(secure(screen));

        // Destroying through the controller runs the real lifecycle, which is expected to remove
        // the activity from ActivityStack.
        controller.destroy();
        assertFalse(ActivityStack.getInstance().activityStack.contains(screen));
    }
}
