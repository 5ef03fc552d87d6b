/*
 * Logs show and click of the second splash ad; on close it clears the holder's ad only if that ad
 * is the one this listener was made for, then tells the holder's listener.
 */
package lib.weather.core.ad

import ad.mediation.fullscreen.SecondSplashAdHolder
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Interaction callbacks of the second splash ad; closing it closes it through
 * SecondSplashAdHolder's callback.
 */
class SecondSplashAdInteractionListener(private val splashAd: CSJSplashAd) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "second splash onSplashAdShow ${SecondSplashAdHolder.showCount}")
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        Log.i("TTMediationSDK", "second splash onSplashAdClick")
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        Log.i("TTMediationSDK", "second splash onSplashAdClose $closeType")
        // Comparing by identity keeps a newer ad already in the holder from being cleared by an
        // older ad's close.
        if (SecondSplashAdHolder.splashAd === splashAd) SecondSplashAdHolder.splashAd = null
        SecondSplashAdHolder.listener?.onClose()
    }
}
