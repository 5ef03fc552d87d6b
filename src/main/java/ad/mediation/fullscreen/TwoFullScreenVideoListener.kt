/*
 * Passes full-screen video ad load callbacks into shared state on GmcpTwoAdUtils. Loaded or cached
 * ads are stored in its fullScreenAd field, and errors go to its mListener. When an ad is cached,
 * it is either shown at once if preloading is set, or reported as a success.
 */
package ad.mediation.fullscreen

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import app.util.StartupApi

class TwoFullScreenVideoListener : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils onError code = $code msg = $message")
        // An error does not clear fullScreenAd, so any ad stored earlier stays in place.
        GmcpTwoAdUtils.mListener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils onCPN1AdLoad")
        GmcpTwoAdUtils.fullScreenAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils onCpN1Cached")

        // When preloading, show the ad right away; otherwise notify the listener and report the load
        if (GmcpTwoAdUtils.preloading) {
            GmcpTwoAdUtils.showAd(GmcpTwoAdUtils.activity)
        } else {
            GmcpTwoAdUtils.mListener.onSuccess()
            StartupApi.reportAdAction(3, "GroMore", "", GmcpTwoAdUtils.codeId, "chaping","" , "iapp")
        }

    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils onCpN1Cached")
        // This overload only overwrites fullScreenAd and never shows the ad or notifies the
        // listener.
        GmcpTwoAdUtils.fullScreenAd = ad
    }

}
