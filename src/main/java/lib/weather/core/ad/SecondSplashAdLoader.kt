/*
 * Forwards FullscreenAdController's callbacks to the caller's AdStatusListener: loadAd hands over
 * the activity, installs an adapter that maps onNotReady to onShowError and onClose to
 * onVideoClosed, then starts the preload.
 */
package lib.weather.core.ad

import ad.mediation.fullscreen.listener.AdStatusListener
import android.annotation.SuppressLint
import android.app.Activity
import app.weather.common.ad.FullscreenAdController

/**
 * Preloads, during the splash, the full-screen ad that the main screen shows (FullscreenAdController).
 */
@SuppressLint("StaticFieldLeak")
object SecondSplashAdLoader {
    var activity: Activity? = null
    var listener: AdStatusListener? = null

    fun isAdReady() = FullscreenAdController.isReady()

    fun loadAd() {
        // The activity is handed over at each loadAd, so set it first; listener is read at every
        // callback, so a later change takes effect and a null one drops events.
        FullscreenAdController.setActivity(activity)
        FullscreenAdController.setListener(object : FullscreenAdController.AdStatusListener {
            override fun onSuccess() { listener?.onSuccess() }
            override fun onError() { listener?.onError() }
            override fun onNotReady() { listener?.onShowError() }
            override fun onClose() { listener?.onVideoClosed() }
        })
        FullscreenAdController.preload()
    }
}
