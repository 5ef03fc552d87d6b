/*
 * Logs the success and error of a GmcpThreeAdUtils ad under the owner's logTag, and ignores close
 * and not-ready events.
 */
package app.util

import ad.mediation.fullscreen.GmcpThreeAdUtils.Callback2
import app.ui.helpers.ViewStringHelper

class PromoAdListenerTwo(private val owner: AdDisplayHelper) : Callback2 {
    override fun onSuccess() {
        // It uses the same labels as TabPromoListener, so these log lines alone do not show which
        // listener fired.
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "tab cp onSuccess",
            "message",
            owner.logTag,
            "tab cp onSuccess"
        )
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
