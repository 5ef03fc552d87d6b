/*
 * Handles full-screen video load events by storing the ad on GmcpThreeAdUtils, then acting only
 * once caching completes: the ad is either shown at once or announced to the listener with a stats
 * report.
 */
package ad.mediation.fullscreen

import android.util.Log
import app.util.StatsReporter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullScreenVideoListener : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onError code = $code msg = $message")
        GmcpThreeAdUtils.mListener.onError()
    }

    /**
     * Only stores the ad, because callers are signalled later from the no-argument cache callback.
     */
    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCPN1AdLoad")
        GmcpThreeAdUtils.fullScreenAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        // When preloading is set, the cached ad is shown right away on the stored activity, and
        // neither onSuccess nor the report runs.
        if (GmcpThreeAdUtils.preloading) {
            GmcpThreeAdUtils.showAd(GmcpThreeAdUtils.activity)
        } else {
            GmcpThreeAdUtils.mListener.onSuccess()
            StatsReporter.reportAdAction(
                3, "GroMore",
                "", GmcpThreeAdUtils.codeId,
                "chaping", "", "iapp"
            )
        }
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils onCpN1Cached")
        GmcpThreeAdUtils.fullScreenAd = ad
    }
}
