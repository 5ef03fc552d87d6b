/*
 * Drives a rewarded ad from load to close: a successful load shows the ad, and a load error, a
 * video close or onFinish dismisses the loading dialog and runs onDone. Closing also starts
 * loading the next ConstellationSwitchManager ad.
 */
package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager
import ad.mediation.fullscreen.RewardAdManager
import android.app.Activity
import app.dialog.LoadingDialog
import app.ui.helpers.ViewStringHelper as StringUtils

class AdLoadCallback(
    private val tag: String, 
    private val dialog: LoadingDialog,
    private val onDone: () -> Unit,
    private val activity: Activity?
): RewardAdManager.AdListener {
    /**
     * Dismisses unconditionally, unlike the guarded dismiss in onLoadError and onVideoClosed.
     */
    override fun onLoadSuccess() {
        StringUtils.logTwoTagPairs(tag, "tag", "jl onLoadSuccess", "message", tag, "jl onLoadSuccess")
        dialog.dismiss()
        // Load success records adFailCount 1 before the ad is shown; onFinish (the show failed) records 2.
        AdHelper.adFailCount = 1
        RewardAdManager.showAd(activity)
    }

    override fun onLoadError() {
        StringUtils.logTwoTagPairs(tag, "tag", "main jl onLoadError", "message", tag, "main jl onLoadError")
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onDone.invoke()
    }

    override fun onStart() {}

    override fun onVideoClosed() {
        StringUtils.logTwoTagPairs(tag, "tag", "main jl showVideoClosed", "message", tag, "main jl showVideoClosed")
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onDone.invoke()
        
        if (AppConfig.adEnabled && activity != null) {
            ConstellationSwitchManager.loadAd(AdStateOneSetter(), activity)
            // Preloads only if no ad is ready and either more than 5000 ms have passed since
            // lastShowTime or adLoadState is 2; e.g. 3000 ms with state 0 skips it. Preloading
            // resets the state and restamps the time.
            if (!ConstellationSwitchManager.isAdReady() && (System.currentTimeMillis() - AdHelper.lastShowTime > 5000 || AdHelper.adLoadState == 2)) {
                ConstellationSwitchManager.preload("")
                AdHelper.adLoadState = 0
                AdHelper.lastShowTime = System.currentTimeMillis()
            }
        }
    }

    override fun onFinish() {
        dialog.dismiss()
        AdHelper.adFailCount = 2
        onDone.invoke()
    }
}
