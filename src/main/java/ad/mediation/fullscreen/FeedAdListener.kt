/*
 * Receives feed ad load results, keeps the first ad in FeedAdHolder, binds its mediation manager,
 * and reports the outcome through FeedAdHolder.mListener.
 */
package ad.mediation.fullscreen

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdListener : TTAdNative.FeedAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.i("TTMediationSDK", "onError code = $code msg = $msg")
        FeedAdHolder.mListener.onError()
    }

    override fun onFeedAdLoad(list: List<TTFeedAd>) {
        Log.i("TTMediationSDK", "onFeedAdLoad list.size = ${list.size}")
        // An empty list still reaches onSuccess, leaving feedAd with whatever it held before.
        if (list.size > 0) {
            FeedAdHolder.feedAd = list[0]
            FeedAdHolder.feedAd?.let {
                FeedMediationHelper.bindManager(it.mediationManager)
            }
        }
        FeedAdHolder.mListener.onSuccess()
    }
}
