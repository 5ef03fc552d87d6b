/*
 * Robolectric tests of the calendar tab fragment: the almanac for today and for days moved by
 * buttons or picked in the Gregorian/lunar dialog, the zodiac fortune panels and sign list, and a
 * reward ad that gates changing the sign. setUp themes a FragmentActivity before setup and adds
 * WNZYCalendarFragment with commitNow so its views exist at once. Network answers come from
 * TestBackend, whose URL is shared through a static field, and land on the main looper, so await
 * idles it while polling. Expected lunar strings come from AdSizeUtils, the code LunarDateTest
 * checks.
 */
package com.briberix.tianqi.calendar;

import standin.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AdSizeUtils;
import app.util.AppConfig;
import app.util.SharedPrefsManager;
import app.util.ZodiacUtils;

import com.briberix.tianqi.R;
import com.briberix.tianqi.view.fragment.WNZYCalendarFragment;
import com.briberix.tianqi.widget.gregorianlunarcalendar.GregorianLunarCalendarView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.weather.core.ad.SdkPreloader;
import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    static String base;
    FragmentActivity activity;

    @Before
    public void showCalendarTab() throws Exception {
        if (base == null) base = TestBackend.url();
        AppConfig.baseUrl = base;
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        // The theme must be set before setup() builds the views, or they would be inflated with
        // the activity's default theme.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WNZYCalendarFragment()).commitNow();
    }

    /**
     * Polls up to 200 times at 25 ms, idling the main looper each round, then fails if the
     * condition is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not found.
     */
    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Lunar month name followed by day name, as in 正月初一, the form tv_lunar_date shows.
     */
    static String lunar(Calendar day) {
        AdSizeUtils.LunarDate d = AdSizeUtils.getLunarInfo(day.getTime()).getLunarCalendar();
        return d.getLunarMonth() + d.getLunarDay();
    }

    @Test
    public void showsTodaysAlmanacAndMovesByADay() throws Exception {
        Calendar today = Calendar.getInstance();
        // A filled tv_should means the almanac answer for today has arrived.
        await(() -> !text(R.id.tv_should).isEmpty());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()), text(R.id.tv_data_selection));
        assertEquals(lunar(today), text(R.id.tv_lunar_date));
        String zodiac = text(R.id.tv_zodiac);

        // The date labels change synchronously on the click, but the zodiac text comes from the
        // backend, so only it is awaited.
        activity.findViewById(R.id.iv_add_data).performClick();
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), text(R.id.tv_data_selection));
        assertEquals(lunar(tomorrow), text(R.id.tv_lunar_date));
        await(() -> !text(R.id.tv_zodiac).equals(zodiac));

        activity.findViewById(R.id.iv_reduce_data).performClick();
        // Going back a day must restore the zodiac text seen for today.
        await(() -> text(R.id.tv_zodiac).equals(zodiac));
    }

    @Test
    public void pickingADayBelowTheTenthShowsThatDay() throws Exception {
        activity.findViewById(R.id.tv_data_selection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GregorianLunarCalendarView picker = dialog.findViewById(R.id.calendar_view);
        picker.showCalendar(new GregorianCalendar(2024, Calendar.MARCH, 5), true, false);
        // the lunar tab shows the same day in the lunar calendar and keeps it
        ((ViewGroup) dialog.findViewById(R.id.indicator_view)).getChildAt(1).performClick();
        // The picker's first child is its title; 5 March 2024 is the 25th day of the first lunar
        // month, which the title and then the tab's lunar label must show.
        assertEquals("农历2024年正月廿五", ((TextView) ((ViewGroup) picker).getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.tv_button_get_data).performClick();

        assertEquals("2024-03-05", text(R.id.tv_data_selection));
        assertEquals("正月廿五", text(R.id.tv_lunar_date));
        // The zodiac line for that day must begin with the year and month pillars 甲辰年 丁卯月.
        await(() -> text(R.id.tv_zodiac).startsWith("甲辰年 丁卯月 "));
    }

    @Test
    public void lunarPickerAgreesWithTheAlmanacOnNewYear2027() throws Exception {
        activity.findViewById(R.id.tv_data_selection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GregorianLunarCalendarView picker = dialog.findViewById(R.id.calendar_view);
        picker.showCalendar(new GregorianCalendar(2027, Calendar.FEBRUARY, 6), false, false);
        assertEquals("农历2027年正月初一", ((TextView) picker.getChildAt(0)).getText().toString());
        // from 正月初五, choosing day 初一 in the lunar pickers
        picker.showCalendar(new GregorianCalendar(2027, Calendar.FEBRUARY, 10), false, false);
        // The picker's second child holds the number pickers: index 2 is the day picker and index
        // 0, used below, the year picker.
        NumberPicker days = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2);
        days.setValue(1);
        // NumberPicker.setValue does not notify its listener, so the change from day 5 to day 1 is
        // fired by hand.
        shadowOf(days).getOnValueChangeListener().onValueChange(days, 5, 1);
        dialog.findViewById(R.id.tv_button_get_data).performClick();

        // Day 1 of the same lunar month maps back to 2027-02-06.
        assertEquals("2027-02-06", text(R.id.tv_data_selection));
        assertEquals("正月初一", text(R.id.tv_lunar_date));
    }

    @Test
    public void lunarYearChangeKeepsTheMonthAfterALeapMonth() throws Exception {
        activity.findViewById(R.id.tv_data_selection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GregorianLunarCalendarView picker = dialog.findViewById(R.id.calendar_view);
        // 2023 has a leap second month, so 三月 is its fourth month
        picker.showCalendar(new GregorianCalendar(2023, Calendar.APRIL, 24), false, false);
        assertEquals("农历2023年三月初五", ((TextView) picker.getChildAt(0)).getText().toString());
        NumberPicker years = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        years.setValue(2024);
        // After the year change the month stays 三月 by name, not the fourth month by position, so
        // 2024 三月初五 maps to 2024-04-13.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, 2023, 2024);
        assertEquals("农历2024年三月初五", ((TextView) picker.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.tv_button_get_data).performClick();
        assertEquals("2024-04-13", text(R.id.tv_data_selection));
    }

    @Test
    public void answersLandingAfterTheTabIsClosedAreDropped() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Undeliverable RxJava errors go to this handler instead of crashing, and the test expects
        // none once the fragment is gone.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
            // 40 rounds of 25 ms give pending answers about a second to land after the fragment
            // was removed.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
        } finally {
            // Reset in finally so the handler never reaches other tests.
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void monthFortuneShowsATitledRowPerField() throws Exception {
        await(() -> !text(R.id.fortune_tv_constellation_name).isEmpty());
        ((TabLayout) activity.findViewById(R.id.fortune_tl_time_item)).getTabAt(3).select();
        RecyclerView explain = activity.findViewById(R.id.fortune_recycler_explain);
        await(() -> explain.getAdapter().getItemCount() == 5);
        // One more idle lets the RecyclerView lay out its rows before they are searched for 健康.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findText(explain, "健康") != null);
    }

    @Test
    public void fortuneShowsTheDefaultSignSwitchesPeriodAndSign() throws Exception {
        String sign = ZodiacUtils.INSTANCE.getZodiacSign();
        await(() -> text(R.id.fortune_tv_constellation_name).equals(sign));
        // The header block is visible on the default tab and must be hidden on tab 2, which has
        // six rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fortune_ll_head_block).getVisibility());

        TabLayout tabs = activity.findViewById(R.id.fortune_tl_time_item);
        tabs.getTabAt(2).select();
        RecyclerView explain = activity.findViewById(R.id.fortune_recycler_explain);
        await(() -> explain.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, activity.findViewById(R.id.fortune_ll_head_block).getVisibility());

        activity.findViewById(R.id.fortune_rl_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView signs = activity.getWindow().getDecorView().findViewById(R.id.fortune_recycler_constellation);
        RecyclerView.Adapter adapter = signs.getAdapter();
        java.util.Set<Integer> icons = new java.util.HashSet<>();
        // Binding each of the 12 positions into a fresh holder checks that every sign has its own
        // icon resource.
        for (int i = 0; i < 12; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(signs, 0);
            adapter.bindViewHolder(holder, i);
            icons.add(shadowOf(((ImageView) holder.itemView.findViewById(R.id.fortune_iv_constellation_icon)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(12, icons.size());
        // Picks a sign other than the current one; in the list order position 4 is 狮子座 and 5 is
        // 处女座.
        String other = sign.equals("狮子座") ? "处女座" : "狮子座";
        int position = other.equals("狮子座") ? 4 : 5;
        signs.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> text(R.id.fortune_tv_constellation_name).equals(other));
        // Choosing a sign closes the list, so its RecyclerView is no longer in the window.
        assertEquals(null, activity.getWindow().getDecorView().findViewById(R.id.fortune_recycler_constellation));
    }

    @Test
    public void withAdsOnTheNewSignLoadsWhenTheRewardAdCloses() throws Exception {
        // Starts the ad SDK and saves an active reward unit (type 5, status 1) before preload, as
        // AdManagersTest does.
        AppConfig.INSTANCE.setAppId("5001234");
        SdkPreloader.INSTANCE.initAdSdk(activity.getApplication());
        SharedPrefsManager.getInstance().putString("save_ad_json",
                "[{\"app_id\":\"5001234\",\"ad_unit_id\":\"103456789\",\"ad_unit_type\":\"5\",\"status\":1}]");
        SdkPreloader.INSTANCE.preload();
        AppConfig.adEnabled = true;
        try {
            String sign = ZodiacUtils.INSTANCE.getZodiacSign();
            await(() -> text(R.id.fortune_tv_constellation_name).equals(sign));
            activity.findViewById(R.id.fortune_rl_head).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView signs = activity.getWindow().getDecorView().findViewById(R.id.fortune_recycler_constellation);
            String other = sign.equals("狮子座") ? "处女座" : "狮子座";
            signs.findViewHolderForAdapterPosition(other.equals("狮子座") ? 4 : 5).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // With ads on, the click alone must not change the sign; the reward ad dialog comes
            // first.
            assertEquals(sign, text(R.id.fortune_tv_constellation_name));
            View ad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            findText(ad, "关闭").performClick();
            // The new sign loads only after the ad's close button is tapped.
            await(() -> text(R.id.fortune_tv_constellation_name).equals(other));
        } finally {
            // The static flag is turned off again so it cannot reach other tests.
            AppConfig.adEnabled = false;
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; null when none
     * matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
