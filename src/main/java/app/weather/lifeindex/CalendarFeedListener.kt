/*
 * Once the calendar page's feed ad loads, its layout is made visible and the feed is placed into
 * it; errors are ignored.
 */
package app.weather.lifeindex

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import ad.mediation.fullscreen.CalendarFeedLoader
import ad.mediation.fullscreen.CalendarFeedLoader.LoadListener
import com.briberix.tianqi.view.fragment.WNZYCalendarFragment

/**
 * 日历页面广告回调
 */
class CalendarFeedListener(fragment: WNZYCalendarFragment, activity: FragmentActivity) : LoadListener {
    val fragment = fragment
    val activity = activity

    override fun onSuccess() {
        // Nothing is shown or loaded when the fragment returns no calendar layout.
        if (fragment.getCalendarLayout() != null) {
            fragment.getCalendarLayout().isVisible = true
            CalendarFeedLoader.loadFeed(fragment.getCalendarLayout(), activity)
        }
    }

    override fun onError() {}
}
