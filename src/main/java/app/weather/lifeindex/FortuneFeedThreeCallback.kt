/*
 * When a feed ad has loaded, this makes the fortune fragment's feed_container_three frame visible
 * and passes it, with the activity, to AdManager to show. If the frame cannot be found, nothing
 * happens. A load error is ignored.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.AdManager
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYFortuneFragment

/**
 * 运势页信息流广告回调 — 加载成功后在 feed_container_three 展示
 */
class FortuneFeedThreeCallback(
    val fragment: WNZYFortuneFragment,
    val activity: FragmentActivity
) : AdManager.FeedLoadListener {

    override fun onSuccess() {
        if (fragment.findCachedView(R.id.feed_container_three) as FrameLayout? != null) {
            (fragment.findCachedView(R.id.feed_container_three) as FrameLayout).visibility = View.VISIBLE
            AdManager.show(
                fragment.findCachedView(R.id.feed_container_three) as FrameLayout,
                activity
            )
        }
    }

    override fun onError() {
    }
}
