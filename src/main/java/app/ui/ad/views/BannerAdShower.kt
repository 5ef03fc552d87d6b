/*
 * Shows a FeedAdManager banner in the given layout once loading succeeds; errors and a null layout
 * do nothing.
 */
package app.ui.ad.views

import ad.mediation.fullscreen.FeedAdManager
import android.app.Activity
import android.widget.FrameLayout

class BannerAdShower(
    private val layout: FrameLayout?,
    private val activity: Activity
) : FeedAdManager.BannerAdListener {
    override fun onSuccess() {
        layout?.let { FeedAdManager.showBanner(it, activity) }
    }

    override fun onError() {

    }

}
