/*
 * Listens for the city-manager feed ad: on success it makes the feed container visible and renders
 * the ad into it, while errors are ignored.
 */
package app.city.location

import ad.mediation.fullscreen.CityFeedAdManager
import android.view.View
import android.widget.FrameLayout
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTCityManagerActivity

class CityManagerAdListener(val activity: QTCityManagerActivity) : CityFeedAdManager.FeedManagerListener {
    override fun onSuccess() {
        // The null check skips layouts that lack feed_container_city, so no ad is shown there.
        if (activity.findViewById<FrameLayout?>(R.id.feed_container_city) != null) {
            activity.findViewById<FrameLayout>(R.id.feed_container_city).visibility = View.VISIBLE
            CityFeedAdManager.showFeedAd(activity.findViewById<FrameLayout>(R.id.feed_container_city), activity)
        }
    }

    override fun onError() {
    }
}
