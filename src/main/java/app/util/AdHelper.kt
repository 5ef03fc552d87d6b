/*
 * Shows a full-screen ad before running a caller's action, and runs the action straight away when
 * ads are off or no activity is given. showAd ignores rapid repeat taps, registers a listener with
 * AdManager, and then either shows a ready ad at once or asks for a load, throttled by shared
 * timestamps. Each listener outcome that ends the ad dismisses the loading dialog and invokes
 * play. Closing a video also preloads a reward ad through RewardAdManager. The fields on the
 * object are shared by every caller.
 */
package app.util

import ad.mediation.fullscreen.AdManager
import ad.mediation.fullscreen.RewardAdManager
import android.app.Activity
import android.util.Log
import app.dialog.LoadingDialog
import app.ui.helpers.ViewStringHelper

object AdHelper {
    /**
     * Time of the last AdManager.requestLoad made from showAd. Requests closer than 5000 ms to it
     * are skipped unless adLoadState is 2.
     */
    var lastShowTime: Long =0
    var lastLoadTime: Long =0
    /**
     * Set to 1 after a load succeeds, to 2 after a show fails, and back to 0 after a new request.
     * The value 2 lets the next call skip the 5-second throttle.
     */
    var adLoadState =0
    var adFailCount=0

    fun showAd(
        diaLog:LoadingDialog,activity: Activity?, tag:String=activity!!::class.java.simpleName,play: () -> Unit) {
        if (AppConfig.adEnabled && activity != null) {
            var now= System.currentTimeMillis()
            // 500ms 内的重复点击直接忽略
            var flag=now - LaunchTime.timestamp >= 500
            // The timestamp is updated even when the tap is rejected, so taps 300 ms apart keep
            // being ignored until a gap of at least 500 ms occurs.
            LaunchTime.timestamp=now
            ViewStringHelper.logBoolWithFormat(flag," flag=","AntiRepeatClickUtils")
            if(!flag){
                return
            }
            AdManager.loadAd(object :AdManager.AdLoadListener{

                override fun onLoadSuccess() {
                    ViewStringHelper.logTwoTagPairs(tag,"tag","jl onLoadSuccess","message",tag,"jl onLoadSuccess")
                    diaLog.dismiss()
                    adLoadState=1
                    AdManager.show(activity)
                }

                override fun onLoadError() {
                    ViewStringHelper.logTwoTagPairs(tag,"tag","main jl onLoadError","message",tag,"main jl onLoadError")
                    if(diaLog.isShowing){
                        diaLog.dismiss()
                    }
                    play.invoke()
                }
                override fun onAdShowed() {
                }
                override fun onShowFail() {
                    diaLog.dismiss()
                    adLoadState=2
                    play.invoke()
                }
                override fun onVideoClosed() {
                    ViewStringHelper.logTwoTagPairs(tag,"tag","main jl showVideoClosed","message",tag,"main jl showVideoClosed")
                    if(diaLog.isShowing){
                        diaLog.dismiss()
                    }
                    play.invoke()
                    // 重新加载广告
                    var r_mActivity = activity
                    if (AppConfig.adEnabled && r_mActivity != null) {
                        RewardAdManager.loadAd(AdStateTwoSetter(), r_mActivity)
                        if (!RewardAdManager.isReady()) {
                            // Example: lastLoadTime 10000 and now 13000 give 3000, which is not
                            // over 5000, so no request is made unless adFailCount is 2.
                            if (System.currentTimeMillis() - lastLoadTime > 5 * 1000 || adFailCount == 2) {
                                RewardAdManager.requestLoad("")
                                adFailCount = 0
                                lastLoadTime = System.currentTimeMillis()
                            }
                        }
                    }
                }

            }, activity!!)

            Log.e(tag,"激励 进来了GMRVAdUtils.isReady():${AdManager.isReady()}")
            // A cached ad is shown now; otherwise only a throttled request is made, and
            // onLoadSuccess shows the ad later.
            if(AdManager.isReady()){
                AdManager.show(activity)
            }else{
                if (System.currentTimeMillis()-lastShowTime>5*1000||adLoadState==2){
                    AdManager.requestLoad("")
                    adLoadState=0
                    lastShowTime=System.currentTimeMillis()
                }
            }
        } else {
            diaLog.dismiss()
            play.invoke()
        }
    }
}
