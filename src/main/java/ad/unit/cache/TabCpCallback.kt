/*
 * Records how an interstitial load ended in TabAdPreloader.cpLoadState, setting 1 on success and 2
 * on error. Close and not-ready events change nothing.
 */
package ad.unit.cache

import ad.mediation.fullscreen.InterstitialAdManager3
import ad.unit.cache.TabAdPreloader.cpLoadState
import app.ui.helpers.ViewStringHelper

class TabCpCallback(val adJson: String) : InterstitialAdManager3.InterstitialCallback {
    override fun onError() {

        ViewStringHelper.logTwoTagPairs(adJson, "tag", "tab cp onError", "message", adJson, "tab cp onError")
        cpLoadState = 2
    }

    override fun onNotReady() {
    }

    override fun onSuccess() {

        ViewStringHelper.logTwoTagPairs(adJson, "tag", "tab cp onSuccess", "message", adJson, "tab cp onSuccess")
        cpLoadState = 1

    }

    override fun onClose() {
    }
}
