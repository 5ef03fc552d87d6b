/*
 * Tracks the cp5 interstitial load in TabAdPreloader's cp5LoadState and, on success, immediately
 * shows the ad on the activity passed in.
 */
package ad.unit.cache

import ad.mediation.fullscreen.InterstitialAdManager
import android.app.Activity
import ad.unit.cache.TabAdPreloader.cp5LoadState
import app.ui.helpers.ViewStringHelper

internal class TabCp5Listener(private val tag: String, private val activity: Activity) :
    InterstitialAdManager.AdStateListener {
    override fun onError() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp5 onError", "message", tag, "tab cp5 onError")
        cp5LoadState = 2
    }

    override fun onSuccess() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp5 onSuccess", "message", tag, "tab cp5 onSuccess")
        cp5LoadState = 1
        // The state is set before showing, so it already reads 1 while the ad is displayed.
        InterstitialAdManager.showAd(activity)
    }

    override fun onNotReady() {
    }

    override fun onClosed() {
    }
}
