/*
 * Tests the app's network layer against TestBackend, whose URL is fetched once and kept in a
 * static field across tests. Each test registers this object on the default EventBus so onActive
 * keeps the last ActiveEvent, and unregisters it afterwards. Answers are delivered through the
 * main looper, so await idles it while polling. Backend.requests lists what the server got per
 * path, which the tests use to check headers, params and bodies.
 */
package app.network;

import standin.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.event.ActiveEvent;
import app.util.AppConfig;
import app.util.AppPrefs;
import app.util.StartupApi;

import com.briberix.tianqi.App;
import com.briberix.tianqi.bean.QTWeatherBean;
import com.briberix.tianqi.bean.ResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    static String base;
    ActiveEvent active;

    @Before
    public void setUp() throws Exception {
        if (base == null) base = TestBackend.url();
        AppConfig.baseUrl = base;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onActive(ActiveEvent e) {
        active = e;
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each round,
     * then asserts the condition so a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signedCallReachesStandInAndParses() {
        // blockingFirst waits on the test thread for the first emission, so no polling is needed
        // here.
        ResponseBase<QTWeatherBean> r = ApiClient.Holder.INSTANCE.getINSTANCE().getApiService()
                .getWeather(Collections.singletonMap("cityId", "CN101010100")).blockingFirst();
        // The stand-in answers 401 unless the X-Up-Signature matches what it rebuilds.
        assertEquals(200, r.code);
        assertEquals("北京", r.data.city);
        assertEquals(30, r.data.month.size());
        List<Backend.Request> sent = Backend.requests("/tianqiApi/free/v2032");
        // Takes the last request to that path, since earlier tests may have called it too.
        Backend.Request last = sent.get(sent.size() - 1);
        assertEquals("com.briberix.tianqi/1.0", last.headers.get("X-Up-UA"));
        assertNotNull(last.headers.get("X-Up-Timestamp"));
        assertEquals(32, last.headers.get("X-Up-Signature").length());
    }

    @Test
    public void installSetsWhatTheAppReadsAndSignsLaterCalls() throws Exception {
        StartupApi.reportInstallInfo(App.instance, 1);
        // Waits until onActive has stored the ActiveEvent posted after the install call.
        await(() -> active != null);
        assertTrue(active.isActive());
        assertEquals(1, active.getSource());
        String djId = AppPrefs.getDjId();
        assertTrue(djId.startsWith("dj"));
        assertFalse(AppPrefs.getRiseId().isEmpty());
        assertTrue(AppPrefs.isShowAd() && AppConfig.adEnabled);
        assertEquals("1", AppPrefs.getWhiteListState());
        assertTrue(Backend.requests("/app/v2/install").get(0).body.contains("\"riskInfo\""));

        // The config request must carry the start response's appId as X-Up-Key and the djId saved
        // by the install, so it runs after install.
        StartupApi.requestStartInfo();
        await(() -> !Backend.requests("/app/v2/config").isEmpty());
        Backend.Request config = Backend.requests("/app/v2/config").get(0);
        assertEquals(StartupApi.startResponse.appId, config.headers.get("X-Up-Key"));
        assertEquals(djId, config.params.get("djId"));
    }

    @Test
    public void whiteListPasswordIsRefused() throws Exception {
        StartupApi.submitWhiteList("123456");
        // The refusal arrives as a toast; the whitelist state must stay empty and the password is
        // still sent as a param.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppPrefs.getWhiteListState().isEmpty());
        assertEquals("123456", Backend.requests("/app/v2/addWhiteList").get(0).params.get("password"));
    }
}
