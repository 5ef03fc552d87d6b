package app.util

import ad.mediation.fullscreen.GmcpThreeAdUtils
import app.ui.helpers.ViewStringHelper

/**
 * Handles GmcpThreeAdUtils callbacks for the owner. Errors and successes are logged under
 * owner.logTag, and a success shows the ad on owner.activity. The not-ready and close events are
 * ignored.
 */
class TabCp2ListenerThree(private val owner: AdDisplayHelper) : GmcpThreeAdUtils.Callback2 {
    override fun onNotReady() {

    }

    /**
     * The log text here matches TabCp2ListenerTwo and ResultProvider, so the message alone does
     * not tell them apart.
     */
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
        GmcpThreeAdUtils.showAd(owner.activity)
    }

    override fun onClose() {

    }

}
