/*
 * Waits for InterstitialAdManager3 to report a loaded ad, logs it under the owner's logTag and
 * then shows it in the owner's activity. Errors are only logged.
 */
package app.util

import ad.mediation.fullscreen.InterstitialAdManager3
import app.ui.helpers.ViewStringHelper

class TabPromoRewardListener(private val owner: AdDisplayHelper) : InterstitialAdManager3.InterstitialCallback {
    override fun onSuccess() {
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "tab cp onSuccess",
            "message",
            owner.logTag,
            "tab cp onSuccess"
        )
        // The ad is shown from onSuccess, so it is displayed only after its load has succeeded.
        InterstitialAdManager3.show(owner.activity)
    }

    override fun onError() {
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "tab cp onError",
            "message",
            owner.logTag,
            "tab cp onError"
        )
    }

    override fun onClose() {}
    override fun onNotReady() {}
}
