/*
 * A FeedAdSlot bound to adId10_2; loadFeed renders the ad that is already loaded and does not
 * request a new one.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig

/**
 * The feed ad of the calendar tab and the VIP dialog.
 */
object CalendarFeedLoader : FeedAdSlot({ AppConfig.adId10_2 }) {
    interface LoadListener : FeedAdHolder.FeedCallback

    fun loadFeed(container: FrameLayout, activity: Activity) = show(container, activity)
}
