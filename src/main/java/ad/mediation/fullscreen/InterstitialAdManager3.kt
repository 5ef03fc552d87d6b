/*
 * Loads and shows one full-screen video ad through the mediation SDK and reports its load, show
 * and click events to StatsReporter. init must run first: show and the listener call the lateinit
 * callback, which throws if it was never set, and preload builds its loader from the stored
 * activity. preload issues the request with a GmcpFullScreenVideoListener, while show works off
 * whatever fullScreenAd holds and attaches an InterstitialAdListener before displaying it. That
 * listener writes the shown ad's network, slot and eCPM back into this object's fields for later
 * click reports, and keeps a persisted show counter that triggers ActivityCloseAction on close.
 */
package ad.mediation.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.util.ActivityCloseAction
import app.util.AppConfig
import app.util.PrefsHolder
import app.util.StatsReporter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * The singleton keeps an Activity in a static field, which lint flags as a leak; the annotation
 * silences that check.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdManager3 {

    var codeId = AppConfig.interstitialCodeId // 插屏广告ID
    var activity: Activity? = null
    var fullScreenAd: TTFullScreenVideoAd? = null
    lateinit var callback: InterstitialCallback
    var preloading = false // 是否正在预加载

    /**
     * showCount rises on every show call, and lastShowCount takes its value at a reported click,
     * so each show reports at most one click.
     */
    var showCount: Int = 0
    var lastShowCount: Int = 0

    /**
     * Passed as the scene argument in every StatsReporter call here.
     */
    val adScene = "chaping"
    /**
     * These stay empty until an onAdShow finds eCPM data, and keep the previous show's values when
     * a later show lacks it.
     */
    var showSdkName: String = ""
    var showSlotId: String = ""
    var showEcpm: String = ""

    /**
     * activity may be null; it is handed as is to createAdNative in preload.
     */
    fun init(activity: Activity?, callback: InterstitialCallback) {
        this.activity = activity
        this.callback = callback
    }

    fun preload() {
        Log.i("TTMediationSDK", "initPreloading cp1")
        preloading = false
        if (AppConfig.adEnabled) {
            val adNativeLoader = TTAdSdk.getAdManager()
                .createAdNative(activity)
            val adSlot = AdSlot.Builder().setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .setUserID("user123") //用户id
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(false)
                        .setVolume(0.7f)
                        .setUseSurfaceView(true) //使用SurfaceView播放视频
                        .setBidNotify(true)
                        .setScenarioId("scenarioid")
                        .setSplashShakeButton(true)
                        .setSplashPreLoad(true)
                        .setRewardName("rewardname")
                        .setRewardAmount(500)
                        .setAllowShowCloseBtn(true)
                        .build()
                )
                .build()

            // 请求广告
            adNativeLoader.loadFullScreenVideoAd(adSlot, GmcpFullScreenVideoListener())
            // Reported as soon as the request is issued, before any result, with an empty network
            // slot since none is known yet.
            StatsReporter.reportAdAction(2, "GroMore", "", codeId, adScene, "", "iapp")

        }
    }

    /**
     * The && chain short-circuits, so the !! operators are only reached once the ad and its
     * mediation manager are non-null.
     */
    fun isReady3(): Boolean {
        return (fullScreenAd != null) && fullScreenAd!!.mediationManager != null
                && fullScreenAd!!.mediationManager.isReady
    }


    /**
     * 展示广告
     */
    fun show(activity: Activity?) {

        // With no ad, onNotReady fires and the safe-call block below is then skipped.
        if (fullScreenAd == null) {
            callback.onNotReady()
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        }

        // 增加插屏广告展示次数
        showCount++
        fullScreenAd?.apply {
            if (mediationManager.isReady) {
                // The listener is attached before showing so onAdShow reaches it, and it holds the
                // activity passed to show, not the one from init.
                setFullScreenVideoAdInteractionListener(InterstitialAdListener(this, activity))
                showFullScreenVideoAd(activity)
            } else {
                // 广告未缓存好
                callback.onNotReady()
                Log.i("TTMediationSDK", "GMCPAdUtils CpN1 is not ready")
            }
        }
    }

    interface InterstitialCallback {
        fun onSuccess()
        fun onError()
        fun onClose()
        fun onNotReady()
    }

    internal class InterstitialAdListener(
        private val ad: TTFullScreenVideoAd,
        private val activity: Activity?
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        override fun onAdShow() {
            val mediationManager = ad.mediationManager
            if (mediationManager != null) {
                val showEcpm = mediationManager.showEcpm
                if (showEcpm != null) {
                    Log.i(
                        "TTMediationSDK",
                        "GMCPAdUtils onAdShow " + "CPN1 " + " ecpm:" + showEcpm.getEcpm() + "  sdkName:" + showEcpm.getSdkName() + "   slotId:" + showEcpm.getSlotId()
                    )
                    showSdkName = showEcpm.sdkName
                    showSlotId = showEcpm.slotId
                    // Qualified because the local showEcpm shadows the object field of the same
                    // name.
                    InterstitialAdManager3.showEcpm = showEcpm.ecpm
                }
            }

            // Runs even without eCPM data, then reporting whatever network, slot and eCPM the last
            // show stored.
            StatsReporter.reportAdAction(
                0,
                showSdkName,
                showSlotId,
                codeId,
                adScene,
                InterstitialAdManager3.showEcpm,
                "iapp"
            )


            Log.e("TTMediationSDK", " showInterstitialFullAd  CpN1  onAdShow")

            // 累计插屏广告展示次数
            val eventCount =
                (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
            // The counter lives in preferences, so it survives restarts and grows by one per shown
            // ad.
            PrefsHolder.prefs?.edit()
                ?.putInt("cp_event_count", eventCount + 1)
                ?.apply()
        }


        override fun onAdVideoBarClick() {
            Log.e("TTMediationSDK", "GMCPAdUtils CpN1 onAdVideoBarClick")
            // Example: showCount 3 and lastShowCount 2 report a click and set lastShowCount to 3;
            // further clicks in that show are skipped.
            if (lastShowCount != showCount) {
                StatsReporter.reportAdAction(
                    1,
                    showSdkName,
                    showSlotId,
                    codeId,
                    adScene,
                    showEcpm,
                    "iapp"
                )
                lastShowCount = showCount
            }
        }


        override fun onAdClose() {
            // onClose fires on every close, whether or not the counter threshold below is met.
            callback.onClose()
            Log.e("TTMediationSDK", "GMCPAdUtils CpN1 onAdClose")
            val eventCount =
                (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
            // Example: a stored count of 7 becomes 2 and ActivityCloseAction runs; a count of 4 is
            // left unchanged.
            if (eventCount >= 5) {
                val newEventCount = eventCount - 5
                PrefsHolder.prefs?.edit()
                    ?.putInt("cp_event_count", newEventCount)?.apply()
                ActivityCloseAction(activity).invoke()
            }
        }

        override fun onSkippedVideo() {
            Log.e("TTMediationSDK", "GMCPAdUtils CpN1 onSkippedVideo")
        }

        override fun onVideoComplete() {
            Log.e("TTMediationSDK", "GMCPAdUtils CpN1 onVideoComplete")
        }
    }
}
