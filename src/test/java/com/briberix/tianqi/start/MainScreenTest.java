/*
 * Drives QTMainActivity after StandIns.start has pointed the app at the local test backend. It
 * checks three things: bottom-navigation tab switching, the back-key exit popup and its two
 * buttons, and a VipDialog that appears on resume only after the locale has really changed. open()
 * builds the activity, keeps it in main and idles the main looper so startup work finishes. find()
 * searches the activity's decor view, which is where the popup buttons are looked up and where
 * they are expected to vanish once the popup closes.
 */
package com.briberix.tianqi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.briberix.tianqi.R;
import com.briberix.tianqi.view.QTMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.event.ChangeHomeTabEvent;
import app.ui.dialog.VipDialog;
import app.util.AppConfig;
import app.util.StateSubjectHolder;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private QTMainActivity main;

    private QTMainActivity open() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(QTMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @After
    public void tearDown() {
        AppConfig.adEnabled = false;
    }

    private View find(int id) {
        return main.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void bottomNavigationSwitchesTheFiveTabs() throws Exception {
        open();
        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(5, nav.getMenu().size());
        assertEquals(0, pager.getCurrentItem());
        List<Integer> tabs = new ArrayList<>();
        // Records the type of every ChangeHomeTabEvent while the tabs are clicked; it is disposed
        // before the check so that later events cannot change the list.
        Disposable d = StateSubjectHolder.stateSubject.ofType(ChangeHomeTabEvent.class).subscribe(e -> tabs.add(e.getType()));
        // This order visits all five menu items once and out of sequence, so every step must move
        // the pager; menu index i is expected to match pager position i.
        for (int i : new int[] {4, 2, 1, 3, 0}) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        d.dispose();
        // the subject first replays its last value
        assertEquals(List.of(4, 2, 1, 3, 0), tabs.subList(tabs.size() - 5, tabs.size()));
    }

    @Test
    public void backKeyOpensTheExitDialogWhoseButtonsStayOrLeave() throws Exception {
        AppConfig.adEnabled = true;
        open();
        // onKeyDown is called directly with a back key-down event; exit_tv_check is expected to
        // close the popup without moving the task back or finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        find(R.id.exit_tv_check).performClick();
        assertNull(find(R.id.exit_tv_check));
        assertFalse(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());

        // The second back press opens the popup again; exit_tv_cancel1 is expected to move the
        // task to the back, after idling lets any posted work run.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotNull(find(R.id.exit_tv_cancel1));
        find(R.id.exit_tv_cancel1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void aLocaleChangeThenAResumeShowsTheVipDialogTheFirstTime() throws Exception {
        AppConfig.adEnabled = true;
        StandIns.start();
        ActivityController<QTMainActivity> screen = Robolectric.buildActivity(QTMainActivity.class).setup();
        main = screen.get();
        // Two seconds of virtual time let delayed startup work run before the configuration
        // changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Configuration config = new Configuration(main.getResources().getConfiguration());
        // a change that keeps the locale is no language change
        RuntimeEnvironment.getApplication().onConfigurationChanged(config);
        // The configuration is a copy of the current one, so this pause and resume must not show a
        // VipDialog.
        screen.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog() instanceof VipDialog);

        // Setting SIMPLIFIED_CHINESE makes the locale differ, so the next resume is expected to
        // show a VipDialog that is still visible.
        config.setLocale(Locale.SIMPLIFIED_CHINESE);
        RuntimeEnvironment.getApplication().onConfigurationChanged(config);
        screen.pause().resume();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof VipDialog && shown.isShowing());
    }
}
