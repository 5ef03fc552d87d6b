/*
 * Forwards the ad SDK's reward video load callbacks into shared ConstellationSwitchManager state.
 * A cached ad is either shown at once, if a show is pending, or reported to its listener as
 * loaded.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardVideoAdListener : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, msg: String?) {
        Log.i("TTMediationSDK", "onError code = $code msg = $msg")
        ConstellationSwitchManager.listener.onLoadError()
    }

    /**
     * This stores the ad before caching finishes; the cached callback later overwrites it with its
     * own ad.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        Log.i("TTMediationSDK", "onRewardVideoAdLoad")
        ConstellationSwitchManager.rewardVideoAd = ad
    }

    /**
     * This variant only logs and never triggers showing or success.
     */
    override fun onRewardVideoCached() {
        Log.i("TTMediationSDK", "onRewardVideoCached")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        Log.i("TTMediationSDK", "onRewardVideoCached")
        ConstellationSwitchManager.rewardVideoAd = ad
        // Show right away if a display was requested while the ad was still loading
        if (ConstellationSwitchManager.isShowRequested) {
            val activity: Activity = ConstellationSwitchManager.activity
            checkNotNull(activity)
            ConstellationSwitchManager.showRewardVideo(activity)
        } else {
            // Only reached when no show is pending, so a pending show gets no load-success call.
            ConstellationSwitchManager.listener.onLoadSuccess()
        }
    }
}
