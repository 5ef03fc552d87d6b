/*
 * Ties this slot to AppConfig.adId10_0; Callback renames FeedAdHolder.FeedCallback.
 */
package ad.mediation.fullscreen

import app.util.AppConfig

/**
 * The first of the three feed ads that the life-index dialog rotates.
 */
object SimpleAdUtils : FeedAdSlot({ AppConfig.adId10_0 }) {
    interface Callback : FeedAdHolder.FeedCallback
}
