package ad.mediation.fullscreen

import android.util.Log
import app.util.StartupApi
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullScreenVideoLoadListener : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        //加载广告失败的回调
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onError code = $code msg = $message")
        // mListener is lateinit, so init must run before preload, or this throws.
        InterstitialAdManager2.mListener.onError()
    }

    //广告素材缓存完成的回调
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        // Stores the loaded ad so show and isReady2 can reach it. A later load replaces it.
        InterstitialAdManager2.fullScreenAd = ad
    }
    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        //广告加载成功的回调
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCPN1AdLoad")
        InterstitialAdManager2.fullScreenAd = ad
    }

    /**
     * Only this cached callback acts on the ad. With showWhenCached set it shows at once.
     * Otherwise it tells the listener the ad is ready and reports action 3.
     */
    override fun onFullScreenVideoCached() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        if (InterstitialAdManager2.showWhenCached) {
            InterstitialAdManager2.show(InterstitialAdManager2.activity)
        } else {
            InterstitialAdManager2.mListener.onSuccess()

            StartupApi.StatsReporter.reportAdAction(
                3, "GroMore", "", InterstitialAdManager2.codeId, InterstitialAdManager2.placement, "", "iapp"
            )
        }
    }
}
