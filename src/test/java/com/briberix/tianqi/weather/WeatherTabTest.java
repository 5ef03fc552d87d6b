/*
 * Robolectric tests of the weather tab built on TabHost: each test shows the tab, waits with await
 * until views are filled from the backend, and compares them with data fetched directly through
 * ApiClient for the same city. With no saved city the tab shows 北京 on one page. Saved cities add
 * pages and dot indicators, and paging changes AppConfig's city id. Other tests bind the 7-day
 * list by hand to compare icons, call SunView.setTimes under a German locale, open a life-index
 * detail, and check the text-to-speech output through Robolectric's shadow.
 */
package com.briberix.tianqi.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.city.model.City;
import app.city.store.CityStore;
import app.network.ApiClient;
import app.util.AppConfig;
import app.weather.base.util.LunarCalendar;
import com.briberix.tianqi.R;
import com.briberix.tianqi.bean.LifrProBean;
import com.briberix.tianqi.bean.QTWeatherBean;
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment;
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment;
import com.briberix.tianqi.widget.horizonview.HourlyForecastView;
import com.briberix.tianqi.widget.skyview.SunView;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The weather tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest extends TabHost {
    @Test
    public void firstRunShowsBeijingFromTheBackend() throws Exception {
        showTab();
        // Waits on current weather, the life index and the sun times together, since each can
        // arrive at a different moment.
        await(() -> find(R.id.tv_today_tmp) != null && text(R.id.tv_today_tmp).length() > 0
                && text(R.id.wea_life_tv_index_dress).length() > 0 && ((SunView) find(R.id.sun_view)).sunriseTime != null);
        QTWeatherBean w = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getWeather(Collections.singletonMap("cityId", "CN101010100")).blockingFirst().data;
        assertEquals("北京", text(R.id.tv_location));
        assertEquals(w.day.tem, text(R.id.tv_today_tmp));
        assertEquals(w.day.wea, text(R.id.tv_today_cond));
        assertEquals(w.day.pressure, text(R.id.tv_pressure));
        RecyclerView days3 = find(R.id.rv_forecast3);
        // The counts are fixed: 3 rows in the short forecast, 7 rows in rv_forecast15 on this tab
        // (30 on the 40-day screen) and 24 hourly points.
        assertEquals(3, days3.getAdapter().getItemCount());
        assertEquals(7, ((RecyclerView) find(R.id.rv_forecast15)).getAdapter().getItemCount());
        assertEquals(24, ((HourlyForecastView) find(R.id.hourly)).getHourlyList().size());
        assertEquals(w.day.aqi.air, text(R.id.air_tv_value));
        assertEquals(w.day.aqi.pm25, text(R.id.tv_today_pm25));
        // The flipper has one child per alarm, so a day with no alarms gives an empty flipper.
        assertEquals(w.day.alarm.size(), ((ViewFlipper) find(R.id.alarmFlipper)).getChildCount());
        assertEquals(w.month.get(0).sunrise, ((SunView) find(R.id.sun_view)).sunriseTime);
        // moon_view is a SunView too, so moonrise and moonset are held in its sunriseTime and
        // sunsetTime fields.
        assertEquals(w.month.get(0).moonrise, ((SunView) find(R.id.moon_view)).sunriseTime);
        assertEquals(w.month.get(0).moonset, ((SunView) find(R.id.moon_view)).sunsetTime);
        // The expected ending is 农历 followed by LunarCalendar's text for the current Calendar.
        assertTrue(text(R.id.tvDate).endsWith("农历" + new LunarCalendar(Calendar.getInstance())));
        // With no saved city, only the default city gets a page.
        assertEquals(1, ((ViewPager) find(R.id.view_pager_item)).getAdapter().getCount());
    }

    @Test
    public void twoSavedCitiesGiveTwoPages() throws Exception {
        CityStore.Companion.getInstance().saveCity(new City("CN101010100", "北京", false, ""));
        CityStore.Companion.getInstance().saveCity(new City("CN101020100", "上海", false, ""));
        showTab();
        ViewPager pager = find(R.id.view_pager_item);
        await(() -> pager.getAdapter().getCount() == 2);
        LinearLayout dots = find(R.id.ll_round);
        // With two pages the dot row is visible and holds one dot per page.
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, dots.getChildCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", text(R.id.tv_location));
        // Paging changes the global city id, which the 40-day tab reads.
        assertEquals("CN101020100", AppConfig.INSTANCE.getCityId());
    }

    @Test
    public void twoKindsOfWeatherShowTwoIcons() throws Exception {
        List<QTWeatherBean.MonthDTO> week = null;
        // Searches four city ids for one whose next 7 days have at least two different weaImg
        // codes, and saves it. If none qualifies, nothing is saved, week holds the last city's
        // single code, and the icons.size check fails.
        for (String id : new String[] {"CN101010100", "CN101020100", "CN101030100", "CN101040100"}) {
            week = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                    .getWeather(Collections.singletonMap("cityId", id)).blockingFirst().data.month.subList(0, 7);
            if (week.stream().map(d -> d.weaImg).distinct().count() > 1) {
                CityStore.Companion.getInstance().saveCity(new City(id, id, false, ""));
                break;
            }
        }
        showTab();
        // Waits for 7 rows, matching the 7 days held in week.
        await(() -> find(R.id.rv_forecast15) != null && ((RecyclerView) find(R.id.rv_forecast15)).getAdapter().getItemCount() == 7);
        RecyclerView days = find(R.id.rv_forecast15);
        RecyclerView.Adapter adapter = days.getAdapter();
        java.util.Map<String, Integer> icons = new java.util.HashMap<>();
        for (int i = 0; i < 7; i++) {
            // Creating and binding holders directly checks all 7 rows without layout or scrolling;
            // view type 0 is passed.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(days, 0);
            adapter.bindViewHolder(holder, i);
            // Maps each weaImg to the drawable resource the row loaded, and a repeated code
            // overwrites its own entry.
            icons.put(week.get(i).weaImg, shadowOf(((ImageView) holder.itemView.findViewById(R.id.ivDay)).getDrawable()).getCreatedFromResId());
        }
        assertTrue(icons.size() > 1);
        // Distinct values must equal the number of keys, so each code has its own icon. For
        // example, two codes sharing one drawable would give 1 distinct value against 2 keys.
        assertEquals(icons.size(), icons.values().stream().distinct().count());
    }

    @Test
    public void theMoonArcRunsPastMidnightInACommaDecimalLocale() throws Exception {
        showTab();
        await(() -> find(R.id.moon_view) != null);
        SunView moon = find(R.id.moon_view);
        Locale locale = Locale.getDefault();
        // Locale.GERMANY writes decimals with a comma. The finally block restores the default
        // locale even if setTimes throws, so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            moon.setTimes("18:30", "06:10", "02:00");
        } finally {
            Locale.setDefault(locale);
        }
        // With rise at 18:30 and set at 06:10, the arc crosses midnight and lasts 330 + 370 = 700
        // minutes. At 02:00, 330 + 120 = 450 minutes have passed, so progress is 450/700 ≈ 0.643,
        // within 0.01.
        assertEquals(450f / 700, moon.sunProgress, 0.01f);
    }

    @Test
    public void tappingALifeIndexOpensItsDetail() throws Exception {
        showTab();
        await(() -> find(R.id.wea_life_tv_index_dress) != null && text(R.id.wea_life_tv_index_dress).length() > 0);
        LifrProBean.IndexDTO dress = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getLifePro(Collections.singletonMap("cityId", "101010100")).blockingFirst().data.data.chuanyi;
        assertEquals(dress.level, text(R.id.wea_life_tv_index_dress));
        // The click must open a detail showing the name and desc of the same dress index.
        find(R.id.wea_life_index_rlyt_dress).performClick();
        assertEquals(dress.name, text(R.id.tv_name));
        assertEquals(dress.desc, text(R.id.tv_title));
    }

    @Test
    public void theReadoutSpeaks() throws Exception {
        showTab();
        // Waits until the first page fragment exists and its readout text has been filled from the
        // loaded data.
        await(() -> !tab.getFragments().isEmpty() && ((WNZYWeatherItemFragment) tab.getFragments().get(0)).getTtsText().length() > 0);
        String readout = ((WNZYWeatherItemFragment) tab.getFragments().get(0)).getTtsText();
        assertTrue(readout.startsWith("今天"));
        find(R.id.iv_pause).performClick();
        // Robolectric keeps the last TextToSpeech created, and the pause button's click must have
        // spoken the full readout.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(readout, shadowOf(tts).getLastSpokenText());
    }
}
