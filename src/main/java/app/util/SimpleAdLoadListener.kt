/*
 * Load-only callback for SimpleAdUtils. It logs success and error under owner.simpleTag and
 * displays nothing, unlike SimpleAdShowListener, which shows the ad on success.
 */
package app.util

import ad.mediation.fullscreen.SimpleAdUtils
import app.ui.helpers.ViewStringHelper

class SimpleAdLoadListener(private val owner: AdDisplayHelper) : SimpleAdUtils.Callback {
    override fun onSuccess() {
        val tag = owner.simpleTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", " GMFeedSimpleAdOneUtils onSuccess",
            "message", tag, " GMFeedSimpleAdOneUtils onSuccess"
        )

    }

    override fun onError() {
        val tag = owner.simpleTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", " loadSimpleAdOne onError",
            "message", tag, " loadSimpleAdOne onError"
        )
    }

}
