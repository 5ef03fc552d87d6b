/*
 * Reacts to the feed ad manager's load result: on success it reveals the fourth feed container and
 * asks the manager to render the ad there, and errors are ignored.
 */
package app.weather.lifeindex

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.mediation.fullscreen.AdManager
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

class FeedFourSuccessListener(private val fragment: WNZYWeatherItemFragment,private val activity: FragmentActivity) : AdManager.FeedLoadListener {
    override fun onSuccess() {
        // The nullable view check comes first because requireView throws when the fragment's view
        // is gone.
        if (fragment.view?.findViewById<FrameLayout>(R.id.feed_container_four) != null) {
            fragment.requireView().findViewById<FrameLayout>(R.id.feed_container_four).visibility =
                View.VISIBLE
            AdManager.showFeedAd(fragment.requireView().findViewById(R.id.feed_container_four),activity
            )
        }
    }

    override fun onError() {

    }
}
