package ad.mediation.fullscreen

import android.util.Log
import app.util.StartupApi
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

internal class FullScreenVideoLoadListener : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, msg: String?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onError code = $code msg = $msg")
        // listener is lateinit, so it must be assigned before any load fails.
        InterstitialAdManager.listener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCPN1AdLoad")
        // Keeps the loaded ad so that isAdReady and showAd can use it.
        InterstitialAdManager.videoAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        // When showOnCached is set, the ad is shown as soon as it is cached instead of reporting
        // success to the listener.
        if (InterstitialAdManager.showOnCached) {
            InterstitialAdManager.showAd(InterstitialAdManager.activity)
        } else {
            InterstitialAdManager.listener.onSuccess()
            // Action code 3 is reported once the ad is cached but not shown straight away.
            StartupApi.reportAdAction(
                3, "GroMore", "",
                InterstitialAdManager.codeId,
                "chaping", "", "iapp"
            )
        }
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // 视频缓存完成的回调
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        // Replaces the stored ad with the instance passed to this cache callback.
        InterstitialAdManager.videoAd = ad
    }


}
