/*
 * The SDK reports a splash ad in two stages: a successful load is only logged, and the ad is kept
 * and shown only after it renders.
 */
package lib.weather.core.ad

import ad.mediation.fullscreen.SplashAdHolder
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Load callbacks of the first splash ad: a rendered ad is kept in SplashAdHolder and the splash
 * screen's callback hears onShow; a load or render failure ends in onFailed.
 */
class SplashAdLoadListener : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "onSplashAdLoad")
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        Log.d("TTMediationSDK", "splash load fail, errCode: ${error.code}, errMsg: ${error.msg}")
        // With no listener set, a failure is only logged.
        SplashAdHolder.listener?.onFailed()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        // Stored before onShow so the holder already has the ad when the listener runs.
        SplashAdHolder.splashAd = ad
        SplashAdHolder.listener?.onShow()
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        Log.d("TTMediationSDK", "splash render fail, errCode: ${error.code}, errMsg: ${error.msg}")
        SplashAdHolder.listener?.onFailed()
    }
}
