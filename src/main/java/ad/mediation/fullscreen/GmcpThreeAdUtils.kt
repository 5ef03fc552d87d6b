/*
 * Loads one full-screen video ad for the slot in codeId through the openadsdk mediation SDK, keeps
 * it in this singleton and shows it on request, reporting load, show and click actions through
 * StartupApi. Call init before preloadAd or showAd, because both nested listener classes call the
 * lateinit mListener. preloadAd gives a FullScreenVideoListener to the SDK, and a successful load
 * callback stores fullScreenAd and sets preloading. showAd then binds an InteractionListener to
 * that ad. The listeners share the show counters and ecpm fields with the object, and they keep a
 * persisted tally under the preferences key cp_event_count.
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
object GmcpThreeAdUtils {
    /**
     * The activity is held in a static field and passed to createAdNative. The lint suppression
     * covers keeping an Activity here.
     */
    var activity: Activity? = null
    /**
     * Only a non-null load callback sets this, and nothing here clears it. After the first load,
     * showAd keeps using the most recently loaded ad.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null


    /** 广告位 ID，从 [AppConfig] 读取 */
    var codeId: String = AppConfig.gmcpThreeCodeId


    /** 监听器 */
    lateinit var mListener: Callback2


    /**
     * onError is called on a load failure, onNotReady from showAd, and onClose when a shown ad
     * closes.
     */
    interface Callback2 { fun onError();fun onClose();fun onSuccess();fun onNotReady()}


    /**
     * Each showAd call increments this, including calls made when no ad is loaded.
     */
    private var showCount = 0
    /**
     * This holds the showCount value at the last reported click, so clicks are reported at most
     * once per showAd call.
     */
    private var reportedShowCount = 0
    private const val sceneName = "chaping"
    /**
     * This is true only after a non-null ad has loaded. It is reset at the start of every
     * preloadAd call and on a load error.
     */
    var preloading: Boolean = false
    /**
     * onAdShow fills these from the mediation manager's showEcpm, and the click report reuses
     * them. If a show has no ecpm data, they keep the previous show's values.
     */
    private var showSdkName: String = ""
    private var showSlotId: String = ""
    private var showEcpm: String = ""


    fun init(activity: Activity?, listener: Callback2) {
        this.activity = activity
        this.mListener = listener
    }


    /**
     * When AppConfig.isPreloadEnabled is false, this only clears preloading. Otherwise it starts
     * an asynchronous load whose result arrives later in FullScreenVideoListener. The action with
     * code 2 is reported right after the request, before any result exists.
     */
    fun preloadAd() {
        Log.i("TTMediationSDK", "GMCPThreeAdUtils initPreloading cp1")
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
                    ).build(), FullScreenVideoListener()
            )
            StartupApi.reportAdAction(2, "GroMore", "", codeId, sceneName, "", "iapp")

        }
    }


    /**
     * A non-null loaded ad is stored and marks preloading, and a null ad changes nothing. Both
     * cache callbacks are ignored.
     */
    private class FullScreenVideoListener : TTAdNative.FullScreenVideoAdListener {


        override fun onError(code: Int, message: String) {
            Log.i("TTMediationSDK", "GMCPThreeAdUtils initPreloading cp2")
            mListener.onError()
            preloading = false
        }


        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            if (ad != null) {
                Log.i("TTMediationSDK", "GMCPThreeAdUtils initPreloading cp5")
                fullScreenAd = ad
                preloading = true
            }
        }


        override fun onFullScreenVideoCached() { }


        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) { }
    }


    /**
     * The first two checks make sure the ad and its mediation manager exist before the non-null
     * assertion on the manager runs.
     */
    fun isAdReady(): Boolean = fullScreenAd != null && fullScreenAd?.mediationManager != null && fullScreenAd?.mediationManager!!.isReady


    /**
     * If no ad is stored, onNotReady is called and showCount still increments. If the stored ad's
     * manager is not ready, onNotReady is called. Otherwise a fresh InteractionListener is bound
     * before showing, so this show's events reach it.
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
                Log.i("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }


    /**
     * This listener keeps the ad and the activity it was shown on, and the close action later uses
     * that activity.
     */
    private class InteractionListener(fullScreenAd: TTFullScreenVideoAd,activity: Activity?) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
        private val ad: TTFullScreenVideoAd = fullScreenAd
        private val activity: Activity? = activity
        /**
         * Reports code 0 with the winning network's sdkName, slotId and ecpm. It then adds one to
         * cp_event_count, reading 0 when the count or the preferences are absent; if there are no
         * preferences, the write is skipped.
         */
        override fun onAdShow() {
            val manager: MediationBaseManager? = ad.mediationManager
            if (manager != null && manager.showEcpm != null) {
                Log.i("TTMediationSDK" ,"GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1  ecpm:" + manager.showEcpm.ecpm + "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId)
                showSdkName = manager.showEcpm.sdkName
                showSlotId = manager.showEcpm.slotId
                showEcpm = manager.showEcpm.ecpm
            }
            StartupApi.reportAdAction(0, showSdkName, showSlotId, codeId, sceneName, GmcpThreeAdUtils.showEcpm, "iapp")
            Log.e("TTMediationSDK", "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")
            val newCount = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0) + 1
            PrefsHolder.prefs?.edit()?.putInt("cp_event_count", newCount)?.apply()
        }


        override fun onAdVideoBarClick() {
            Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
            // 每次展示只上报一次点击
            if (reportedShowCount != showCount) {
                // For example, after two showAd calls showCount is 2. The first click reports and
                // sets reportedShowCount to 2, and later clicks are skipped until showCount
                // becomes 3.
                StartupApi.reportAdAction(1, showSdkName, showSlotId, codeId, sceneName, GmcpThreeAdUtils.showEcpm, "iapp")
                reportedShowCount = showCount
            }
        }


        /**
         * The caller's onClose is always called, before the count is checked.
         */
        override fun onAdClose() {
            mListener.onClose()
            Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
            val action = ActivityCloseAction(activity)
            // 累计满五次展示后扣除五次，并执行一次关闭动作
            val count = (PrefsHolder.prefs?.getInt("cp_event_count", 0) ?: 0)
            // A stored count of 7 becomes 2 and the action runs once. A count of 4 is left
            // unchanged and nothing runs.
            if (count >= 5) {
                PrefsHolder.prefs?.edit()?.putInt("cp_event_count", count - 5)?.apply()
                action.invoke()
            }
        }


        override fun onVideoComplete() {
            Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
        }


        override fun onSkippedVideo() {
            Log.e("TTMediationSDK", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
        }
    }


}
