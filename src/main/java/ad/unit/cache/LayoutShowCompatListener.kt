/*
 * Starts a feed load into the given layout after a prior feed load succeeds; errors are ignored.
 */
package ad.unit.cache

import ad.mediation.fullscreen.AdManager
import android.app.Activity
import android.widget.FrameLayout

class LayoutShowCompatListener(private val layout: FrameLayout?, private val activity: Activity?) :
    AdManager.FeedLoadListener {
    override fun onSuccess() {
        // If either is null, a success triggers nothing.
        if (layout != null && activity != null) {
            AdManager.loadFeed(
                layout,
                activity
            )
        }
    }

    override fun onError() {
    }


}
