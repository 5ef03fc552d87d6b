/*
 * Records an interstitial load outcome in TabAdPreloader's cp5LoadState (1 success, 2 error), the
 * same field TabCp5Listener writes, so whichever listener reports last sets the value.
 */
package ad.unit.cache

import ad.mediation.fullscreen.InterstitialAdManager
import ad.unit.cache.TabAdPreloader.cp5LoadState
import app.ui.helpers.ViewStringHelper

internal class TabCp4Listener(private val tag: String) : InterstitialAdManager.AdStateListener {
    override fun onError() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onError", "message", tag, "tab cp4 onError")
        cp5LoadState = 2
    }

    override fun onSuccess() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onSuccess", "message", tag, "tab cp4 onSuccess")
        cp5LoadState = 1
    }

    /**
     * Not-ready and closed events leave the state unchanged.
     */
    override fun onNotReady() {

    }

    override fun onClosed() {

    }
}
