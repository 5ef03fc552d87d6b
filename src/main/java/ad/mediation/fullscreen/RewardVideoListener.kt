/*
 * Relays reward video load events to RewardAdManager. Errors go to its listener, and a cached ad
 * is stored and then either shown or announced depending on autoShow.
 */
package ad.mediation.fullscreen

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardVideoListener : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "onError code = $code msg = $message")
        RewardAdManager.listener.onLoadError()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        Log.i("TTMediationSDK", "onRewardVideoAdLoad")
        RewardAdManager.rewardAd = ad
    }

    override fun onRewardVideoCached() {
        Log.i("TTMediationSDK", "onRewardVideoCached")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        Log.i("TTMediationSDK", "onRewardVideoCached")
        RewardAdManager.rewardAd = ad
        // With autoShow on, showActivity must already be set or the non-null assertion throws, and
        // the listener gets no onLoadSuccess in this branch.
        if (RewardAdManager.autoShow) {
            RewardAdManager.showAd(RewardAdManager.showActivity!!)
        } else {
            RewardAdManager.listener.onLoadSuccess()
        }
    }
}
