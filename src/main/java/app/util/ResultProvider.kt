/*
 * Handles InterstitialAdManager2 callbacks for the owner. Errors and successes are logged under
 * owner.logTag, and a success shows the interstitial on owner.activity. The not-ready and close
 * events are ignored.
 */
package app.util

import ad.mediation.fullscreen.InterstitialAdManager2
import app.ui.helpers.ViewStringHelper

class ResultProvider(private val owner: AdDisplayHelper) : InterstitialAdManager2.Callback2 {
    override fun onNotReady() {

    }

    override fun onError() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp2 onError",
            "message", tag, "tab cp2 onError"
        )
    }

    override fun onSuccess() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp2 onSuccess",
            "message", tag, "tab cp2 onSuccess"
        )
        InterstitialAdManager2.show(owner.activity)
    }

    override fun onClose() {

    }

}
