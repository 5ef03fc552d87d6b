/*
 * Process-wide state for the second splash ad: the loaded ad, its hosting activity, callback,
 * counters and a fixed mediation request built from AppConfig values.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

@SuppressLint("StaticFieldLeak")
object SecondSplashAdHolder {
    var splashAd: CSJSplashAd? = null
    var listener: SecondSplashCallback? = null
    var activity: Activity? = null
    var showCount: Int = 0
    var splashTimeout: Int = 0
    var adSlotId: String = AppConfig.secondSplashAdSlotId
    var placement: String = ""
    var extra: String = ""
    var source: String = ""
    val channel: String = "kaiping"

    /**
     * Built once, on first access to the object, with the "pangle" network name and the second
     * splash code id.
     */
    val requestInfo: MediationSplashRequestInfo = object : MediationSplashRequestInfo(
        "pangle", AppConfig.secondSplashCodeId, AppConfig.appId, "") {}

    /**
     * Adds the ad's splash view only when the ad supplies one, otherwise the container is left
     * unchanged.
     */
    fun attachSplashView(ad: CSJSplashAd, container: FrameLayout) {
        ad.splashView?.let { container.addView(it) }
    }

    interface SecondSplashCallback {
        fun onShow()
        fun onClose()
        fun onFailed()
    }
}
