/*
 * Keeps one full-screen video ad for the slot in AppConfig.gmcpTwoCodeId in a singleton, loading
 * it through the openadsdk mediation SDK and showing it when asked. init must run first, because
 * mListener is lateinit and both listener classes call it. Control moves from preloadAd to the SDK
 * to TwoFullScreenVideoListener, which stores the ad, and then from showAd to an
 * InteractionListener bound to that ad. Show, click and load actions go to StartupApi, and every
 * show adds to the preferences counter cp_event_count, which is also used by the other object in
 * this package.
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
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

@SuppressLint("StaticFieldLeak")
object GmcpTwoAdUtils {
    /**
     * The activity is stored statically and used to create the ad loader.
     */
    var activity: Activity? = null
    /**
     * Set only by a successful load and never cleared here, so repeated showAd calls reuse the
     * last loaded ad.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null


    /** 广告位 ID，从 [AppConfig] 读取 */
    var codeId: String = AppConfig.gmcpTwoCodeId


    /** 监听器 */
    lateinit var mListener: Callback2

    /**
     * The caller receives onError when a load fails, onNotReady when showAd cannot show, and
     * onClose when the ad is dismissed.
     */
    interface Callback2 { fun onError();fun onClose();fun onSuccess();fun onNotReady()}


    /**
     * showCount rises on every showAd call. reportedShowCount remembers which of those calls
     * already produced a click report.
     */
    private var showCount = 0
    private var reportedShowCount = 0
    private const val sceneName = "chaping"
    /**
     * This is cleared when a load starts or fails, and it is set only when a non-null ad arrives.
     */
    var preloading: Boolean = false
    /**
     * onAdShow copies the winning network's data here, and the next click report reads it. A show
     * without ecpm data leaves the previous values in place.
     */
    private var showSdkName: String = ""
    private var showSlotId: String = ""
    private var showEcpm: String = ""


    fun init(activity: Activity?, listener: Callback2) {
        this.activity = activity
        this.mListener = listener
    }


    /**
     * When preloading is disabled in AppConfig, no request is made. Otherwise the load runs
     * asynchronously and the action with code 2 is reported immediately, without waiting for the
     * result.
     */
    fun preloadAd() {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils initPreloading cp1")
        preloading = false
        if (AppConfig.isPreloadEnabled){
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            adNative.loadFullScreenVideoAd(
                AdSlot.Builder().setCodeId(codeId)                // 广告位 Id
                    .setOrientation(TTAdConstant.VERTICAL)           // 必填，视屏的方向
                    .setUserID("user123")
                    .setMediationAdSlot(
                        MediationAdSlot.Builder().setMuted(false).setVolume(0.7f)
                            .setUseSurfaceView(true).setBidNotify(true).setScenarioId("scenarioid")
                            .setSplashShakeButton(true).setSplashPreLoad(true).setRewardName("rewardname")
                            .setRewardAmount(500).setAllowShowCloseBtn(true).build()
                    ).build(), TwoFullScreenVideoListener()
            )
            StartupApi.reportAdAction(2, "GroMore", "", codeId, sceneName, "", "iapp")

        }
    }


    /**
     * On error it informs mListener and clears preloading. A non-null ad is kept and marks
     * preloading, while a null one is ignored, as are the cache events.
     */
    private class TwoFullScreenVideoListener : TTAdNative.FullScreenVideoAdListener {


        override fun onError(code: Int, message: String) {
            Log.i("TTMediationSDK", "GMCPTwoAdUtils initPreloading cp2")
            mListener.onError()
            preloading = false
        }


        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            if (ad != null) {
                Log.i("TTMediationSDK", "GMCPTwoAdUtils initPreloading cp5")
                fullScreenAd = ad
                preloading = true
            }
        }


        override fun onFullScreenVideoCached() { }


        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) { }
    }


    /**
     * This returns true only when an ad is stored, it has a mediation manager, and that manager
     * reports it is ready.
     */
    fun isAdReady(): Boolean = fullScreenAd != null && fullScreenAd?.mediationManager != null && fullScreenAd?.mediationManager!!.isReady


    /**
     * If no ad is stored, onNotReady is called and showCount still increments. An ad whose manager
     * is not ready also gets onNotReady. Otherwise a new InteractionListener is bound to this ad
     * and activity before the ad is shown.
     */
    fun showAd(activity: Activity?) {
        if (fullScreenAd == null) {
            mListener.onNotReady()
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showCount++
        if (fullScreenAd != null) {
            if (fullScreenAd!!.mediationManager.isReady) {
                fullScreenAd?.setFullScreenVideoAdInteractionListener(InteractionListener(fullScreenAd!!,activity))
                fullScreenAd?.showFullScreenVideoAd(activity)
            } else {
                mListener.onNotReady()
                Log.i("TTMediationSDK", "GMCPTwoAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }


    /**
     * This listener holds the shown ad and its activity for use in the callbacks below.
     */
    private class InteractionListener(fullScreenAd: TTFullScreenVideoAd,activity: Activity?) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
        private val ad: TTFullScreenVideoAd = fullScreenAd
        private val activity: Activity? = activity
        /**
         * Reports code 0 with the stored network data. It then stores cp_event_count plus one,
         * treating a missing value or missing preferences as 0; without preferences, nothing is
         * written.
         */
        override fun onAdShow() {
            val manager: MediationBaseManager? = ad.mediationManager
            if (manager != null && manager.showEcpm != null) {
                Log.i("TTMediationSDK" ,"GMCPTwoAdUtils onAdShow CPN1  ecpm:" + manager.showEcpm.ecpm + "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId)
                showSdkName = manager.showEcpm.sdkName
                showSlotId = manager.showEcpm.slotId
                showEcpm = manager.showEcpm.ecpm
            }
            StartupApi.reportAdAction(0, showSdkName, showSlotId, codeId, sceneName, GmcpTwoAdUtils.showEcpm, "iapp")
            Log.e("TTMediationSDK", "GMCPTwoAdUtils showInterstitialFullAd  CpN1  onAdShow")
            val newCount = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0) + 1
            PrefsHolder.prefs?.edit()?.putInt("cp_event_count", newCount)?.apply()
        }


        override fun onAdVideoBarClick() {
            Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
            // 每次展示只上报一次点击
            if (reportedShowCount != showCount) {
                // For example, with showCount at 3 and reportedShowCount at 2, the first click
                // reports and sets both to 3, and later clicks in that show are skipped.
                StartupApi.reportAdAction(1, showSdkName, showSlotId, codeId, sceneName, GmcpTwoAdUtils.showEcpm, "iapp")
                reportedShowCount = showCount
            }
        }


        /**
         * onClose always reaches the caller before the shared count is checked.
         */
        override fun onAdClose() {
            mListener.onClose()
            Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onAdClose")
            val action = ActivityCloseAction(activity)
            // 累计满五次展示后扣除五次，并执行一次关闭动作
            val count = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
            // A count of 5 is stored as 0 and the action runs. Any count of 4 or less leaves the
            // stored value alone.
            if (count >= 5) {
                PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count - 5)?.apply()
                action.invoke()
            }
        }


        override fun onVideoComplete() {
            Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onVideoComplete")
        }


        override fun onSkippedVideo() {
            Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
        }
    }


}
