package ad.mediation.fullscreen

import app.util.StatsReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Same flow as SplashListenerPrimary but wired to SplashAdHolder, so the two must be edited
 * together to stay in step.
 */
class SplashListenerSecondary : TTAdNative.CSJSplashAdListener {

    /**
     * Loading alone does not notify the listener.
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
        SplashAdHolder.listener?.onFailed()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        // Storing the ad first lets onShow read SplashAdHolder.splashAd.
        SplashAdHolder.splashAd = ad
        SplashAdHolder.listener?.onShow()
        StatsReporter.reportStats(
            3,
            "GroMore",
            "",
            SplashAdHolder.adSlotId,
            SplashAdHolder.channel,
            "",
            "iapp"
        )
    }

    /**
     * Render failure ends in the same onFailed as load failure.
     */
    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        checkNotNull(error)
        Log.d(
            "TTMediationSDK",
            "splash render fail, errCode: " + error.code + ", errMsg: " + error.msg
        )
        SplashAdHolder.listener?.onFailed()
    }
}
