package ad.mediation.fullscreen

import app.util.StatsReporter
import android.util.Log
import app.ui.helpers.StringUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import common.support.errors.ActivityHelper

/**
 * Same flow as SplashListenerPrimary but wired to AdRequestHolder, so the two must be edited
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
            StringUtils.newBuilderWithString("splash load fail, errCode: ").append(error.code)
                .append(", errMsg: ").append(error.msg).toString()
        )
        AdRequestHolder.listener?.onFailed()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        // Storing the ad first lets onShow read AdRequestHolder.splashAd.
        AdRequestHolder.splashAd = ad
        AdRequestHolder.listener?.onShow()
        StatsReporter.reportStats(
            3,
            "GroMore",
            "",
            AdRequestHolder.adSlotId,
            AdRequestHolder.channel,
            "",
            "iapp"
        )
    }

    /**
     * Render failure is reported through ActivityHelper too, unlike load failure, and then ends in
     * the same onFailed.
     */
    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        ActivityHelper.reportError(error)
        Log.d(
            "TTMediationSDK",
            "splash render fail, errCode: " + error.code + ", errMsg: " + error.msg
        )
        AdRequestHolder.listener?.onFailed()
    }
}
