/*
 * Chains loads through the calendar feed loader: a success loads the feed into the given layout,
 * and an error does nothing.
 */
package ad.unit.cache

import ad.mediation.fullscreen.CalendarFeedLoader
import android.app.Activity
import android.widget.FrameLayout

internal class LayoutShowListener(
    private val layout: FrameLayout?,
    private val activity: Activity?
) :
    CalendarFeedLoader.LoadListener {
    override fun onSuccess() {
        // A null layout or activity skips the load.
        if (layout != null && activity != null) {
            CalendarFeedLoader.loadFeed(
                layout,
                activity
            )
        }
    }

    override fun onError() {
    }
}
