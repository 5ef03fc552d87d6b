/*
 * Logs the tab interstitial's success and error under the owner's tag through ViewStringHelper,
 * and ignores not-ready and close events.
 */
package app.util

import ad.mediation.fullscreen.InterstitialAdManager2
import app.ui.helpers.ViewStringHelper

class TabCpCallback(private val owner: AdDisplayHelper) : InterstitialAdManager2.Callback2 {
    override fun onSuccess() {
        ViewStringHelper.logTwoTagPairs(owner.tag, "tag", "tab cp onSuccess", "message", owner.tag, "tab cp onSuccess")
    }

    override fun onNotReady() {
    }

    override fun onError() {
        ViewStringHelper.logTwoTagPairs(owner.tag, "tag", "tab cp onError", "message", owner.tag, "tab cp onError")
    }

    override fun onClose() {
    }
}
