/*
 * Robolectric tests for the My tab fragment and the screens it opens: personal center, switches,
 * agreement web view, feedback form, password dialog, festivals and today-in-history.
 * StandIns.start() runs before every test. Backend records the screens' requests by path, and the
 * tests check how many were made and with which params. Started screens are caught as intents and
 * built with open. Work that is waiting on the main looper is pumped by await and row.
 */
package com.briberix.tianqi.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.util.AppConfig;
import app.util.AppPrefs;
import app.util.SharedPrefsManager;
import app.util.StartupApi;

import com.briberix.tianqi.R;
import com.briberix.tianqi.bean.QTTodayHistoryBean;
import com.briberix.tianqi.start.StandIns;
import com.briberix.tianqi.view.activity.QTContactCustomerServiceActivity;
import com.briberix.tianqi.view.activity.QTFestivalsActivity;
import com.briberix.tianqi.view.activity.QTPersonalCenterActivity;
import com.briberix.tianqi.view.activity.QTTodayHistoryActivity;
import com.briberix.tianqi.view.activity.QTWebViewActivity;
import com.briberix.tianqi.view.fragment.WNZYMyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * The six switch ids that the persistence test toggles together.
     */
    static final int[] SWITCHES = {R.id.ib_switcher_three, R.id.ib_switcher_four, R.id.ib_switcher_five,
            R.id.ib_switcher_six, R.id.ib_switcher_seven, R.id.ib_switcher_eight};

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Up to 200 rounds, about 5 s of real time. idle() runs only the tasks that are already due
     * and does not move the clock on, unlike idleFor.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The My tab in a host activity; a tap on the view of the id, and the screen it starts. */
    static Intent tapOnMyTab(int id) {
        // A plain FragmentActivity is enough as a host; the tab is added by hand so that its
        // clicks can start screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WNZYMyFragment tab = new WNZYMyFragment();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.requireView().findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets cls before building it, so a wrong screen fails here with
     * both class names.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View row(Activity a, int index) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Idles first so pending layout runs, because findViewByPosition gives null for rows that
        // are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void myTabOpensThePersonalCenter() {
        QTPersonalCenterActivity center = open(QTPersonalCenterActivity.class, tapOnMyTab(R.id.iv_setting_img_one));
        assertEquals("个人中心", text(center, R.id.toolbar_close_title));
        // Three rows; the other tests use row 0 for the agreement and row 2 for feedback.
        assertEquals(3, ((RecyclerView) center.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void eachSwitchKeepsItsStateAcrossARestart() {
        ActivityController<QTPersonalCenterActivity> first = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup();
        // One click each turns every switch on; the new instance below proves that the state is
        // read back from preferences, not kept in the views.
        for (int id : SWITCHES) first.get().findViewById(id).performClick();
        first.pause().stop().destroy();
        QTPersonalCenterActivity again = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup().get();
        for (int id : SWITCHES) assertTrue(again.findViewById(id).isSelected());
        // Switch states are stored as the strings "1" and "0".
        assertEquals("1", SharedPrefsManager.getInstance().getString2("network_detection"));
        // switching off stores "0" and, the first time, when it happened
        assertEquals(0L, AppPrefs.getSet15Time());
        again.findViewById(R.id.ib_switcher_three).performClick();
        assertFalse(again.findViewById(R.id.ib_switcher_three).isSelected());
        assertEquals("0", SharedPrefsManager.getInstance().getString2("lock_screen_information"));
        assertTrue(AppPrefs.getSet15Time() > 0);
    }

    @Test
    public void theAgreementOpensInTheWebViewAndTheFirstScrollReportsOnce() throws Exception {
        QTPersonalCenterActivity center = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup().get();
        row(center, 0).performClick();
        QTWebViewActivity web = open(QTWebViewActivity.class, shadowOf(center).getNextStartedActivity());
        assertEquals("用户协议", text(web, R.id.toolbar_close_title));
        View page = web.findViewById(R.id.web_view);
        assertEquals(AppConfig.userAgreementUrl, shadowOf((android.webkit.WebView) page).getLastLoadedUrl());

        // djId and appId are set before scrolling so the report carries them; only djId is
        // checked.
        AppPrefs.setDjId("dj-test");
        StartupApi.startResponse.appId = "123456";
        page.scrollTo(0, 40);
        // Two scrolls, but only the first may send a report.
        page.scrollTo(0, 80);
        await(() -> Backend.requests("/app/unusual/action/ip").size() == 1);
        // An extra 200 ms gives a second report time to show up before checking there is still
        // one.
        Thread.sleep(200);
        assertEquals(1, Backend.requests("/app/unusual/action/ip").size());
        assertEquals("dj-test", Backend.requests("/app/unusual/action/ip").get(0).params.get("djId"));
    }

    @Test
    public void feedbackListsTheQuestionsRefusesAnEmptyFormAndSendsAFilledOne() throws Exception {
        QTPersonalCenterActivity center = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup().get();
        row(center, 2).performClick();
        QTContactCustomerServiceActivity contact = open(QTContactCustomerServiceActivity.class, shadowOf(center).getNextStartedActivity());
        // Waits until both the five questions and the contact details have arrived.
        await(() -> contact.adapter.getItemCount() == 5 && !text(contact, R.id.contact_tv_qq).isEmpty());
        assertEquals("service@tianqi.example", text(contact, R.id.contact_tv_email));
        assertEquals("400-000-1234", text(contact, R.id.contact_tv_mobile));
        // The first question, id "1", is selected by default, and tapping row 1 selects id "2";
        // ids are compared as strings.
        assertEquals("1", contact.getSelectedId());
        row(contact, 1).performClick();
        assertEquals("2", contact.getSelectedId());

        // The contact field is checked before the description, and nothing is sent while either is
        // empty.
        contact.findViewById(R.id.contact_btn_submit_info).performClick();
        assertEquals("请输入手机号或QQ", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.contact_et_mobile_or_qq)).setText("13800000000");
        contact.findViewById(R.id.contact_btn_submit_info).performClick();
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("/vip/afterSalesForm").isEmpty());

        ((EditText) contact.findViewById(R.id.contact_et_backfeed)).setText("定位不准");
        contact.findViewById(R.id.contact_btn_submit_info).performClick();
        await(contact::isFinishing);
        Backend.Request form = Backend.requests("/vip/afterSalesForm").get(0);
        assertEquals("定位不准", form.params.get("content"));
        assertEquals("2", form.params.get("issuesId"));
    }

    @Test
    public void thePasswordDialogRefusesABlankEntryAndReportsTheRefusalOfAWrongOne() throws Exception {
        QTPersonalCenterActivity center = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup().get();
        View logo = center.findViewById(R.id.iv_app_icon);
        // Five taps open nothing; the sixth, within the time window, opens the dialog.
        for (int i = 0; i < 5; i++) logo.performClick();
        assertNull(center.getPopupView());
        logo.performClick();
        assertTrue(center.getPopupView().isShow());

        // A blank password is refused on the device and the dialog stays open.
        center.findViewById(R.id.exit_tv_check).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(center.getPopupView().isShow());

        ((EditText) center.findViewById(R.id.input_et_password)).setText("654321");
        center.findViewById(R.id.exit_tv_check).performClick();
        // A non-blank entry closes the dialog before the answer comes; the refusal toast comes
        // after the request.
        assertFalse(center.getPopupView().isShow());
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<Backend.Request> sent = Backend.requests("/app/v2/addWhiteList");
        // Checks the last request, because earlier tests may have sent some too.
        assertEquals("654321", sent.get(sent.size() - 1).params.get("password"));
    }

    @Test
    public void sixTapsSpreadOverMoreThanThreeSecondsOpenNothing() {
        QTPersonalCenterActivity center = Robolectric.buildActivity(QTPersonalCenterActivity.class).setup().get();
        View logo = center.findViewById(R.id.iv_app_icon);
        for (int i = 0; i < 5; i++) logo.performClick();
        // Three seconds of looper time pass, so the sixth tap falls outside the window and the
        // count starts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        logo.performClick();
        assertNull(center.getPopupView());
    }

    @Test
    public void theFestivalsScreenListsTheFestivalsTheBackendAnswers() throws Exception {
        QTFestivalsActivity festivals = open(QTFestivalsActivity.class, tapOnMyTab(R.id.cl1));
        // The expected count comes from the same API, called blocking, so the test follows
        // whatever the backend answers instead of a fixed number.
        int expected = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService().getFestivalList().blockingFirst().data.festivalVOList.size();
        await(() -> festivals.getAdapter().getItemCount() == expected);
        assertEquals(festivals.getLazyList().getValue().get(0).name, text(row(festivals, 0), R.id.item_name));
    }

    @Test
    public void todayInHistoryListsTheEventsOfTheDay() throws Exception {
        QTTodayHistoryActivity history = open(QTTodayHistoryActivity.class, tapOnMyTab(R.id.cl2));
        int expected = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService().getTodayHistory().blockingFirst().data.result.size();
        await(() -> history.adapter.getItemCount() == expected);
        String date = history.getHistoryList().getValue().get(0).date;
        // only events of today's date
        String today = LocalDate.now().getMonthValue() + "月" + LocalDate.now().getDayOfMonth() + "日";
        for (QTTodayHistoryBean.ResultDTO event : history.getHistoryList().getValue()) assertTrue(event.date, event.date.endsWith(today));
        // the row shows the year only
        assertEquals(date.substring(0, date.indexOf('年') + 1), text(row(history, 0), R.id.item_date));
    }

    /**
     * Overload for a row view rather than an activity.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
