package app.util

import ad.mediation.fullscreen.SimpleAdUtils
import android.widget.FrameLayout
import app.ui.helpers.ViewStringHelper

/**
 * Callback for SimpleAdUtils that logs a success and then shows the ad in the given container on
 * owner.activity. Errors are only logged, under owner.simpleTag.
 */
class SimpleAdShowListener(private val owner: AdDisplayHelper, private val container: FrameLayout?) : SimpleAdUtils.Callback {
    override fun onSuccess() {
        val tag = owner.simpleTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", " GMFeedSimpleAdOneUtils onSuccess",
            "message", tag, " GMFeedSimpleAdOneUtils onSuccess"
        )

        // A null container or a missing activity skips the show, but the success line above has
        // already been logged.
        if (container == null || owner.activity == null) return
        val showTag = owner.simpleTag
        ViewStringHelper.logTwoTagPairs(
            showTag, "tag", " GMFeedSimpleAdTwoUtils onShowing",
            "message", showTag, " GMFeedSimpleAdTwoUtils onShowing"
        )
        // The container and owner.activity are both known to be non-null at this point.
        SimpleAdUtils.show(container,owner.activity)
    }

    override fun onError() {
        val tag = owner.simpleTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", " loadSimpleAdOne onError",
            "message", tag, " loadSimpleAdOne onError"
        )
    }

}
