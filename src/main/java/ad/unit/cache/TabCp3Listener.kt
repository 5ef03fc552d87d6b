/*
 * Records the tab cp3 load outcome in TabAdPreloader's shared cp3LoadState and logs each result
 * under the given tag.
 */
package ad.unit.cache

import ad.mediation.fullscreen.GmcpThreeAdUtils
import ad.unit.cache.TabAdPreloader.cp3LoadState
import app.ui.helpers.ViewStringHelper

internal class TabCp3Listener(private val tag: String) : GmcpThreeAdUtils.Callback2 {
    override fun onError() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp3 onError", "message", tag, "tab cp3 onError")
        // 2 marks a failed load, 1 a successful one.
        cp3LoadState = 2
    }

    override fun onSuccess() {
		ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp3 onSuccess", "message", tag, "tab cp3 onSuccess")
        cp3LoadState = 1
    }

    override fun onNotReady() {
    }

    override fun onClose() {
    }
}
