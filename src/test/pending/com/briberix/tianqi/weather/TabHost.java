package com.briberix.tianqi.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.city.store.CityStore;
import app.util.AppConfig;
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import standin.TestBackend;

/** The weather tab in an activity, as the main screen's pager holds it, against the backend stand-in. */
abstract class TabHost {
    AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        AppConfig.baseUrl = TestBackend.url();
        CityStore.Companion.getInstance().getRecordDao().deleteAll();
    }

    /** The tab in an activity, as the main screen's pager holds it. */
    WNZYWeatherFragment showTab() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WNZYWeatherFragment tab = new WNZYWeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
