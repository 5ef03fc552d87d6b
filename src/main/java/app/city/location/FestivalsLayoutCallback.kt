/*
 * On a successful banner load, shows the activity's feed container and hands it to FeedAdManager
 * for display; a null container or an error does nothing.
 */
package app.city.location

import ad.mediation.fullscreen.FeedAdManager
import android.view.View
import com.briberix.tianqi.view.activity.QTFestivalsActivity

class FestivalsLayoutCallback(
    private val activity: QTFestivalsActivity
) : FeedAdManager.BannerAdListener {
    override fun onSuccess() {
        val container = this.activity.feedContainer
        if (container != null) {
            container.visibility = View.VISIBLE
            FeedAdManager.showInContainer(container, this.activity)
        }
    }

    override fun onError() {
    }
}
