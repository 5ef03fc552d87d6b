/*
 * Plain holder of shared feed ad state. The code id starts from AppConfig.feedCodeId. The context,
 * ad, listener and request and show details are public fields that other code reads and writes;
 * nothing here loads an ad.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Holds a Context statically; callers must clear or replace it to avoid retaining it.
 */
@SuppressLint("StaticFieldLeak")
object GroMoreFeedAdManager {

    var codeId = AppConfig.feedCodeId
    var context: Context? = null
    var feedAd: TTFeedAd? = null
    var feedListener: FeedCallback? = null

    /**
     * Counters start at zero and the show strings start empty until set by callers.
     */
    var requestCount: Int = 0
    var adCount: Int = 0
    var sdkName: String = ""
    var slotId: String = ""
    var ecpm: String = ""


    interface FeedCallback {
        fun onSuccess()
        fun onError()
    }

}
