/*
 * When a feed ad has loaded, this makes the fragment's feed_container_two frame visible and passes
 * it, with the activity, to FeedAdManager to show. If the frame cannot be found, nothing happens.
 * A load error is ignored.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.FeedAdManager
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYAlmanacFragment

/**
 * 信息流广告加载回调 — 加载成功后在 feed_container_two 中展示
 */
class FeedTwoLoadCallback(
    val fragment: WNZYAlmanacFragment,
    val activity: FragmentActivity
) : FeedAdManager.BannerAdListener {

    override fun onSuccess() {
        if (fragment.findCachedView(R.id.feed_container_two) as FrameLayout? != null) {
            (fragment.findCachedView(R.id.feed_container_two) as FrameLayout).visibility = View.VISIBLE
            FeedAdManager.show(
                fragment.findCachedView(R.id.feed_container_two) as FrameLayout,
                activity
            )
        }
    }

    override fun onError() {
    }
}
