/*
 * A FeedAdSlot bound to adId10_1 whose aliases fall into two groups. loadAd and loadFeed() request
 * the ad, while showFeedAd and the two-argument loadFeed render an already loaded ad into a
 * container.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.util.AppConfig

/**
 * The feed ad of the city manager, the weather page and the exit dialog.
 */
object CityFeedAdManager : FeedAdSlot({ AppConfig.adId10_1 }) {
    interface FeedManagerListener : FeedAdHolder.FeedCallback

    fun loadAd() = load()

    // The exit dialog's forms: showFeed sets the listener, loadFeed() requests the ad.
    fun showFeed(context: Context?, listener: FeedManagerListener) = init(context, listener)

    fun loadFeed() = load()

    fun showFeedAd(container: FrameLayout, activity: Activity) = show(container, activity)

    fun loadFeed(container: FrameLayout, activity: Activity) = show(container, activity)
}
