/*
 * Receives the outcome of the splash's full-screen preload as an AdStatusListener and writes one
 * error-level log line per callback under the activity's TAG.
 */
package app.city.location

import ad.mediation.fullscreen.listener.AdStatusListener
import android.util.Log
import com.briberix.tianqi.view.activity.QTSplashActivity

/**
 * Only logs each ad state and never advances or finishes the activity, so the splash flow has to
 * move on through some other path.
 */
class SplashFullscreenPreloadCallback(private val activity: QTSplashActivity) : AdStatusListener {

    override fun onSuccess() {
        // The log tag is taken from the activity, so these lines are filtered together with that
        // activity's own logs.
        Log.e(activity.TAG, "GMCPAdNoLimitUtils onSuccess")
    }

    override fun onError() {
        Log.e(activity.TAG, "GMCPAdNoLimitUtils onError")
    }

    override fun onShowError() {
        Log.e(activity.TAG, "GMCPAdNoLimitUtils onShowError")
    }

    /**
     * The logged text says showVideoClosed rather than the method name, so search the logs for
     * that word.
     */
    override fun onVideoClosed() {
        Log.e(activity.TAG, "GMCPAdNoLimitUtils showVideoClosed")
    }
}
