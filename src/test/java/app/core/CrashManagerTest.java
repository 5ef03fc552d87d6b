package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.probe.MediationUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.CrashServer;

@RunWith(RobolectricTestRunner.class)
public class CrashManagerTest {

    @Test
    public void uncaughtCrashIsCollectedAndUploaded() throws Exception {
        CrashServer server = new CrashServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the host app's part: its params, then the SDK start
            InitParams params = new InitParams();
            params.aid = "1371";
            params.channel = "test";
            params.crashTag = "tianqi";
            params.customData = new HashMap<>();
            params.customData.put("user", "u1");
            SdkContext.registry.reportUrl = server.url();
            CrashManager.init(app, params);

            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            }, "worker-1");
            worker.start();
            worker.join();

            // the stand-in also receives the SDK's launch log; the crash is the java_crash report
            List<JSONObject> crashes = new ArrayList<>();
            for (String body : server.received) {
                JSONObject json = new JSONObject(body);
                if ("java_crash".equals(json.optString("event_type"))) {
                    crashes.add(json);
                }
            }
            assertEquals(1, crashes.size());
            JSONObject report = crashes.get(0);
            assertTrue(report.getString("data").contains("IllegalStateException: boom"));
            assertEquals("worker-1", report.getString("crash_thread_name"));
            assertEquals("tianqi", report.getString("crash_tag"));
            // the other threads' stacks come along; the crashing one's is in "data"
            String stacks = report.getJSONObject("all_thread_stacks").getJSONArray("thread_stacks").toString();
            assertTrue(stacks.contains("npth-worker"));
            assertFalse(stacks.contains("worker-1("));
            assertEquals(0, MediationUtils.getCrashLogDir(app).listFiles().length);
        } finally {
            server.stop();
        }
    }
}
