/*
 * Forwards to AdManager's shared feed slot. show calls the slot listener's onSuccess directly when
 * an ad is ready, so nothing happens if no listener is set.
 */
package app.weather.core.ad

import ad.mediation.fullscreen.AdManager
import android.app.Activity

/**
 * The 40-day tab's feed ad: AdManager's feed slot, whose listener places it (Feed40DayListener).
 */
object FullscreenAdManager {
    fun load(activity: Activity?, listener: AdManager.FeedLoadListener) = AdManager.load(activity, listener)

    /** Hands an ad that is already loaded to the listener, else loads one. */
    fun show() {
        if (AdManager.feed.isReady) AdManager.feed.listener?.onSuccess() else AdManager.feed.load()
    }
}
