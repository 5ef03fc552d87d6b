/*
 * Handles the banner ad load for the popup. On success it reveals the popup's feed container and
 * asks FeedAdManager to show the ad there. Errors are ignored.
 */
package app.widget.loading

import android.app.Activity
import android.view.View
import ad.mediation.fullscreen.FeedAdManager
import com.briberix.tianqi.widget.FortuneConstellationPopup

/**
 * 关键链路：广告加载成功 → 显示信息流到弹窗。
 */
class PopupLoadCallback(
    private val popup: FortuneConstellationPopup,
    private val activity: Activity,
) : FeedAdManager.BannerAdListener {

    override fun onSuccess() {
        val feed = popup.feedContainer ?: return
        feed.visibility = View.VISIBLE
        FeedAdManager.showAd(feed, activity)
    }

    override fun onError() = Unit
}
