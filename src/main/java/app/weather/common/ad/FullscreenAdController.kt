/*
 * A singleton holding one activity, one listener and one loaded ad, shared by every caller.
 * setActivity and setListener must come before preload. preload requests a vertical full-screen
 * video and reports either a failure or a cached video to the listener. show then displays the
 * held ad on the activity passed to it and forwards only the close.
 */
package app.weather.common.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * The full-screen ad that the splash preloads (SecondSplashAdLoader) and the main screen shows on
 * its first run: loads for the sixth interstitial unit, tells the listener, shows it.
 */
@SuppressLint("StaticFieldLeak")
object FullscreenAdController {
    interface AdStatusListener {
        fun onSuccess()
        fun onError()
        fun onNotReady()
        fun onClose()
    }

    private var activity: Activity? = null
    private var listener: AdStatusListener? = null
    private var fullScreenAd: TTFullScreenVideoAd? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setListener(listener: AdStatusListener?) {
        this.listener = listener
    }

    /**
     * False while no ad has loaded.
     */
    fun isReady(): Boolean = fullScreenAd?.mediationManager?.isReady == true

    fun preload() {
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
            AdSlot.Builder().setCodeId(AppConfig.adId1_5).setOrientation(TTAdConstant.VERTICAL).setUserID("user123").build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("TTMediationSDK", "fullscreen onError code = $code msg = $message")
                    listener?.onError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // The ad is stored here but not yet reported; success waits for the cached
                    // callback below.
                    fullScreenAd = ad
                }

                override fun onFullScreenVideoCached() {}

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    fullScreenAd = ad
                    // onSuccess fires only from this cached callback, so a listener set after it
                    // fires never hears of the load.
                    listener?.onSuccess()
                }
            })
    }

    fun show(activity: Activity?) {
        val ad = fullScreenAd
        // A missing activity, no loaded ad or an ad that is not ready all lead to onNotReady
        // without showing anything.
        if (activity == null || ad == null || !ad.mediationManager.isReady) {
            listener?.onNotReady()
            return
        }
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            override fun onAdClose() {
                listener?.onClose()
            }

            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
        })
        // The ad stays held after showing, so a later show reuses it and its readiness decides.
        ad.showFullScreenVideoAd(activity)
    }
}
