/*
 * Reacts to the loading and display of a ConstellationSwitchManager ad shown over the owner's
 * activity. It closes the loading dialog, and calls onFinish once the ad fails, is cancelled or is
 * closed.
 */
package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager
import ad.mediation.fullscreen.RewardAdManager
import android.util.Log
import app.dialog.LoadingDialog
import app.ui.helpers.ViewStringHelper

class MainVideoListener(
    private val owner: AdDisplayHelper,
    private val dialog: LoadingDialog,
    private val onFinish: () -> Unit
) : ConstellationSwitchManager.AdLoadListener {

    override fun onLoadSuccess() {
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "jl onLoadSuccess",
            "message",
            owner.logTag,
            "jl onLoadSuccess"
        )
        // The dialog is dismissed first so it is gone before the ad appears; onFinish waits for
        // onVideoClosed.
        dialog.dismiss()
        ConstellationSwitchManager.show(owner.activity)
    }

    override fun onLoadError() {
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "main jl onLoadError",
            "message",
            owner.logTag,
            "main jl onLoadError"
        )
        if (dialog.isShowing) dialog.dismiss()
        onFinish()
    }

    override fun onCancel() {
        dialog.dismiss()
        onFinish()
    }

    override fun onVideoClosed() {
        ViewStringHelper.logTwoTagPairs(
            owner.logTag,
            "tag",
            "main jl showVideoClosed",
            "message",
            owner.logTag,
            "main jl showVideoClosed"
        )
        if (dialog.isShowing) dialog.dismiss()
        onFinish()
        // After a close, if reward preloading is enabled and the owner holds a reward ad, that ad
        // is loaded with a listener that ignores every event.
        if (AppConfig.preloadRewardVideo && owner.rewardAd != null) {
            RewardAdManager.loadAd(NoOpRewardAdListener(), owner.rewardAd)
            // A preload is requested only when the reward manager does not already report a ready
            // ad.
            if (!RewardAdManager.isReady()) {
                Log.i("adslog", "预加载激励视频")
                RewardAdManager.preload("")
            }
        }
    }

    override fun onAdShow() {}
}
