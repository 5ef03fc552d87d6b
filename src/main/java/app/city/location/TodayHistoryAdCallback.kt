/*
 * Listens for a feed banner load on the today-history screen. On success it makes the feed
 * container visible and shows the ad in it, and errors are ignored.
 */
package app.city.location

import ad.mediation.fullscreen.FeedAdManager
import android.view.View
import com.briberix.tianqi.view.activity.QTTodayHistoryActivity

class TodayHistoryAdCallback(private val activity: QTTodayHistoryActivity) : FeedAdManager.BannerAdListener {
    override fun onError() {
    }

    override fun onSuccess() {
        // Does nothing if feedContainer is null.
        activity.feedContainer?.run {
            visibility = View.VISIBLE
            FeedAdManager.showFeedAd(this, activity)
        }
    }
}
