/*
 * Implements the feed load listener with both callbacks doing nothing.
 */
package ad.unit.cache

import ad.mediation.fullscreen.AdManager

internal class ActivityTracker : AdManager.FeedLoadListener {
    override fun onError() {
    }

    override fun onSuccess() {
    }
}
