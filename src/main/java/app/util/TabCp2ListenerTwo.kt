package app.util

import ad.mediation.fullscreen.GmcpTwoAdUtils
import app.ui.helpers.ViewStringHelper

/**
 * Handles GmcpTwoAdUtils callbacks for the owner. Errors and successes are logged under
 * owner.logTag, and a success shows the ad on owner.activity. The not-ready and close events are
 * ignored.
 */
class TabCp2ListenerTwo(private val owner: AdDisplayHelper) : GmcpTwoAdUtils.Callback2 {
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
        // This call is the only action beyond logging that this class takes.
        GmcpTwoAdUtils.showAd(owner.activity)
    }

    override fun onClose() {

    }

}
