/*
 * Robolectric tests of QT40DayWeatherActivity against TestBackend. AppConfig.baseUrl and the
 * current city id are set before the activity is built, because the screen reads them while it
 * starts. The first test waits until the list holds 30 days. It then fetches the same weather
 * through ApiClient, so the expected title and first-row text come from backend data rather than
 * fixed strings. The second test sets an empty city id and checks that the loading dialog is not
 * left showing.
 */
package com.briberix.tianqi.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import app.util.AppConfig;
import com.briberix.tianqi.R;
import com.briberix.tianqi.bean.QTWeatherBean;
import com.briberix.tianqi.view.activity.QT40DayWeatherActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.TestBackend;

/** The 40-day screen lists 30 days of the city that the weather tab selected. */
@RunWith(RobolectricTestRunner.class)
public class FortyDayScreenTest {
    @Test
    public void listsThirtyDaysOfTheSelectedCity() throws Exception {
        AppConfig.baseUrl = TestBackend.url();
        AppConfig.INSTANCE.setCurrentCityId("CN101020100");
        QT40DayWeatherActivity screen = Robolectric.buildActivity(QT40DayWeatherActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv_forecast15);
        // Runs up to 300 rounds of 100 ms looper time, each followed by a 10 ms real sleep so work
        // on other threads can finish. If 30 items never appear, the assert below fails.
        for (int i = 0; i < 300 && days.getAdapter().getItemCount() != 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(30, days.getAdapter().getItemCount());
        // This is the same request the screen makes for CN101020100; blockingFirst waits for the
        // first emission.
        QTWeatherBean w = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getWeather(Collections.singletonMap("cityId", "CN101020100")).blockingFirst().data;
        // The title spans the first and 30th entries of month, indexes 0 and 29.
        assertEquals("天气预报（" + w.month.get(0).date + "至" + w.month.get(29).date + ")",
                ((TextView) screen.findViewById(R.id.tv_data)).getText().toString());
        // RecyclerView places child views only after measure and layout, and the 4000 px tall area
        // leaves room for a first row that getChildAt(0) can return.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 4000);
        TextView firstTemp = days.getChildAt(0).findViewById(R.id.tvTemp);
        // The row joins tem2 and tem1 with "~" and adds "°C"; for example, tem2 "3" and tem1 "12"
        // give "3~12°C".
        assertEquals(w.month.get(0).tem2 + "~" + w.month.get(0).tem1 + "°C", firstTemp.getText().toString());
        // performClick returns true only when a click listener ran, and that listener must finish
        // the activity.
        assertTrue(screen.findViewById(R.id.toolbar_close_iv).performClick());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoCitySelectedNoLoadingDialogStays() throws Exception {
        AppConfig.baseUrl = TestBackend.url();
        AppConfig.INSTANCE.setCurrentCityId("");
        QT40DayWeatherActivity screen = Robolectric.buildActivity(QT40DayWeatherActivity.class).setup().get();
        // Two seconds of looper time gives any dismissal posted to the main thread a chance to run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.getLoadingDialog().isShowing());
    }
}
