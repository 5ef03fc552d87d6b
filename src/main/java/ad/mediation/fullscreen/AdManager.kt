/*
 * Facade that pages call. The feed methods go to one FeedAdSlot for adId10_4, and the reward
 * methods go to ConstellationSwitchManager. load only stores the activity and listener through
 * init; loadFallback is the call that requests the ad. show, loadFeed and showFeedAd all render
 * the loaded ad into the container. preload and requestLoad both request a reward video and differ
 * only in the scene name they log.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig

/**
 * A feed ad slot (the weather, 40-day and fortune pages, the Wi-Fi privacy dialog) and the front of
 * the reward video that gates the weather page's buttons (ConstellationSwitchManager).
 */
object AdManager {
    val feed = FeedAdSlot { AppConfig.adId10_4 }

    interface FeedLoadListener : FeedAdHolder.FeedCallback

    interface AdLoadListener : ConstellationSwitchManager.AdLoadListener {
        fun onAdShowed()
        fun onShowFail()
        /**
         * Maps the reward callbacks onto this listener's own names: a shown ad calls onAdShowed
         * and a cancel calls onShowFail. The implementer still provides the other three callbacks.
         */
        override fun onAdShow() = onAdShowed()
        override fun onCancel() = onShowFail()
    }

    fun load(activity: Activity?, listener: FeedLoadListener) = feed.init(activity, listener)

    fun loadFallback() = feed.load()

    fun show(container: FrameLayout, activity: Activity) = feed.show(container, activity)

    fun loadFeed(container: FrameLayout, activity: Activity) = feed.show(container, activity)

    fun showFeedAd(container: FrameLayout, activity: Activity) = feed.show(container, activity)

    fun init(activity: Activity?, listener: ConstellationSwitchManager.AdLoadListener) =
        ConstellationSwitchManager.init(listener, activity)

    fun loadAd(listener: ConstellationSwitchManager.AdLoadListener, activity: Activity?) =
        ConstellationSwitchManager.loadAd(listener, activity)

    fun isReady() = ConstellationSwitchManager.isReady()

    fun preload() = ConstellationSwitchManager.preload("")

    fun requestLoad(scene: String) = ConstellationSwitchManager.preload(scene)

    fun show(activity: Activity?) = ConstellationSwitchManager.show(activity)
}
