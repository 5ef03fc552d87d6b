/*
 * Robolectric tests of the second bottom-nav tab, which holds WNZY40DayWeatherFragment, and of its
 * links to QT40DayWeatherActivity, using TabHost's showTab, find, text and await. The city is
 * chosen on the weather tab: saving two cities and paging to the second makes that city's data
 * show on this tab. Expected values are fetched directly through ApiClient for the same city, so
 * the checks follow whatever the backend returns. Clicks are checked through Robolectric's record
 * of started activities instead of launching the screen.
 */
package com.briberix.tianqi.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.city.model.City;
import app.city.store.CityStore;
import app.network.ApiClient;
import app.util.AppConfig;
import com.briberix.tianqi.R;
import com.briberix.tianqi.bean.LifrProBean;
import com.briberix.tianqi.bean.QTWeatherBean;
import com.briberix.tianqi.view.activity.QT40DayWeatherActivity;
import com.briberix.tianqi.view.fragment.WNZY40DayWeatherFragment;
import com.briberix.tianqi.widget.AirConditionView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tab 1 and the way to the 40-day screen, for the city selected on the weather tab. */
@RunWith(RobolectricTestRunner.class)
public class FortyDayTest extends TabHost {
    @Test
    public void tabOneShowsTheSelectedCitysAirAndIndices() throws Exception {
        // The test takes pager page 1 to be CN101020100, the city it fetches below.
        CityStore.Companion.getInstance().saveCity(new City("CN101010100", "北京", false, ""));
        CityStore.Companion.getInstance().saveCity(new City("CN101020100", "上海", false, ""));
        showTab();
        ViewPager pages = find(R.id.view_pager_item);
        // Waits until the pager holds both cities; before that, page 1 does not exist to be
        // selected.
        await(() -> pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        // Idling runs the page-change work so the selected city is set before the tab switch reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        View view = null;
        // The fragment is found by type; if none is present, view stays null and findViewById
        // below throws.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WNZY40DayWeatherFragment) view = ((WNZY40DayWeatherFragment) f).requireView();
        }
        AirConditionView gauge = view.findViewById(R.id.airConditionView);
        TextView dress = view.findViewById(R.id.wea_life_tv_index_dress);
        // An AQI of 0 counts as not yet loaded, so a non-zero AQI together with non-empty dress
        // text means both requests are done.
        await(() -> gauge.getMAqi() != 0 && dress.getText().length() > 0);
        QTWeatherBean.DayDTO.AqiDTO aqi = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getWeather(Collections.singletonMap("cityId", "CN101020100")).blockingFirst().data.day.aqi;
        LifrProBean.IndexDTO dressIndex = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getLifePro(Collections.singletonMap("cityId", "101020100")).blockingFirst().data.data.chuanyi;
        // air is held as a string, so parseInt turns it into the int the gauge stores; a
        // non-numeric value would throw here.
        assertEquals(Integer.parseInt(aqi.air), gauge.getMAqi());
        assertEquals(aqi.airLevel, gauge.getMCondition());
        assertEquals(aqi.pm25, ((TextView) view.findViewById(R.id.tv_today_pm25)).getText().toString());
        assertEquals(aqi.so2, ((TextView) view.findViewById(R.id.tv_today_so2)).getText().toString());
        assertEquals(dressIndex.level, dress.getText().toString());
    }

    @Test
    public void tabOneWithNoCitySelectedLeavesNoLoadingDialog() throws Exception {
        showTab();
        // Waits until the weather tab shows a temperature, so its load has finished before the
        // city id is cleared.
        await(() -> find(R.id.tv_today_tmp) != null && text(R.id.tv_today_tmp).length() > 0);
        // Clearing the id before switching tabs makes the 40-day tab start with no city, and its
        // loading dialog must not stay up.
        AppConfig.INSTANCE.setCurrentCityId("");
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        WNZY40DayWeatherFragment fortyDay = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WNZY40DayWeatherFragment) fortyDay = (WNZY40DayWeatherFragment) f;
        }
        assertFalse(fortyDay.getLoadingDialog().isShowing());
    }

    @Test
    public void theFortyDayButtonsReachTheScreen() throws Exception {
        showTab();
        await(() -> find(R.id.tv_today_tmp) != null && text(R.id.tv_today_tmp).length() > 0);
        // Both views must start the 40-day screen with key_city set to 北京, the first-run city.
        // getNextStartedActivity removes each intent from the queue, so every pass sees only its
        // own click.
        for (int id : new int[] {R.id.more_text, R.id.more_tv_weather}) {
            find(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(QT40DayWeatherActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("北京", next.getStringExtra("key_city"));
        }
    }
}
