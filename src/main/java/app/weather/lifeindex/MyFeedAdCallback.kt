/*
 * After a feed ad loads, this takes the ad held by GroMoreFeedAdManager and renders it into the
 * fragment's feed_container_one frame. The shared adCount rises before the readiness check, so a
 * stored ad that turns out not ready is still counted and leaves the container emptied.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.FeedAdExpressListener
import ad.mediation.fullscreen.GroMoreFeedAdManager
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.briberix.tianqi.R
import com.briberix.tianqi.view.fragment.WNZYMyFragment

/**
 * 我的页面信息流广告回调 — 加载成功后将广告渲染到 feed_container_one
 */
class MyFeedAdCallback(
    val fragment: WNZYMyFragment,
    val activity: FragmentActivity
) : GroMoreFeedAdManager.FeedCallback {

    override fun onSuccess() {
        // A fragment whose view is gone when the callback fires skips the show.
        val container = fragment.findCachedView(R.id.feed_container_one) as? FrameLayout ?: return
        val mExpressToFeedAd = GroMoreFeedAdManager.feedAd
        // A success call with no stored ad logs, then returns without touching the count or the
        // container.
        if (mExpressToFeedAd == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        GroMoreFeedAdManager.adCount++
        container.removeAllViews()
        Log.i("TTMediationSDK", "button text " + mExpressToFeedAd.getButtonText())
        Log.i("TTMediationSDK", "isReady = " + mExpressToFeedAd.getMediationManager().isReady())
        Log.i("TTMediationSDK", "isExpress = " + mExpressToFeedAd.getMediationManager().isExpress())
        if (!mExpressToFeedAd.getMediationManager().isReady()) {
            return
        }
        // 通过render方法渲染广告
        mExpressToFeedAd.setExpressRenderListener(
            FeedAdExpressListener(mExpressToFeedAd, activity, container)
        )
        // The listener is set before render() and receives the ad, the activity and the container,
        // so the render result can be handled against that frame.
        mExpressToFeedAd.render()
    }

    override fun onError() {
    }
}
