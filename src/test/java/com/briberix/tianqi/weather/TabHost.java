package com.briberix.tianqi.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.city.store.CityStore;
import app.util.AppConfig;
import com.briberix.tianqi.view.QTMainActivity;
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import standin.TestBackend;

/** The main screen with the weather tab in front, against the backend stand-in, ads off. */
abstract class TabHost {
    /**
     * Both stay null until showTab runs.
     */
    QTMainActivity activity;
    WNZYWeatherFragment tab;

    @Before
    public void setUp() throws Exception {
        AppConfig.baseUrl = TestBackend.url();
        AppConfig.adEnabled = false;
        // The city store is a singleton, so without this a city saved by one test would still be
        // there in the next.
        CityStore.Companion.getInstance().getRecordDao().deleteAll();
    }

    WNZYWeatherFragment showTab() {
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // the loop below reads them.
        activity = Robolectric.buildActivity(QTMainActivity.class).setup().get();
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WNZYWeatherFragment) tab = (WNZYWeatherFragment) f;
        }
        return tab;
    }

    /**
     * Up to 400 rounds, each advancing the main looper's clock by 100 ms and sleeping 10 ms of
     * real time so background threads can deliver; that is 40 s of looper time, and the final
     * assertion fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A view of the weather tab (its first page for the page's ids), or of a popup over the screen. */
    <T extends View> T find(int id) {
        T view = tab.requireView().findViewById(id);
        // The tab is searched first, so an id present both there and in a popup resolves to the
        // tab's view.
        return view != null ? view : activity.getWindow().getDecorView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }
}
