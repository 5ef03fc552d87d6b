/*
 * Logs the success and error of a GmcpTwoAdUtils ad under the owner's logTag; close and not-ready
 * events do nothing.
 */
package app.util

import ad.mediation.fullscreen.GmcpTwoAdUtils.Callback2
import app.ui.helpers.ViewStringHelper

class TabPromoListener(private val owner: AdDisplayHelper) : Callback2 {

    override fun onSuccess() {
        // It uses the same labels as PromoAdListenerTwo and TabPromoRewardListener, so the log
        // text does not show which one fired.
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

    override fun onClose() {
    }

    override fun onNotReady() {
    }
}
