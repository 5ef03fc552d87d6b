/*
 * Loads, checks and shows a mediated full-screen video ad through the TTAdSdk mediation layer,
 * using a single object whose fields every call shares. init must run first: it stores the
 * Activity used for loading and the Callback2 listener that show and the ad callbacks report to.
 * preload requests an ad with the stored Activity, and show attaches an interaction listener to
 * fullScreenAd and displays it. That listener reports show and click events to StartupApi with
 * network details captured at show time, and it counts shows in shared preferences so that a close
 * runs an ActivityCloseAction once five shows have built up.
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
 * The lint warning is suppressed because this singleton keeps an Activity in its activity field.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdManager2 {
    // The main screen reaches the manager as InterstitialAdManager2.instance.
    val instance get() = this
    /**
     * This object only reads it, and show and isReady2 both treat null as no loaded ad.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null
    fun init(activity: Activity?, listener: Callback2) {
        // The qualified name is needed because the parameter shadows the property of the same
        // name.
        InterstitialAdManager2.activity = activity
        // mListener is lateinit, so calling show or letting an ad callback fire before init throws
        // UninitializedPropertyAccessException.
        this.mListener = listener
    }

    fun preload() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils initPreloading cp1")
        showWhenCached = false
        if (AppConfig.preloadEnabled) {
            // The ad native is created from the Activity stored by init, not from a parameter.
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(
                    AdSlot.Builder().setCodeId(codeId).setOrientation(TTAdConstant.VERTICAL).setUserID("user123") //用户id,必传参数
                        .setMediationAdSlot(
                            MediationAdSlot.Builder() //mediation媒体层扩展配置
                                .setMuted(false) //是否静音
                                .setVolume(0.7f) //音量
                                .setUseSurfaceView(true) //是否使用SurfaceView
                                .setBidNotify(true) //是否开启bid
                                .setScenarioId("scenarioid") //占位
                                .setSplashShakeButton(true) //是否支持摇一摇
                                .setSplashPreLoad(true) //是否支持预加载
                                .setRewardName("rewardname") //奖励名称
                                .setRewardAmount(500) //奖励个数
                                .setAllowShowCloseBtn(true) //是否允许显示关闭按钮
                                .build()
                        )
                        .build(),
                    FullScreenVideoLoadListener(true)
                )

            // A load request is reported with action code 2 only when preloading is enabled; show
            // events use 0 and clicks use 1.
            StartupApi.reportAdAction(2, "GroMore", "", codeId, placement, "", "iapp")
        }
    }

    /**
     * This is true only when an ad exists, its mediation manager is non-null, and that manager
     * reports ready.
     */
    val isReady2: Boolean
        get() = fullScreenAd != null && fullScreenAd?.mediationManager != null
                && fullScreenAd?.mediationManager!!.isReady

    interface Callback2 {
        fun onSuccess()
        fun onError()
        fun onClose()
        fun onNotReady()
    }

    /**
     * 展示CP1，成功加载广告后再进行广告展示
     */
    fun show(activity: Activity?) {
        if (fullScreenAd == null) {
            mListener.onNotReady()
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        }

        // The counter rises on every call, even with no ad loaded, and click reporting compares
        // against it.
        showCount++

        val ad = fullScreenAd
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        val manager = ad.mediationManager
                        if (manager != null) {
                            if (manager.showEcpm != null) {
                                Log.i(
                                    "TTMediationSDK",
                                    "GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1" +
                                            "  ecpm:" + manager.showEcpm.ecpm +
                                            "  sdkName:" + manager.showEcpm.sdkName +
                                            "   slotId:" + manager.showEcpm.slotId
                                )
                                // If the manager gives no ecpm info, the values stored from an
                                // earlier show, or the empty defaults, are reported instead.
                                showSdkName = manager.showEcpm.sdkName
                                showSlotId = manager.showEcpm.slotId
                                showEcpm = manager.showEcpm.ecpm
                            }
                        }

                        StartupApi.reportAdAction(0, showSdkName, showSlotId, codeId, placement, showEcpm, "iapp")

                        Log.e("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")

                        // A null preferences holder gives a count of 1 that is never stored.
                        val count = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0) + 1
                        PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count)?.apply()
                    }

                    override fun onAdVideoBarClick() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")

                        // Only the first click per show is reported. For example, with showCount 3
                        // the first click reports and sets lastShowCount to 3, a second click is
                        // skipped, and the next show makes showCount 4, which allows one more
                        // report.
                        if (lastShowCount != showCount) {
                            StartupApi.reportAdAction(
                                1,
                                showSdkName,
                                showSlotId,
                                codeId,
                                placement,
                                showEcpm,
                                "iapp"
                            )
                            lastShowCount = showCount
                        }
                    }

                    override fun onAdClose() {
                        mListener.onClose()
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
                        // Here activity is the parameter of show, not the stored field.
                        val action: () -> Unit = ActivityCloseAction(activity)
                        // every 5 shown ads, consume the counter and run the close action
                        val count = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
                        // For example, a stored count of 6 becomes 1 and the action runs once,
                        // while a count of 4 leaves everything unchanged.
                        if (count >= 5) {
                            PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count - 5)?.apply()
                            action.invoke()
                        }
                    }

                    override fun onVideoComplete() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                        //视频播放完毕
                    }

                    override fun onSkippedVideo() {
                        Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                        //跳过视频播放
                    }
                })
                // The ad is shown in the Activity passed to show, which may differ from the one
                // init stored for loading.
                ad.showFullScreenVideoAd(activity)
            } else {
                mListener.onNotReady()
                Log.i("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }

    private var showCount = 0
    private var lastShowCount = 0

    lateinit var mListener: Callback2
    /**
     * preload resets this flag, and nothing else in this object reads or sets it.
     */
    var showWhenCached = false
    @JvmField
    var codeId: String = AppConfig.defaultCodeId
    const val placement: String = "chaping"

    private var showSdkName: String = ""
    private var showSlotId: String = ""
    private var showEcpm: String = ""

    var activity: Activity? = null
}
