/*
 * Listens for the 40-day screen's feed ad: on success it shows the feed container and renders the
 * ad into it, while errors are ignored.
 */
package app.city.location

import ad.mediation.fullscreen.FeedAdManager
import android.view.View
import android.widget.FrameLayout
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QT40DayWeatherActivity

class Weather40DayAdListener(val activity: QT40DayWeatherActivity) : FeedAdManager.BannerAdListener {
    override fun onSuccess() {
        // The null check skips layouts without feed_container_40, so nothing is shown there.
        if (activity.findViewById<FrameLayout?>(R.id.feed_container_40) != null) {
            activity.findViewById<FrameLayout>(R.id.feed_container_40).visibility = View.VISIBLE
            FeedAdManager.showFeedAd(activity.findViewById<FrameLayout>(R.id.feed_container_40), activity)
        }
    }

    override fun onError() {
    }
}
