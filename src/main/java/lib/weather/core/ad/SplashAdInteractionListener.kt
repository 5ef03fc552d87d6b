/*
 * Logs show and click of the first splash ad; on close it clears SplashAdHolder's ad when it is
 * this listener's own, then notifies the holder's listener.
 */
package lib.weather.core.ad

import ad.mediation.fullscreen.SplashAdHolder
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Interaction callbacks of the first splash ad once it is on screen; closing it closes the splash
 * ad through SplashAdHolder's callback.
 */
class SplashAdInteractionListener(private val splashAd: CSJSplashAd) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "splash onSplashAdShow ${SplashAdHolder.showCount}")
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "splash onSplashAdClick")
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        Log.i("TTMediationSDK", "splash onSplashAdClose $closeType")
        // Identity comparison leaves a different ad already stored in the holder untouched.
        if (SplashAdHolder.splashAd === splashAd) SplashAdHolder.splashAd = null
        SplashAdHolder.listener?.onClose()
    }
}
