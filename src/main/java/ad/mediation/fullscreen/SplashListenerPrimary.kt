package ad.mediation.fullscreen

import app.util.StatsReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Relays splash load and render outcomes from the ad SDK to whatever listener SecondSplashAdHolder
 * currently holds; a null listener means the outcome is dropped silently.
 */
class SplashListenerPrimary : TTAdNative.CSJSplashAdListener {

    /**
     * Success is only logged here; the listener hears nothing until rendering finishes.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "onSplashAdLoad")
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        Log.d(
            "TTMediationSDK",
            StringBuilder("splash load fail, errCode: ").append(error.code)
                .append(", errMsg: ").append(error.msg).toString()
        )
        // A load failure, like a render failure, ends in onFailed, so the listener sees one
        // failure path for both.
        SecondSplashAdHolder.listener?.onFailed()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        // The ad is stored before onShow so the listener can read SecondSplashAdHolder.splashAd from
        // inside that call.
        SecondSplashAdHolder.splashAd = ad
        SecondSplashAdHolder.listener?.onShow()
        StatsReporter.reportStats(
            3,
            "GroMore",
            "",
            SecondSplashAdHolder.adSlotId,
            SecondSplashAdHolder.channel,
            "",
            "iapp"
        )
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        checkNotNull(error)
        Log.d(
            "TTMediationSDK",
            "splash render fail, errCode: " + error.code + ", errMsg: " + error.msg
        )
        SecondSplashAdHolder.listener?.onFailed()
    }
}
