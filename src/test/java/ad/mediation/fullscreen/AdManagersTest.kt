/*
 * Robolectric tests of the splash and reward ad managers against the ad SDK. Each test sets the
 * app id, starts the SDK through SdkPreloader, and saves the ad-unit JSON list under
 * "save_ad_json" before calling preload. Callbacks from the managers append short tags to events,
 * and the assertions compare the exact sequence. Ads are closed by finding the view whose text is
 * "关闭" and clicking it.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.util.AppConfig
import app.util.SharedPrefsManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import lib.weather.core.ad.SdkPreloader
import lib.weather.core.ad.SplashAdInteractionListener
import lib.weather.core.ad.SplashAdLoadListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * Runs every task queued on the main looper, so callbacks posted by the SDK are delivered
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startSdk(appId: String) {
        AppConfig.appId = appId
        SdkPreloader.initAdSdk(RuntimeEnvironment.getApplication())
        idle()
    }

    private fun saveUnits(json: String) {
        SharedPrefsManager.getInstance().putString("save_ad_json", json)
        SdkPreloader.preload()
    }

    private fun View.tapClose() {
        // Depth-first search: a TextView whose text equals "关闭" matches itself, a ViewGroup
        // returns the first match among its children in index order, and any other view gives
        // null.
        fun find(v: View): View? = when {
            v is TextView && v.text == "关闭" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test with a NullPointerException when the tree has no close button;
        // idle() then lets the close callbacks run.
        find(this)!!.performClick()
        idle()
    }

    private val rewardListener = object : RewardAdManager.AdListener {
        override fun onLoadSuccess() { events += "loaded" }
        override fun onLoadError() { events += "error" }
        override fun onVideoClosed() { events += "closed" }
        override fun onStart() { events += "shown" }
        override fun onFinish() { events += "finish" }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun splashAdLoadsShowsAndCloses() {
        startSdk("5001234")
        saveUnits("""[{"app_id":"5001234","ad_unit_id":"102345678","ad_unit_type":"3","status":1}]""")
        // The holder's slot id is set before the load so that the AdSlot below is built with the
        // same code id.
        SplashAdHolder.adSlotId = AppConfig.splashAdSlotId
        SplashAdHolder.listener = object : SplashAdHolder.SplashCallback {
            override fun onShow() { events += "show" }
            override fun onClose() { events += "close" }
            override fun onFailed() { events += "failed" }
        }
        // 3500 is the timeout passed to loadSplashAd; after idle() the test expects the loaded ad
        // in SplashAdHolder.splashAd.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(AdSlot.Builder().setCodeId(SplashAdHolder.adSlotId).build(), SplashAdLoadListener(), 3500)
        idle()
        val ad = SplashAdHolder.splashAd
        assertNotNull(ad)
        ad!!.setSplashAdListener(SplashAdInteractionListener(ad))
        val container = FrameLayout(activity)
        activity.setContentView(container)
        SplashAdHolder.attachSplashView(ad, container)
        idle()
        assertTrue(ad.splashView.isShown)
        ad.splashView.tapClose()
        assertEquals(listOf("show", "close"), events)
        // Closing must also remove the splash view from the container.
        assertEquals(0, container.childCount)
    }

    @Test
    fun rewardAdReportsItsRewardOnClose() {
        startSdk("5001234")
        saveUnits("""[{"app_id":"5001234","ad_unit_id":"103456789","ad_unit_type":"5","status":1}]""")
        // The listener is registered first, then preload starts the load with an empty argument.
        RewardAdManager.loadAd(rewardListener, activity)
        RewardAdManager.preload("")
        idle()
        assertTrue(RewardAdManager.isReady())
        RewardAdManager.show(activity)
        idle()
        // The reward ad is shown as a dialog; closing it must give loaded, shown, closed in that
        // order, set rewardVerified and leave no ready ad.
        ShadowDialog.getLatestDialog().window!!.decorView.tapClose()
        assertEquals(listOf("loaded", "shown", "closed"), events)
        assertTrue(RewardAdManager.rewardVerified)
        assertTrue(!RewardAdManager.isReady())
    }

    @Test
    fun inactiveUnitOrUnstartedSdkGivesTheErrorPath() {
        startSdk("5001234")
        AppConfig.adId5 = ""
        saveUnits("""[{"app_id":"5001234","ad_unit_id":"103456789","ad_unit_type":"5","status":0}]""")
        assertEquals("", AppConfig.adId5)
        RewardAdManager.loadAd(rewardListener, activity)
        RewardAdManager.preload("")
        idle()
        startSdk("")
        AppConfig.adId5 = "103456789"
        RewardAdManager.preload("")
        idle()
        assertEquals(listOf("error", "error"), events)
        // No idle() follows, so with no ad ready show must report onFinish synchronously.
        RewardAdManager.show(activity)
        assertEquals("finish", events.last())
    }
}
