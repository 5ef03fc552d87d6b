/*
 * Ties this slot to AppConfig.adId10_2; Callback only renames FeedAdHolder.FeedCallback.
 */
package ad.mediation.fullscreen

import app.util.AppConfig

/**
 * The third of the three feed ads that the life-index dialog rotates.
 */
object SimpleAdTwoLoader : FeedAdSlot({ AppConfig.adId10_2 }) {
    interface Callback : FeedAdHolder.FeedCallback
}
