/*
 * Robolectric tests that build gdt and ks adapter loaders reflectively and check what reaches a
 * shared load listener. After each load, settle drains the adapter's background pool and the main
 * looper so callbacks have landed before the asserts; a last test checks that a plugin whose info
 * file carries the plugin's own digest is still refused.
 */
package ad.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import ad.kuaishou.wrapper.AdThreadPool;
import ad.kuaishou.wrapper.KsNativeAdItem;
import ad.mediation.tasks.AsyncUtil;
import ad.mediation.tasks.GdtNativeExpressAd;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;
import com.qq.e.comm.managers.plugin.DigestUtil;
import com.qq.e.comm.managers.plugin.PluginPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The mediation SDK's part: it creates an adapter's loader by class name and calls load. */
@RunWith(RobolectricTestRunner.class)
public class AdapterLoadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for every test, so these lists start empty each time.
     */
    private final List<Object> loaded = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();
    private final AdnLoader.Listener listener = new AdnLoader.Listener() {
        public void onAdLoaded(List<Object> ads) { loaded.addAll(ads); }

        // Failures are kept as "code message" strings so tests compare them whole.
        public void onAdFailed(int code, String message) { failed.add(code + " " + message); }
    };

    private static Object create(String adapter) throws Exception {
        // Needs an accessible no-arg constructor; a missing class fails the test with
        // ClassNotFoundException.
        return Class.forName(adapter).getDeclaredConstructor().newInstance();
    }

    private void settle(boolean gdt) throws Exception {
        // Waits on an empty task on the adapter's pool, AsyncUtil for gdt and AdThreadPool
        // otherwise, then runs whatever is queued on the main looper.
        if (gdt) AsyncUtil.submit(() -> null).get(); else AdThreadPool.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gdtAdapterLoadsNativeExpressAdsAndRendersThemThroughTheBridge() throws Exception {
        GdtNativeLoader loader = (GdtNativeLoader) create("com.bytedance.msdk.adapter.gdt.GdtNativeLoader");
        // Loads for position "8021234"; the test expects two ads back.
        loader.load(context, new com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet("8021234", 2, 0, 0, 1), listener);
        settle(true);
        assertEquals(2, loaded.size());
        AdnLoader.AdBridge bridge = (AdnLoader.AdBridge) loaded.get(0);
        // The bridge's value map is read by the numeric keys the adapter fills; the expected text
        // carries the position id.
        assertEquals("广告 8021234", bridge.values.get(8045));
        assertEquals(0.0, bridge.values.get(8016));
        GdtNativeExpressAd ad = (GdtNativeExpressAd) bridge.ad;
        SparseArray<Object> render = ParamBuilder.create().setMethodId(6083).setReturnType(Void.class).getArray();
        ad.apply(render);
        // Idled again so main-thread work queued by apply runs before events are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("render"), ad.events);
    }

    @Test
    public void gdtAdapterReportsNoAdForAPositionThatIsNoNumber() throws Exception {
        GdtNativeLoader loader = (GdtNativeLoader) create("com.bytedance.msdk.adapter.gdt.GdtNativeLoader");
        // A position id that isn't a number gives no ads and a single failure with code 5004.
        loader.load(context, new com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet("gdt-x", 1, 0, 0, 0), listener);
        settle(true);
        assertTrue(loaded.isEmpty());
        assertEquals(List.of("5004 no ad for position gdt-x"), failed);
    }

    @Test
    public void kuaishouAdapterLoadsNativeAdsOneBridgeEach() throws Exception {
        KsNativeLoader loader = (KsNativeLoader) create("com.bytedance.msdk.adapter.ks.KsNativeLoader");
        // The ks slot takes a boolean and one more value, false and null here, after the same
        // leading arguments as gdt.
        loader.load(context, new com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet("5001", 2, 0, 0, false, null), listener);
        settle(false);
        assertEquals(2, loaded.size());
        AdnLoader.AdBridge second = (AdnLoader.AdBridge) loaded.get(1);
        // Each ad gets its own bridge; the second one's text ends in "#2".
        assertEquals("快手广告 5001 #2", second.values.get(8046));
        assertTrue(second.ad instanceof KsNativeAdItem);
    }

    @Test
    public void kuaishouAdapterRefusesACodeThatIsNoNumber() throws Exception {
        KsNativeLoader loader = (KsNativeLoader) create("com.bytedance.msdk.adapter.ks.KsNativeLoader");
        loader.load(context, new com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet("ks", 1, 0, 0, false, null), listener);
        settle(false);
        // A non-numeric code produces exactly this one failure.
        assertEquals(List.of("80001 代码位不合法"), failed);
    }

    @Test
    public void gdtPluginWithItsOwnDigestIsStillRefused() throws Exception {
        File plugin = File.createTempFile("gdt", ".jar");
        Files.write(plugin.toPath(), new byte[] {1, 2, 3});
        File info = File.createTempFile("gdt", ".info");
        // The info file holds a prefix followed by the jar's MD5, so the digest matches the file
        // and verification still has to return false.
        Files.write(info.toPath(), ("1301#####" + DigestUtil.fileMd5(plugin)).getBytes());
        assertFalse(new PluginPackage(plugin, info).verifyAndPrepare(context, false));
    }
}
