/*
 * Logs each InterstitialAdManager3 event under owner.logTag and takes no other action. Unlike the
 * Cp2 listeners, a success here shows nothing.
 */
package app.util

import ad.mediation.fullscreen.InterstitialAdManager3
import app.ui.helpers.ViewStringHelper

class TabCpListener(private val owner: AdDisplayHelper) : InterstitialAdManager3.InterstitialCallback {
    override fun onSuccess() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp onSuccess",
            "message", tag, "tab cp onSuccess"
        )
    }

    /**
     * The not-ready event is logged with the text "onShowError", so that string in the logs means
     * not ready.
     */
    override fun onNotReady() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp onShowError",
            "message", tag, "tab cp onShowError"
        )
    }

    override fun onError() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp onError",
            "message", tag, "tab cp onError"
        )
    }

    /**
     * The close event is logged as "showVideoClosed".
     */
    override fun onClose() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "tab cp showVideoClosed",
            "message", tag, "tab cp showVideoClosed"
        )
    }
}
