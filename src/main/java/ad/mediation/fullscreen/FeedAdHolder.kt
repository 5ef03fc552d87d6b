/*
 * Process-wide state for one feed ad: the loaded ad, its slot and counters, plus the callback that
 * FeedAdListener invokes once a load finishes.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.TTFeedAd

@SuppressLint("StaticFieldLeak")
object FeedAdHolder {
    /**
     * Must be assigned before any load, because FeedAdListener reads it unconditionally and an
     * unset lateinit throws.
     */
    lateinit var mListener: FeedCallback
    var context: Context? = null
    var feedAd: TTFeedAd? = null
    var adType = 0
    var adSlotId = AppConfig.feedAdSlotId
    var feedCount = 0
    var lastMessage = ""
    var errorMessage = ""
    var sourceName = ""

    interface FeedCallback {
        fun onSuccess()
        fun onError()
    }
}
