/*
 * Drives one reward ad from load to close while a loading dialog is on screen. A successful load
 * dismisses the dialog and shows the ad through RewardAdManager. A load error, finish or close
 * dismisses the dialog and runs onDone so the caller can carry on. After a close it may also prime
 * ConstellationSwitchManager with the owner's reward ad.
 */
package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager
import ad.mediation.fullscreen.RewardAdManager
import android.util.Log
import app.dialog.LoadingDialog
import app.ui.helpers.ViewStringHelper

class MainJlLoadListener(private val owner: AdDisplayHelper, private val dialog: LoadingDialog,private val onDone: () -> Unit) : RewardAdManager.AdListener {
    override fun onStart() {
    }

    override fun onLoadSuccess() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "jl onLoadSuccess",
            "message", tag, "jl onLoadSuccess"
        )
        dialog.dismiss()
        // The dialog is dismissed before this, so it is gone by the time the ad is shown on the
        // owner's activity.
        RewardAdManager.show(owner.activity)

    }

    override fun onLoadError() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "main jl onLoadError",
            "message", tag, "main jl onLoadError"
        )
        // The isShowing check allows for a dialog that has already been dismissed.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onDone()

    }

    override fun onFinish() {
        dialog.dismiss()
        onDone()


    }

    override fun onVideoClosed() {
        val tag = owner.logTag
        ViewStringHelper.logTwoTagPairs(
            tag, "tag", "main jl showVideoClosed",
            "message", tag, "main jl showVideoClosed"
        )
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onDone()

        //关闭后预加载激励视频
        // Preloading the next reward ad happens only when enabled in AppConfig and the owner holds
        // a reward ad.
        if (AppConfig.rewardPreloadEnabled && owner.rewardAd != null) {
            // init is given a listener that does nothing, so events from this preload reach no
            // caller.
            ConstellationSwitchManager.init(NoOpAdListener(), owner.rewardAd)
            // preload runs only when the manager reports no ready ad, so an ad that is already
            // loaded is not fetched again.
            if (!ConstellationSwitchManager.isReady()) {
                Log.i("lzyads", "预加载激励视频")
                ConstellationSwitchManager.preload("")
            }
        }
    }
}
