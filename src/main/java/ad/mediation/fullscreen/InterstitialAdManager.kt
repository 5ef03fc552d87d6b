/*
 * Keeps one full-screen video ad in process-wide state and drives its loading, showing and event
 * reporting through the ad SDK. initPreloading issues a load with the current codeId and activity;
 * FullScreenVideoLoadListener then fills videoAd and either calls listener.onSuccess or, when
 * showOnCached is set, calls showAd itself. showAd attaches an interaction listener before
 * displaying; that listener reports shows and clicks and keeps a persisted show tally that
 * triggers ActivityCloseAction on close once it reaches five. Set activity and listener before
 * preloading, since the callbacks read both.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.util.ActivityCloseAction
import app.util.AppConfig
import app.util.PrefsHolder
import app.util.StartupApi
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * activity is a static reference to an Activity, so it stays reachable for the life of the process
 * unless reassigned.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdManager {

    var activity: Activity? = null
    var videoAd: TTFullScreenVideoAd? = null
    /**
     * Must be assigned before initPreloading or showAd, because the load and interaction callbacks
     * call it with no check.
     */
    lateinit var listener: AdStateListener
    /**
     * Together with reportedClickCount this allows one click report per showAd call; e.g. after a
     * second showAd, showCount is 2 and reportedClickCount 1, so the first click reports and later
     * clicks on that show do not.
     */
    private var showCount = 0
    private var reportedClickCount = 0
    var codeId: String = AppConfig.cpCodeId
    private var showSdkName: String = ""
    private var showSlotId: String = ""
    private var showEcpm: String = ""
    private val adPosition = "chaping"
    var showOnCached = false

    fun initPreloading() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils initPreloading cp1")
        // Cleared on every preload, so showOnCached only takes effect if set after this call and
        // before the cached callback arrives.
        showOnCached = false
        if (AppConfig.adEnabled) {
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                AdSlot.Builder()
                    .setCodeId(codeId) //广告代码位id
                    .setOrientation(TTAdConstant.VERTICAL) //设置广告的视频播放方向
                    .setUserID("user123")
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setMuted(false)
                            .setVolume(0.7F)
                            .setUseSurfaceView(true)
                            .setBidNotify(true)
                            .setScenarioId("scenarioid")
                            .setSplashShakeButton(true)
                            .setSplashPreLoad(true)
                            .setRewardName(
                                "rewardname"
                            )
                            .setRewardAmount(500) //设置奖励的数量
                            .setAllowShowCloseBtn(true)
                            .build()
                    )
                    .build(),
                FullScreenVideoLoadListener()
            )
            // Reports action code 2 as soon as the load request is issued, before any result is
            // known.
            StartupApi.reportAdAction(
                2, "GroMore", "",
                codeId,
                "chaping", "", "iapp"
            )
        }
    }

    /**
     * 广告是否已经加载完成并且处于可用状态
     */
    fun isAdReady(): Boolean {
        return videoAd?.mediationManager != null && videoAd?.mediationManager!!.isReady
    }

    /**
     * 在调用该方法之前，一定要确保是[isAdReady]状态
     */
    fun showAd(activity: Activity?) {
        // With no ad, onNotReady fires but execution continues: showCount still increments and the
        // let block below does nothing.
        if (videoAd == null) {
            listener.onNotReady()
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showCount++
        videoAd?.let {
            if (it.mediationManager.isReady) {
                it.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        it.mediationManager?.apply {
                            // Inside apply, showEcpm resolves to the mediation manager's show
                            // info, not the String field of the same name, which is why the
                            // assignment below qualifies the field with
                            // this@InterstitialAdManager.
                            if (showEcpm != null) {
                                Log.i(
                                    "TTMediationSDK",
                                    "GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1  ecpm:" + showEcpm.ecpm + "  sdkName:" + showEcpm.sdkName + "   slotId:" + showEcpm.slotId
                                )
                                showSdkName = showEcpm.sdkName
                                showSlotId = showEcpm.slotId
                                this@InterstitialAdManager.showEcpm = showEcpm.ecpm //展示广告的ecpm值
                            }
                        }
                        // Reports action code 0 with the sdk, slot and ecpm just captured; without
                        // show info, the values from the previous show, or empty strings, are
                        // sent.
                        StartupApi.reportAdAction(
                            0,
                            showSdkName,
                            showSlotId,
                            codeId,
                            adPosition,
                            showEcpm,
                            "iapp"
                        )
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")
                        // Counts each show in shared preferences under cp_event_count so the tally
                        // survives restarts; a null prefs reads as 0 and skips the write.
                        val count = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0) + 1
                        PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count)?.apply()
                    }

                    override fun onAdVideoBarClick() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
                        if (reportedClickCount != showCount) {
                            StartupApi.reportAdAction(
                                1,
                                showSdkName,
                                showSlotId,
                                codeId,
                                adPosition,
                                showEcpm,
                                "iapp"
                            )
                            reportedClickCount = showCount
                        }
                    }

                    override fun onAdClose() {
                        listener.onClosed()
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
                        // 处理插屏广告关闭后需要关闭当前页面的业务事件
                        val closeAction = ActivityCloseAction(activity)
                        var count =
                            (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
                        // Each close with five or more counted shows consumes five and runs the
                        // close action; e.g. a stored 7 becomes 2 and the action runs, while 4 is
                        // left untouched.
                        if (count >= 5) {
                            count -= 5
                            PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count)?.apply()
                            closeAction.invoke()
                        }
                    }


                    override fun onVideoComplete() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                    }

                    override fun onSkippedVideo() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                    }

                })
                // Shown only after the interaction listener is attached, so the show and close
                // callbacks reach it.
                it.showFullScreenVideoAd(activity)
            } else {
                listener.onNotReady()
                Log.i("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }

    interface AdStateListener {
        fun onNotReady()
        fun onClosed()
        fun onError()
        fun onSuccess()
    }
}
