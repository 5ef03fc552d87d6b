/*
 * Reacts to the city feed ad manager's load result: on success it makes the fourth feed container
 * visible and passes it to the manager to render the ad, and errors are ignored.
 */
package app.weather.lifeindex

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.mediation.fullscreen.CityFeedAdManager
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

class FeedFourShowListener(private val fragment: WNZYWeatherItemFragment, private val activity: FragmentActivity) :
    CityFeedAdManager.FeedManagerListener {
    override fun onSuccess() {
        // The nullable view lookup runs first because requireView throws once the fragment has no
        // view.
        if (fragment.view?.findViewById<FrameLayout>(R.id.feed_container_four) != null) {
            fragment.requireView().findViewById<FrameLayout>(R.id.feed_container_four).visibility = View.VISIBLE
            CityFeedAdManager.showFeedAd(fragment.requireView().findViewById(R.id.feed_container_four),activity
            )
        }
    }

    override fun onError() {}
}
