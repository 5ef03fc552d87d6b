/*
 * Robolectric tests of the crash SDK: each test starts it against a new local CrashServer, sets
 * off a crash or a custom event, and checks the JSON bodies the server recorded and the crash log
 * folder. startSdk points SdkContext.registry.reportUrl at this test's server before
 * CrashManager.init, and stopServer shuts that server down and clears the header providers. The
 * static registry outlives each test, so both steps keep one test's settings out of the next. An
 * empty crash folder after a crash means the report went out, while one leftover file means it is
 * waiting for uploadPending.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.probe.MediationUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.CrashServer;

@RunWith(RobolectricTestRunner.class)
public class CrashManagerTest {
    /**
     * One test replaces this with a second server, so stopServer stops whichever server that test
     * left running.
     */
    private CrashServer server;
    private Application app;
    /**
     * Folder where reports stay when their upload fails; tests count its files to tell uploaded
     * reports from pending ones.
     */
    private File crashDir;

    @Before
    public void startSdk() throws Exception {
        server = new CrashServer();
        app = RuntimeEnvironment.getApplication();
        // the host app's part: its params, then the SDK start
        InitParams params = new InitParams();
        params.aid = "1371";
        params.channel = "test";
        params.crashTag = "tianqi";
        params.customData = new HashMap<>();
        params.customData.put("user", "u1");
        // Set before init and again for every test, because each new server has its own URL and
        // registry is a static field.
        SdkContext.registry.reportUrl = server.url();
        // the SDK starts once per process, so later tests find the first start's folder
        crashDir = MediationUtils.getCrashLogDir(CrashManager.init(app, params).context);
    }

    @After
    public void stopServer() {
        server.stop();
        // Without this, the throwing provider registered in one test would still run in later
        // tests.
        SdkContext.registry.headerProviders.clear();
    }

    /** The reports of one event type the stand-in has received (it also gets the launch log). */
    private List<JSONObject> received(String key, Object value) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (String body : server.received) {
            JSONObject json = new JSONObject(body);
            if (String.valueOf(value).equals(json.optString(key))) {
                found.add(json);
            }
        }
        return found;
    }

    @Test
    public void uncaughtCrashIsCollectedAndUploaded() throws Exception {
        // The assertions come right after join with no polling, so the report must already be
        // uploaded by the time the crashing thread has ended.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker-1");
        worker.start();
        worker.join();

        List<JSONObject> crashes = received("event_type", "java_crash");
        assertEquals(1, crashes.size());
        JSONObject report = crashes.get(0);
        assertTrue(report.getString("data").contains("IllegalStateException: boom"));
        assertEquals("worker-1", report.getString("crash_thread_name"));
        assertEquals("tianqi", report.getString("crash_tag"));
        // the request info, as ANR and custom-event reports carry it, and the process name
        assertEquals("test", report.getJSONObject("header").getString("channel"));
        assertEquals(app.getPackageName(), report.getString("process_name"));
        // the other threads' stacks come along; the crashing one's is in "data"
        String stacks = report.getJSONObject("all_thread_stacks").getJSONArray("thread_stacks").toString();
        assertTrue(stacks.contains("npth-worker"));
        assertFalse(stacks.contains("worker-1("));
        // Zero files marks a successful upload; the offline test below expects one file when the
        // upload fails.
        assertEquals(0, crashDir.listFiles().length);
    }

    @Test
    public void aHeaderProviderThatThrowsLosesOnlyItsOwnKeys() throws Exception {
        // The first provider throws and the second supplies city, so the report must still carry
        // city under custom for the test to pass.
        SdkContext.registry.headerProviders.put(CrashType.JAVA, Arrays.asList(
                type -> { throw new IllegalStateException("no headers"); },
                type -> Collections.singletonMap("city", "北京")));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();

        List<JSONObject> crashes = received("event_type", "java_crash");
        assertEquals(1, crashes.size());
        assertEquals("北京", crashes.get(0).getJSONObject("custom").getString("city"));
    }

    @Test
    public void customEventIsUploadedWithItsRequestHeader() throws Exception {
        CrashManager.reportCustomEvent("feedback sent");
        // The upload may finish after reportCustomEvent returns, so the test polls every 20 ms for
        // up to 10 s. If nothing arrives, get(0) throws and the test fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (received("userdefine", 1).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        JSONObject event = received("userdefine", 1).get(0);
        assertEquals("feedback sent", event.getString("data"));
        assertEquals("test", event.getJSONObject("header").getString("channel"));
    }

    @Test
    public void reportTheServerDidNotTakeWaitsForTheNextUpload() throws Exception {
        // With the server stopped the upload fails, so the crash is left on disk as exactly one
        // file.
        server.stop();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("offline");
        });
        worker.start();
        worker.join();
        assertEquals(1, crashDir.listFiles().length);

        // The new server has a new URL, so reportUrl must be updated before uploadPending. The
        // assertions right after it expect the saved report to be sent and the folder emptied.
        server = new CrashServer();
        SdkContext.registry.reportUrl = server.url();
        CrashManager.getInstance().uploadPending();
        assertEquals(1, received("event_type", "java_crash").size());
        assertEquals(0, crashDir.listFiles().length);
    }
}
