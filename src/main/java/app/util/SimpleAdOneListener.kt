/*
 * Logs the success and error callbacks of SimpleAdOneLoader under the owner's simpleAdTag and
 * takes no other action.
 */
package app.util

import ad.mediation.fullscreen.SimpleAdOneLoader.Callback
import app.ui.helpers.ViewStringHelper

class SimpleAdOneListener(private val owner: AdDisplayHelper) : Callback {
    override fun onSuccess() {
        // The success label names GMFeedSimpleAdTwoUtils and matches SimpleAdTwoListener's, so the
        // log text alone does not identify this loader.
        ViewStringHelper.logTwoTagPairs(
            owner.simpleAdTag,
            "tag",
            " GMFeedSimpleAdTwoUtils onSuccess",
            "message",
            owner.simpleAdTag,
            " GMFeedSimpleAdTwoUtils onSuccess"
        )
    }

    override fun onError() {
        ViewStringHelper.logTwoTagPairs(
            owner.simpleAdTag,
            "tag",
            " loadSimpleAdOne onError",
            "message",
            owner.simpleAdTag,
            " loadSimpleAdOne onError"
        )
    }
}
