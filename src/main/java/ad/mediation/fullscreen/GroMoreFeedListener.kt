package ad.mediation.fullscreen

import android.util.Log
import ad.mediation.fullscreen.FeedAdManager2
import app.util.StatsReporter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class GroMoreFeedListener : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "onError code = $code msg = $message")
        FeedAdManager2.feedListener?.onError()
    }

    /**
     * Only the first ad of the batch is kept; any further entries are dropped, and an empty list
     * leaves the previously stored FeedAdManager2.feedAd unchanged.
     */
    override fun onFeedAdLoad(feedAd: MutableList<TTFeedAd>) {
        Log.i("TTMediationSDK", "onFeedAdLoad list.size = " + feedAd.size)
        if (feedAd.size > 0) {
            FeedAdManager2.feedAd = feedAd[0]
            FeedAdManager2.feedAd?.let {
                FeedMediationHelper.processMediationManager(it.mediationManager)
            }
        }
        // Success is signalled and reported even when the list is empty, so callers cannot assume
        // feedAd was set by this load.
        FeedAdManager2.feedListener?.onSuccess()
        StatsReporter.reportAdAction(3, "GroMore", "", FeedAdManager2.codeId, "xinxiliu", "", "iapp")
    }
}
