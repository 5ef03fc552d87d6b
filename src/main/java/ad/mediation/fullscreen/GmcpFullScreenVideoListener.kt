/*
 * Full-screen video load listener that keeps no state of its own. An error goes to
 * InterstitialAdManager3.callback.onError, and a loaded or cached ad is stored in
 * InterstitialAdManager3.fullScreenAd. The cache signal without an ad either shows the ad at once
 * or reports success, depending on InterstitialAdManager3.preloading.
 */
package ad.mediation.fullscreen

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import app.util.StartupApi

/**
 * Same flow as the GMCPTwoAdUtils listener, but every event goes to InterstitialAdManager3's
 * shared fields and callback.
 */
class GmcpFullScreenVideoListener : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        Log.i("TTMediationSDK", "GMCPAdUtils onError code = $code msg = $message")
        InterstitialAdManager3.callback.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPAdUtils onCPN1AdLoad")
        InterstitialAdManager3.fullScreenAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i("TTMediationSDK", "GMCPAdUtils onCpN1Cached")

        // When preloading, show the ad right away; otherwise notify the callback and report the load
        if (InterstitialAdManager3.preloading) {
            // With preloading set, the ad is shown at once and neither the success callback nor
            // the load report fires.
            InterstitialAdManager3.show(InterstitialAdManager3.activity)
        } else {
            InterstitialAdManager3.callback.onSuccess()
            // The report reads InterstitialAdManager3.codeId at this moment, so it names whichever
            // slot is current when caching finished.
            StartupApi.reportAdAction(3, "GroMore", "", InterstitialAdManager3.codeId, "chaping","" , "iapp")
        }

    }

    /**
     * The ad object passed here overwrites the one stored at load time.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPAdUtils onCpN1Cached")
        InterstitialAdManager3.fullScreenAd = ad
    }

}
