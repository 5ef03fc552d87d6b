/*
 * Once the 40-day weather page's feed ad loads, the fragment's air-life container is shown and the
 * feed placed into it; errors are ignored.
 */
package app.weather.lifeindex

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import ad.mediation.fullscreen.AdManager
import ad.mediation.fullscreen.AdManager.FeedLoadListener
import com.briberix.tianqi.view.fragment.WNZY40DayWeatherFragment

/**
 * 四十天天气页信息流广告回调
 */
class Feed40DayListener(fragment: WNZY40DayWeatherFragment, activity: FragmentActivity) : FeedLoadListener {
    val fragment = fragment
    val activity = activity

    override fun onSuccess() {
        // A null container skips both showing and loading.
        fragment.airLifeContainer?.let {
            it.isVisible = true
            AdManager.loadFeed(it, activity)
        }
    }

    override fun onError() {}
}
