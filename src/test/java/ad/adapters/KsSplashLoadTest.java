/*
 * Drives one splash ad from load to click. SplashLoader.load gets the application context and a
 * slot whose id is "7001", and its listener collects the loaded ads. The first ad is then rendered
 * into a FrameLayout by SplashViewRunnable, and clicking its first child is checked.
 */
package ad.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import ad.kuaishou.wrapper.AdThreadPool;
import ad.kuaishou.wrapper.SplashLoader;
import ad.kuaishou.wrapper.SplashViewRunnable;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The mediation SDK loads a Kuaishou splash through the adapter, then has it shown in its container. */
@RunWith(RobolectricTestRunner.class)
public class KsSplashLoadTest {
    @Test
    public void splashLoadReachesTheStandInAndComesBackToTheListener() throws Exception {
        List<Object> loaded = new ArrayList<>();
        new SplashLoader().load(RuntimeEnvironment.getApplication(), new MediationAdSlotValueSet("7001", 1, 0, 0, false, null), new AdnLoader.Listener() {
            public void onAdLoaded(List<Object> ads) { loaded.addAll(ads); }

            public void onAdFailed(int code, String message) { }
        });
        // Blocks until a no-op task on the same pool has run, then idles the main looper so
        // results posted there reach onAdLoaded before loaded is read.
        AdThreadPool.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
        SplashLoader.Listener ad = (SplashLoader.Listener) loaded.get(0);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        new SplashViewRunnable(ad, container).run();
        container.getChildAt(0).performClick();
        // The click must record exactly one "click" event, and the slot id given to load must come
        // back as the extra name.
        assertEquals(List.of("click"), ad.events);
        assertEquals("7001", ad.getExtraName());
    }
}
