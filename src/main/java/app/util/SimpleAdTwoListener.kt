/*
 * Logs the success and error callbacks of SimpleAdTwoLoader under the owner's simpleAdTag and
 * takes no other action.
 */
package app.util

import ad.mediation.fullscreen.SimpleAdTwoLoader.Callback
import app.ui.helpers.ViewStringHelper

class SimpleAdTwoListener(private val owner: AdDisplayHelper) : Callback {

    override fun onSuccess() {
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
        // The error label names loadSimpleAdOne and matches SimpleAdOneListener's, so the log text
        // alone does not identify this loader.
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
