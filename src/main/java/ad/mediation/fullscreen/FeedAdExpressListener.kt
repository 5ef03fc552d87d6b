/*
 * Render listener for one feed ad: on success it moves the ad's view into the given container, and
 * on failure, click or show it only logs.
 */
package ad.mediation.fullscreen

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * Puts a rendered feed ad's view into its container, unless the activity has gone.
 */
class FeedAdExpressListener(
    private val ad: TTFeedAd,
    private val activity: Activity,
    private val container: FrameLayout
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        // A finishing activity skips the attach, so the view is never added to a screen that is
        // being torn down.
        if (activity.isFinishing) return
        val adView = ad.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.i("TTMediationSDK", "feed render fail code = $code msg = $msg")
    }

    override fun onAdClick() {
        Log.i("TTMediationSDK", "feed onAdClick")
    }

    override fun onAdShow() {
        Log.i("TTMediationSDK", "feed onAdShow")
    }
}
