/*
 * A FeedAdSlot bound to adId10_0 with many aliases. setup and the two-argument load only store the
 * activity and listener. loadAd and loadFallback request the ad. The five container methods all
 * render the loaded ad. A request made before any listener is set still loads, but no one is told
 * the result.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig

/**
 * The feed ad of the 40-day page, the almanac, today in history, festivals, the personal center
 * and the constellation popup.
 */
object FeedAdManager : FeedAdSlot({ AppConfig.adId10_0 }) {
    interface BannerAdListener : FeedAdHolder.FeedCallback

    fun setup(activity: Activity?, listener: BannerAdListener) = init(activity, listener)

    fun load(activity: Activity?, listener: BannerAdListener) = init(activity, listener)

    fun loadAd() = load()

    fun loadFallback() = load()

    fun showFeedAd(container: FrameLayout, activity: Activity) = show(container, activity)

    fun showInContainer(container: FrameLayout, activity: Activity) = show(container, activity)

    fun showBanner(container: FrameLayout, activity: Activity) = show(container, activity)

    fun showAd(container: FrameLayout, activity: Activity) = show(container, activity)

    fun loadFeed(container: FrameLayout, activity: Activity) = show(container, activity)
}
