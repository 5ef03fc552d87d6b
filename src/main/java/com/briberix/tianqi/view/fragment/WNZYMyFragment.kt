package com.briberix.tianqi.view.fragment

import ad.mediation.fullscreen.GroMoreFeedAdManager
import ad.mediation.fullscreen.GroMoreFeedListener
import android.os.CountDownTimer
import android.view.View
import app.core.AdSizeUtils
import app.util.AppConfig
import app.weather.lifeindex.MyFeedAdCallback
import app.weather.lifeindex.PasswordInputCallback
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.view.activity.QTFestivalsActivity
import com.briberix.tianqi.view.activity.QTPersonalCenterActivity
import com.briberix.tianqi.view.activity.QTTodayHistoryActivity
import com.briberix.tianqi.view.dialog.InputPasswordDialogPopup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lxj.xpopup.core.BasePopupView

/**
 * 我的: the way to the personal center, festivals and today in history, the feed ad below them,
 * and the white-list password behind six taps on the logo within 3 s.
 */
class WNZYMyFragment : BaseFragment() {
    val _viewCache: MutableMap<Int, View> = LinkedHashMap()
    var passwordPopup: BasePopupView? = null
    private var clickCount = 0

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_my
    }

    override fun initView() {
        findCachedView(R.id.iv_setting_img_one)?.setOnClickListener { open(QTPersonalCenterActivity::class.java) }
        findCachedView(R.id.cl1)?.setOnClickListener { open(QTFestivalsActivity::class.java) }
        findCachedView(R.id.cl2)?.setOnClickListener { open(QTTodayHistoryActivity::class.java) }
        findCachedView(R.id.iv_app_icon)?.setOnClickListener { onLogoClicked() }
        loadFeedAd()
    }

    private fun open(cls: Class<*>) {
        AdSizeUtils.startActivity(requireActivity(), cls, false, null)
    }

    private fun onLogoClicked() {
        clickCount++
        if (clickCount == 1) resetTimer.start()
        if (clickCount > 5) {
            clickCount = 0
            if (passwordPopup == null || !passwordPopup!!.isShow()) {
                passwordPopup = InputPasswordDialogPopup(requireActivity()).apply {
                    setListener(PasswordInputCallback(this@WNZYMyFragment))
                    show()
                }
            }
        }
    }

    private fun loadFeedAd() {
        val activity0 = activity
        if (!AppConfig.adEnabled || activity0 == null) return
        GroMoreFeedAdManager.feedListener = MyFeedAdCallback(this, activity0)
        GroMoreFeedAdManager.context = activity0
        TTAdSdk.getAdManager().createAdNative(activity0).loadFeedAd(
            AdSlot.Builder().setCodeId(GroMoreFeedAdManager.codeId)
                .setImageAcceptedSize(AdSizeUtils.getScreenWidth(activity0) - 90, 0).setAdCount(1).build(),
            GroMoreFeedListener()
        )
    }

    private val resetTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            clickCount = 0
        }
    }

    override fun clearViewCache() {
        _viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetTimer.cancel()
    }

    fun findCachedView(id: Int): View? {
        var view = _viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            _viewCache[id] = view
        }
        return view
    }
}
