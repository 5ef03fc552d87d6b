/*
 * Once the weather page's feed ad loads, the feed_container_four frame inside the fragment's view
 * is shown and the feed placed into it; errors are ignored.
 */
package app.weather.lifeindex

import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import ad.mediation.fullscreen.FeedAdManager
import ad.mediation.fullscreen.FeedAdManager.BannerAdListener
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

/**
 * 天气页信息流广告回调
 */
class FeedFourListener(fragment: WNZYWeatherItemFragment, activity: FragmentActivity) : BannerAdListener {
    val fragment = fragment
    val activity = activity

    override fun onSuccess() {
        // fragment.view is null when the fragment has no view, so the safe calls skip loading
        // then, and also when the frame is not found.
        fragment.view?.findViewById<FrameLayout>(R.id.feed_container_four)?.let {
            it.isVisible = true
            FeedAdManager.loadFeed(it, activity)
        }
    }

    override fun onError() {}
}
