/*
 * Routes full-screen video load callbacks from the ad SDK into one of two singleton managers,
 * chosen by the constructor flag: InterstitialAdManager by default, InterstitialAdManager2 when
 * the flag is true. Load and cache callbacks store the delivered ad in that manager, errors go to
 * its listener, and the parameterless cached callback either shows the ad at once or notifies
 * success and reports action code 3. The chosen manager's listener, activity and code id must be
 * set before the SDK calls back here.
 */
package ad.mediation.fullscreen

import android.util.Log
import app.util.StartupApi
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Load callbacks of InterstitialAdManager, or of InterstitialAdManager2 when [forManager2] is set.
 */
internal class FullScreenVideoLoadListener(private val forManager2: Boolean = false) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, msg: String?) {
        if (forManager2) {
            //加载广告失败的回调
            Log.i("TTMediationSDK", "GMCPThreeAdUtils onError code = $code msg = $msg")
            InterstitialAdManager2.mListener.onError()
            return
        }
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onError code = $code msg = $msg")
        InterstitialAdManager.listener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        if (forManager2) {
            //广告加载成功的回调
            Log.i("TTMediationSDK", "GMCPThreeAdUtils onCPN1AdLoad")
            InterstitialAdManager2.fullScreenAd = ad
            return
        }
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCPN1AdLoad")
        InterstitialAdManager.videoAd = ad
    }

    override fun onFullScreenVideoCached() {
        if (forManager2) {
            Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
            // With showWhenCached set, the ad is shown immediately on the stored activity and
            // neither onSuccess nor the report runs; otherwise the caller is told the ad is ready
            // and must show it later.
            if (InterstitialAdManager2.showWhenCached) {
                InterstitialAdManager2.show(InterstitialAdManager2.activity)
            } else {
                InterstitialAdManager2.mListener.onSuccess()

                StartupApi.reportAdAction(
                    3, "GroMore", "", InterstitialAdManager2.codeId, InterstitialAdManager2.placement, "", "iapp"
                )
            }
            return
        }
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        if (InterstitialAdManager.showOnCached) {
            InterstitialAdManager.showAd(InterstitialAdManager.activity)
        } else {
            InterstitialAdManager.listener.onSuccess()
            StartupApi.reportAdAction(
                3, "GroMore", "",
                InterstitialAdManager.codeId,
                "chaping", "", "iapp"
            )
        }
    }

    /**
     * This overload stores the ad again, so the manager's field holds the instance from the latest
     * callback.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        if (forManager2) {
            //广告素材缓存完成的回调
            Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
            InterstitialAdManager2.fullScreenAd = ad
            return
        }
        // 视频缓存完成的回调
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        InterstitialAdManager.videoAd = ad
    }


}
