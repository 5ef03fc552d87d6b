/*
 * Holds one app-wide reward video in object state. loadAd only records the listener and activity,
 * preload then requests an ad for AppConfig.adId5 through TTAdSdk with that activity, and
 * RewardVideoListener receives the result. showAd plays the ad only when it is ready, routing
 * show, close, error and reward events to the listener and to rewardVerified. loadAd must run
 * first, because listener is lateinit and showAd reads it even when it returns early.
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
 * The reward video that is preloaded again after a reward-gated action: loads into rewardAd
 * (RewardVideoListener), shows it, and tells the listener when it closes.
 */
@SuppressLint("StaticFieldLeak")
object RewardAdManager {
    interface AdListener {
        fun onLoadSuccess()
        fun onLoadError()
        fun onVideoClosed()
        fun onStart()
        fun onFinish()
    }

    lateinit var listener: AdListener
    var rewardAd: TTRewardVideoAd? = null
    var showActivity: Activity? = null
    /** Set to show the ad as soon as it is cached instead of telling the listener. */
    var autoShow = false
    /** Whether the last shown ad granted its reward. */
    var rewardVerified = false

    /**
     * Calling it again replaces both values, so the latest listener receives every later callback.
     */
    fun loadAd(listener: AdListener, activity: Activity?) {
        this.listener = listener
        showActivity = activity
    }

    /**
     * False while no ad has arrived, because the safe call on a null rewardAd yields null and null
     * == true is false.
     */
    fun isReady(): Boolean = rewardAd?.mediationManager?.isReady == true

    fun preload(scene: String) {
        Log.i("TTMediationSDK", "reward preload $scene")
        TTAdSdk.getAdManager().createAdNative(showActivity).loadRewardVideoAd(
            AdSlot.Builder().setCodeId(AppConfig.adId5).setOrientation(TTAdConstant.VERTICAL).setUserID("user123")
                .setMediationAdSlot(MediationAdSlot.Builder().setRewardName("rewardname").setRewardAmount(1).build())
                .build(),
            RewardVideoListener()
        )
    }

    /**
     * Alias with the same behavior as preload; show below is likewise an alias of showAd.
     */
    fun requestLoad(scene: String) = preload(scene)

    fun show(activity: Activity?) = showAd(activity)

    fun showAd(activity: Activity?) {
        val ad = rewardAd
        // A null activity, no ad, or an ad that is not ready all end in onFinish without onStart.
        if (activity == null || ad == null || !ad.mediationManager.isReady) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            listener.onFinish()
            return
        }
        // Cleared before each show so an earlier reward can't carry over; only onRewardArrived
        // with a valid reward sets it true.
        rewardVerified = false
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() = listener.onStart()
            override fun onAdVideoBarClick() {}
            override fun onAdClose() = listener.onVideoClosed()
            override fun onVideoComplete() {}
            // A video error reports onFinish rather than onVideoClosed.
            override fun onVideoError() = listener.onFinish()
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Log.i("TTMediationSDK", "onRewardArrived $isRewardValid")
                rewardVerified = isRewardValid
            }

            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(activity)
    }
}
