/*
 * When the ad loads it is shown in the container with the owner's activity. Nothing happens if
 * either is null, and a load error leaves the container as it was.
 */
package app.weather.core.util

import ad.mediation.fullscreen.SimpleAdOneLoader
import android.widget.FrameLayout
import app.util.AdDisplayHelper

/**
 * The life-index dialog's listener on SimpleAdOneLoader (its FeedAdOneUtils) when that slot is shown
 * first: the loaded ad goes into [container].
 */
class FeedOneListener(private val owner: AdDisplayHelper, private val container: FrameLayout?) : SimpleAdOneLoader.Callback {
    override fun onSuccess() {
        val activity = owner.activity ?: return
        container?.let { SimpleAdOneLoader.show(it, activity) }
    }

    override fun onError() {}
}
