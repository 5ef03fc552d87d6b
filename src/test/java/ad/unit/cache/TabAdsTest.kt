/*
 * Tests the rotation of five interstitial slots on tab changes and page opens. setUp starts the
 * SDK, gives each manager a distinct code id ending in 100 to 104 so the dialog's text names the
 * slot, and clears cached ads, the turn counter and the preloader's last-load times so each test
 * starts from turn 0. shownAd() reads every TextView of the latest showing dialog, which is how
 * the tests tell which slot was shown.
 */
package ad.unit.cache

import ad.mediation.fullscreen.GmcpThreeAdUtils
import ad.mediation.fullscreen.GmcpTwoAdUtils
import ad.mediation.fullscreen.InterstitialAdManager
import ad.mediation.fullscreen.InterstitialAdManager2
import ad.mediation.fullscreen.InterstitialAdManager3
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.LoadingDialog
import app.util.AdDisplayHelper
import app.util.AppConfig
import lib.weather.core.ad.SdkPreloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class TabAdsTest {
    private lateinit var activity: Activity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects texts depth-first in child order, so a dialog with a label and a close button
     * yields the label, then "关闭".
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when no dialog was created or the latest one has been dismissed.
     */
    private fun shownAd(): List<String>? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppConfig.appId = "5001234"
        SdkPreloader.initAdSdk(RuntimeEnvironment.getApplication())
        idle()
        InterstitialAdManager3.codeId = "101000100"
        GmcpTwoAdUtils.codeId = "101000101"
        GmcpThreeAdUtils.codeId = "101000102"
        InterstitialAdManager2.codeId = "101000103"
        InterstitialAdManager.codeId = "101000104"
        InterstitialAdManager.videoAd = null
        InterstitialAdManager2.fullScreenAd = null
        AppConfig.turnIndex = 0
        // Resets both last-load times to 0 so loads from an earlier test cannot affect this one.
        TabAdPreloader.cp4LastLoadTime = 0
        TabAdPreloader.cp5LastLoadTime = 0
    }

    @Test
    fun tabChangesShowSlotFiveThenThePreloadedSlotFour() {
        AppConfig.adEnabled = true
        // Turn 0 shows slot five (code id ending 104) and also preloads slot four, which isReady2
        // confirms.
        TabAdPreloader.showAdCpTurn(activity)
        idle()
        assertEquals(listOf("广告 AD 101000104", "关闭"), shownAd())
        assertTrue(InterstitialAdManager2.isReady2)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText("关闭").performClick()
        idle()
        assertNull(shownAd())
        // the next tab change shows slot 4 at once, from the preload
        TabAdPreloader.showAdCpTurn(activity)
        // No idle() here: the second tab change must show the preloaded ad synchronously, and two
        // changes leave turnIndex at 2.
        assertEquals(listOf("广告 AD 101000103", "关闭"), shownAd())
        assertEquals(2, AppConfig.turnIndex)
    }

    @Test
    fun pageOpensPreloadThenShowTheNextSlot() {
        AppConfig.adEnabled = true
        // turn is a private static field of AdDisplayHelper, reset by reflection so the page
        // rotation starts at 0.
        AdDisplayHelper::class.java.getDeclaredField("turn").apply { isAccessible = true }.setInt(null, 0)
        GmcpTwoAdUtils.fullScreenAd = null
        InterstitialAdManager3.fullScreenAd = null
        // The first page open only preloads and shows nothing; the second one shows the slot
        // ending 100 without idling.
        AdDisplayHelper("page", activity).show()
        idle()
        assertNull(shownAd())
        assertTrue(GmcpTwoAdUtils.isAdReady() && InterstitialAdManager3.isReady3())
        AdDisplayHelper("page", activity).show()
        assertEquals(listOf("广告 AD 101000100", "关闭"), shownAd())
    }

    @Test
    fun rewardGatedButtonOpensItsScreenOnceTheAdIsClosed() {
        AppConfig.adEnabled = true
        AppConfig.adId5 = "103456789"
        var opened = 0
        // The loading dialog must be dismissed once the reward ad appears, while the callback
        // waits for the ad to be closed.
        val loading = LoadingDialog(activity, "观看广告可解锁权益").apply { show() }
        AdDisplayHelper("page", activity).showAd(loading) { opened++ }
        idle()
        assertFalse(loading.isShowing)
        assertEquals(0, opened)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText("关闭").performClick()
        idle()
        assertEquals(1, opened)
        AppConfig.adEnabled = false
        // With ads off, showAd runs the callback directly, raising opened to 2 with no ad shown.
        AdDisplayHelper("page", activity).showAd(LoadingDialog(activity, "")) { opened++ }
        assertEquals(2, opened)
    }

    @Test
    fun adsOffLoadAndShowNothing() {
        AppConfig.adEnabled = false
        TabAdPreloader.showAdCpTurn(activity)
        AdDisplayHelper("page", activity).show()
        idle()
        assertNull(shownAd())
        // No manager has a ready ad, since nothing was loaded with ads off.
        assertFalse(InterstitialAdManager.isAdReady() || InterstitialAdManager2.isReady2 || GmcpTwoAdUtils.isAdReady())
        // the turn still moves on, as the code has it
        assertEquals(1, AppConfig.turnIndex)
    }

    /**
     * Uses the framework's text search; first() throws NoSuchElementException when nothing
     * matches.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
