/*
 * Process-wide state for the main splash ad, holding the loaded ad, its activity, callback,
 * counters and a mediation request created from AppConfig.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

@SuppressLint("StaticFieldLeak")
object SplashAdHolder {
    var splashAd: CSJSplashAd? = null
    var listener: SplashCallback? = null
    var activity: Activity? = null
    var showCount: Int = 0
    var splashTimeout: Int = 0
    var adSlotId: String = AppConfig.splashAdSlotId
    var placement: String = ""
    var extra: String = ""
    var source: String = ""
    val channel: String = "kaiping"

    /**
     * Created on first access to the object, using the "pangle" network name with the main splash
     * code id.
     */
    val requestInfo: MediationSplashRequestInfo = object : MediationSplashRequestInfo(
        "pangle", AppConfig.splashCodeId, AppConfig.appId, "") {}

    /**
     * A missing splash view is skipped silently, so the container then stays empty.
     */
    fun attachSplashView(ad: CSJSplashAd, container: FrameLayout) {
        ad.splashView?.let { container.addView(it) }
    }

    interface SplashCallback {
        fun onShow()
        fun onClose()
        fun onFailed()
    }
}
