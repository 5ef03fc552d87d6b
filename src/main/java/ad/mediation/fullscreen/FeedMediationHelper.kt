/*
 * Only logs. bindManager writes the manager's ready and express flags and returns at once for
 * null; processMediationManager does the same.
 */
package ad.mediation.fullscreen

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

/**
 * Logs the mediation state of a freshly loaded feed ad (ready, express or not).
 */
object FeedMediationHelper {
    fun bindManager(manager: MediationNativeManager?) {
        if (manager == null) return
        Log.i("TTMediationSDK", "feed ad isReady = ${manager.isReady} isExpress = ${manager.isExpress}")
    }

    fun processMediationManager(manager: MediationNativeManager?) = bindManager(manager)
}
