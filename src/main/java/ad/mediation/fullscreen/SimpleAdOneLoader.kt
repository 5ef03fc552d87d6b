/*
 * Ties this slot to AppConfig.adId10_1; Callback only renames FeedAdHolder.FeedCallback.
 */
package ad.mediation.fullscreen

import app.util.AppConfig

/**
 * The second of the three feed ads that the life-index dialog rotates.
 */
object SimpleAdOneLoader : FeedAdSlot({ AppConfig.adId10_1 }) {
    interface Callback : FeedAdHolder.FeedCallback
}
