package ad.mediation.fullscreen

import android.util.Log
import ad.mediation.fullscreen.GroMoreFeedAdManager
import app.util.StatsReporter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class GroMoreFeedListener : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "onError code = $code msg = $message")
        GroMoreFeedAdManager.feedListener?.onError()
    }

    /**
     * Only the first ad of the batch is kept; any further entries are dropped, and an empty list
     * leaves the previously stored GroMoreFeedAdManager.feedAd unchanged.
     */
    override fun onFeedAdLoad(feedAd: MutableList<TTFeedAd>) {
        Log.i("TTMediationSDK", "onFeedAdLoad list.size = " + feedAd.size)
        if (feedAd.size > 0) {
            GroMoreFeedAdManager.feedAd = feedAd[0]
            GroMoreFeedAdManager.feedAd?.let {
                FeedMediationHelper.processMediationManager(it.mediationManager)
            }
        }
        // Success is signalled and reported even when the list is empty, so callers cannot assume
        // feedAd was set by this load.
        GroMoreFeedAdManager.feedListener?.onSuccess()
        StatsReporter.reportAdAction(3, "GroMore", "", GroMoreFeedAdManager.codeId, "xinxiliu", "", "iapp")
    }
}
