/*
 * Turns FeedAdManager's load result into display. On success it asks FeedAdManager to show the
 * feed ad in the stored layout and activity.
 */
package ad.unit.cache

import ad.mediation.fullscreen.FeedAdManager
import android.app.Activity
import android.widget.FrameLayout

/**
 * Shows the cancel-agreement dialog's feed ad once it has loaded; both arguments may be null.
 */
class CancelAgreementListener(private val layout: FrameLayout?, private val activity: Activity?) :
    FeedAdManager.BannerAdListener {
    override fun onSuccess() {
        if (layout != null && activity != null) {
            FeedAdManager.showFeedAd(layout, activity)
        }
    }

    /**
     * A failed load does nothing, so the layout is left unchanged.
     */
    override fun onError() {
    }
}
