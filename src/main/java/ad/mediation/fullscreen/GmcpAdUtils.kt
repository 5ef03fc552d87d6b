/*
 * Thin forwarder: each call goes straight to InterstitialAdManager3 with the same arguments. Its
 * callback type extends InterstitialAdManager3's own interface, so one callback object works with
 * both.
 */
package ad.mediation.fullscreen

import android.app.Activity

/**
 * Interstitial 1 of the tab rotation: InterstitialAdManager3 (its logs read "GMCPAdUtils").
 */
object GmcpAdUtils {
    interface InterstitialCallback : InterstitialAdManager3.InterstitialCallback

    fun init(activity: Activity?, callback: InterstitialCallback) = InterstitialAdManager3.init(activity, callback)

    fun isAdReady() = InterstitialAdManager3.isReady3()

    fun preloadAd() = InterstitialAdManager3.preload()

    fun showAd(activity: Activity) = InterstitialAdManager3.show(activity)
}
