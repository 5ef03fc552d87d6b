/*
 * Binds the tools-tab feed slot to AppConfig.adId10_3 and offers named setters for the listener
 * and host activity; a null activity is accepted and stored as the context.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.widget.FrameLayout
import app.util.AppConfig

/**
 * The feed ad of the tools tab (calculator and unit tools).
 */
object HomeUnitAdManager : FeedAdSlot({ AppConfig.adId10_3 }) {
    interface Callback2 : FeedAdHolder.FeedCallback

    fun setListener(listener: Callback2) {
        this.listener = listener
    }

    fun setHostActivity(activity: Activity?) {
        context = activity
    }

    fun showInContainer(container: FrameLayout, activity: Activity) = show(container, activity)
}
