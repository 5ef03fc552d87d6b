/*
 * On a successful banner load, looks up the feed_container_exit_center view at that moment, makes
 * it visible and passes it to FeedAdManager. If the layout has no such view, or loading fails,
 * nothing happens.
 */
package app.city.location

import ad.mediation.fullscreen.FeedAdManager
import android.view.View
import android.widget.FrameLayout
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTPersonalCenterActivity

class PersonalCenterAdCallback(
    private val activity: QTPersonalCenterActivity
) : FeedAdManager.BannerAdListener {

    override fun onSuccess() {
        val feedContainer = activity.findViewById<FrameLayout>(R.id.feed_container_exit_center)
        if (feedContainer != null) {
            feedContainer.visibility = View.VISIBLE
            FeedAdManager.showInContainer(feedContainer, activity)
        }
    }

    override fun onError() {}
}
