/*
 * Keeps one reward video for the whole app. init stores the listener and, when one is given, the
 * activity. preload requests an ad for adId5 in that activity. showRewardVideo shows the ad once
 * it is ready and forwards show, close and error events to the listener. Both fields are lateinit,
 * so init must run with a non-null activity before preload, and with a listener before
 * showRewardVideo.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import app.util.AppConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * The reward video that gates a user action (switching the constellation, the weather page's
 * buttons through AdManager): loads into rewardVideoAd (RewardVideoAdListener), shows it, and
 * tells the listener when it closes.
 */
@SuppressLint("StaticFieldLeak")
object ConstellationSwitchManager {
    interface AdLoadListener {
        fun onLoadSuccess()
        fun onLoadError()
        fun onCancel()
        fun onVideoClosed()
        fun onAdShow()
    }

    lateinit var listener: AdLoadListener
    lateinit var activity: Activity
    var rewardVideoAd: TTRewardVideoAd? = null
    /** Set to show the ad in [activity] as soon as it is cached. */
    var isShowRequested = false

    fun init(listener: AdLoadListener, activity: Activity?) {
        this.listener = listener
        // A null activity keeps the previous one, so the next preload still uses the last activity
        // that was given.
        if (activity != null) this.activity = activity
    }

    fun loadAd(listener: AdLoadListener, activity: Activity?) = init(listener, activity)

    /**
     * False when no ad has been loaded or its mediation manager reports not ready.
     */
    fun isReady(): Boolean = rewardVideoAd?.mediationManager?.isReady == true

    fun isAdReady() = isReady()

    fun preload(scene: String) {
        Log.i("TTMediationSDK", "reward preload $scene")
        isShowRequested = false
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
            AdSlot.Builder().setCodeId(AppConfig.adId5).setOrientation(TTAdConstant.VERTICAL).setUserID("user123")
                .setMediationAdSlot(MediationAdSlot.Builder().setRewardName("rewardname").setRewardAmount(1).build())
                .build(),
            RewardVideoAdListener()
        )
    }

    fun show(activity: Activity?) = showRewardVideo(activity)

    fun showRewardVideo(activity: Activity?) {
        val ad = rewardVideoAd
        // A missing activity, no ad, or an ad not yet ready all end in onCancel, so the caller is
        // told even when nothing is shown.
        if (activity == null || ad == null || !ad.mediationManager.isReady) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            listener.onCancel()
            return
        }
        // The interaction listener is set again on every show and reads the stored listener when
        // each event arrives. Only show, close and video error are forwarded; a video error is
        // reported as onCancel.
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() = listener.onAdShow()
            override fun onAdVideoBarClick() {}
            override fun onAdClose() = listener.onVideoClosed()
            override fun onVideoComplete() {}
            override fun onVideoError() = listener.onCancel()
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Log.i("TTMediationSDK", "onRewardArrived $isRewardValid")
            }

            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(activity)
    }
}
