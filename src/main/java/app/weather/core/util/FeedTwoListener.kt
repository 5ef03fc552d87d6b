/*
 * Once SimpleAdTwoLoader has an ad, it is shown in the container with the owner's activity.
 * Nothing happens if either is null, and a load error leaves the container as it was.
 */
package app.weather.core.util

import ad.mediation.fullscreen.SimpleAdTwoLoader
import android.widget.FrameLayout
import app.util.AdDisplayHelper

/**
 * The life-index dialog's listener on SimpleAdTwoLoader (its FeedAdTwoUtils) when that slot is shown
 * first: the loaded ad goes into [container].
 */
class FeedTwoListener(private val owner: AdDisplayHelper, private val container: FrameLayout?) : SimpleAdTwoLoader.Callback {
    override fun onSuccess() {
        val activity = owner.activity ?: return
        container?.let { SimpleAdTwoLoader.show(it, activity) }
    }

    override fun onError() {}
}
