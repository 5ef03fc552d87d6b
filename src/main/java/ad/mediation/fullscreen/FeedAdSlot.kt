/*
 * Each slot object keeps its own context, listener and loaded ad, so callers run init, then load,
 * then show once the listener hears onSuccess. codeIdOf is read at every load, so a changed config
 * value applies to the next request. Only the first ad of each load is kept, and it replaces any
 * earlier one.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * One feed (express) ad slot, the shared part of the feed managers: load() requests one ad for the
 * slot's code id and tells the listener; show() renders the loaded ad into a container.
 */
open class FeedAdSlot(private val codeIdOf: () -> String) {
    var context: Context? = null
    var listener: FeedAdHolder.FeedCallback? = null
    var feedAd: TTFeedAd? = null

    var activity: Activity?
        get() = context as? Activity
        set(value) { context = value }

    val isReady: Boolean get() = feedAd?.mediationManager?.isReady == true

    fun init(context: Context?, listener: FeedAdHolder.FeedCallback?) {
        this.context = context
        this.listener = listener
    }

    fun load() {
        // Asks for a single muted ad.
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(
            AdSlot.Builder().setCodeId(codeIdOf()).setImageAcceptedSize(640, 0).setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build()).build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("TTMediationSDK", "feed onError code = $code msg = $message")
                    listener?.onError()
                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                    // An empty result counts as an error: the listener gets onError and feedAd
                    // keeps its earlier value.
                    if (ads.isEmpty()) {
                        listener?.onError()
                        return
                    }
                    feedAd = ads[0]
                    FeedMediationHelper.bindManager(ads[0].mediationManager)
                    listener?.onSuccess()
                }
            })
    }

    fun show(container: FrameLayout, activity: Activity) {
        val ad = feedAd
        // Returns with only a log; the listener is not told, unlike ConstellationSwitchManager,
        // which calls onCancel.
        if (ad == null || !ad.mediationManager.isReady) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        ad.setExpressRenderListener(FeedAdExpressListener(ad, activity, container))
        ad.render()
    }
}
