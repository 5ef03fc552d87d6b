/*
 * Runs a five-page home screen in which a ViewPager of fragments and a bottom navigation bar keep
 * each other on the same index. Every page change also emits a tab event, posts to EventBus and
 * runs one of two alternating sets of interstitial preloads. Around that, the activity chains
 * full-screen ads into privacy, settings or VIP dialogs through shared singletons (AppConfig,
 * AppPrefs, LaunchTime). onResume acts only once per language change, choosing between showAd and
 * a one-time VIP dialog. The back key opens an exit popup that cannot be dismissed by back or
 * outside touches, and arms an ad that exitApp can later show.
 */
package com.briberix.tianqi.view

import app.ui.helpers.ViewStringHelper
import ad.mediation.fullscreen.AdManager
import app.weather.common.ad.FullscreenAdController
import ad.mediation.fullscreen.GmcpTwoAdUtils
import ad.mediation.fullscreen.InterstitialAdManager2
import app.weather.common.ad.cache.EmptyAdListener
import ad.unit.cache.TabAdPreloader
import app.ui.callback.BackPressCallback
import app.ui.callback.ExitDialogCallback
import app.ui.callback.LoadingDialogCallback
import app.ui.callback.PrivacyDialogCallback
import app.ui.callback.SettingsDialogCallback
import app.ui.dialog.CancelPrivacyDialog
import app.ui.dialog.VipDialog
import app.ui.dialog.WifiPrivacyDialog
import app.event.ChangeHomeTabEvent
import app.event.SimpleEvent
import app.util.AdDisplayHelper
import app.util.AppConfig
import app.util.AppPrefs
import app.weather.common.util.ClickEvents
import app.util.LaunchTime
import app.util.SharedPrefsManager
import app.util.StateSubjectHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
import com.briberix.tianqi.R
import com.briberix.tianqi.App
import com.briberix.tianqi.adapter.ViewPagerTwoAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.view.dialog.RTExitDialogPopup
import com.briberix.tianqi.view.fragment.WNZY40DayWeatherFragment
import com.briberix.tianqi.view.fragment.WNZYCalculateFragment
import com.briberix.tianqi.view.fragment.WNZYCalendarFragment
import com.briberix.tianqi.view.fragment.WNZYMyFragment
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

/**
 * viewPager and bottomNav stay null until initViews assigns them from the layout, so every use
 * goes through a safe call.
 */
@Suppress("DEPRECATION", "RedundantNullableReturnType", "unused")
class QTMainActivity : BaseActivity() {

    private var viewPager: ViewPager? = null
    private var bottomNav: BottomNavigationView? = null
    /**
     * Holds the exit popup so that onKeyDown does not open a second one while the first is still
     * showing.
     */
    private var exitPopup: BasePopupView? = null
    /**
     * Read only by exitApp. onKeyDown resets it to false each time it opens the exit dialog, so
     * the task is moved back only if something sets it again after that.
     */
    var minimizeOnBack = false


    private val logTag = "MainActivity"
    /**
     * List order must match the bottom navigation menu order, because a page index and a menu item
     * index are used interchangeably.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Set from the "position" extra in onCreate and onNewIntent, and -1 when the extra is absent.
     */
    private var position: Int = -1

    override fun getLayoutId() = R.layout.activity_main

    @SuppressLint("ResourceAsColor")
    override fun initViews() {
        val tag = QTMainActivity::class.java.simpleName
        /* 执行插屏预加载 */
        if (AppConfig.showAdEnabled) {
            // The listener is registered before any preload, so a load started here reports back
            // through it.
            InterstitialAdManager2.instance.init(this, TabAdPreloader.Cp4Listener(tag))
            // A preload runs only if no ad is ready and either more than 5000 ms have passed since
            // the last load or the load state equals 2. For example, a load started 3 s ago with
            // state 0 is skipped, while state 2 reloads even after 1 s.
            if (!InterstitialAdManager2.instance.isReady2) {
                if (System.currentTimeMillis() - TabAdPreloader.cp4LastLoadTime > 5000 || TabAdPreloader.cp4LoadState == 2) {
                    // 执行预加载
                    Log.i(tag, "预加载插屏4")
                    InterstitialAdManager2.instance.preload()
                    // Resets the shared state and timestamp, so another screen calling this within
                    // 5 s will skip unless the state becomes 2 again.
                    TabAdPreloader.cp4LoadState = 0
                    TabAdPreloader.cp4LastLoadTime = System.currentTimeMillis()
                }
            }
        }

        val statusBar = ImmersionBar.with(this)
        statusBar.transparentStatusBar()
        statusBar.init()

        AdDisplayHelper(logTag, this)


        val tvDj = findViewById<TextView>(R.id.tv_dj_id)
        viewPager = findViewById(R.id.view_pager)
        bottomNav = findViewById(R.id.bottomNav)
        // TextUtils.isEmpty treats null as empty, so the label is hidden both when the id is null
        // and when it is blank.
        if (TextUtils.isEmpty(AppPrefs.getRiseId())) {
            tvDj.visibility = View.GONE
        } else {
            tvDj.visibility = View.VISIBLE
            tvDj.text = AppPrefs.getRiseId()
        }

        fragments.add(WNZYWeatherFragment())
        fragments.add(WNZY40DayWeatherFragment())
        fragments.add(WNZYCalendarFragment())
        fragments.add(WNZYCalculateFragment())
        fragments.add(WNZYMyFragment())


        val adapter = ViewPagerTwoAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = adapter
        viewPager?.currentItem = 0
        // Keeping as many offscreen pages as there are menu items keeps every fragment alive, so
        // switching tabs never recreates one. The !! throws if bottomNav is missing from the
        // layout.
        viewPager?.offscreenPageLimit = bottomNav?.menu?.size()!!
        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Setting selectedItemId triggers the navigation listener, which asks for the same
            // page. ViewPager does not fire onPageSelected again for the page it already shows, so
            // the two listeners settle instead of looping.
            override fun onPageSelected(position: Int) {
                bottomNav?.let {
                    val item = it.menu.getItem(position)
                    it.selectedItemId = item.itemId
                }


                StateSubjectHolder.stateSubject.onNext(ChangeHomeTabEvent(position))


                val activity = this@QTMainActivity
                val tag = activity::class.java.simpleName
                // cpTabFlag alternates between two preload sets. With flag 0 the first set runs
                // and the flag becomes 1, and the next page change runs the second set. Any other
                // value runs neither set, and the modulo below brings it back into range, e.g. 5
                // becomes 0.
                when (AppConfig.cpTabFlag) {
                    0 -> {
                        TabAdPreloader.preloadCp4WithActivity(activity, tag)
                        TabAdPreloader.preloadCp3WithActivity(activity, tag)
                        TabAdPreloader.preloadCp2(activity, tag)
                    }
                    1 -> {
                        TabAdPreloader.preloadCp2WithActivity(activity, tag)
                        TabAdPreloader.preloadCp(activity, tag)
                        TabAdPreloader.preloadCp4(activity, tag)
                    }
                }
                AppConfig.cpTabFlag = (AppConfig.cpTabFlag + 1) % 2
                // Each page change reaches listeners through both the state subject and EventBus,
                // in that order.
                EventBus.getDefault().post(SimpleEvent(position))
            }

            override fun onPageScrollStateChanged(i: Int) {}


        })

        // A null tint list lets the menu icons keep their own drawable colors instead of a uniform
        // tint.
        bottomNav?.itemIconTintList = null

        bottomNav?.setOnNavigationItemSelectedListener { item ->
            return@setOnNavigationItemSelectedListener onBottomNavItemSelected(this@QTMainActivity, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is checked before super.onCreate so that an analytics event is logged when an
        // existing task brings this activity to the front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Activity被带到前台
            MobclickAgent.onEvent(App.instance, ClickEvents.click_BtnClick.eventId,
                HashMap<String, String>().apply { put("LauncherType", "main_brought_to_front") })
        }
        super.onCreate(savedInstanceState)
        position = intent.getIntExtra("position", -1) // 第二个参数为默认值
        Log.i(logTag, " 1111position$position")
    }

    private fun showAd(){

        // Returns early only when the check flag is set and ads are disabled. In every other
        // combination the ad chain below runs.
        if (AppPrefs.isCheckFlag() && !AppConfig.showAdEnabled ) {
            return
        }

        FullscreenAdController.setActivity(this)
        // If the ad is not ready, preload is called and onSuccess shows it once it loads. Error,
        // not-ready and close all fall through to showFirstRunPopup, so the privacy dialog follows
        // the ad either way.
        FullscreenAdController.setListener(object : FullscreenAdController.AdStatusListener {
            override fun onSuccess() {
                FullscreenAdController.show(this@QTMainActivity)
            }

            override fun onError() {
                showFirstRunPopup(this@QTMainActivity)
            }

            override fun onNotReady() {
                showFirstRunPopup(this@QTMainActivity)
            }

            override fun onClose() {
                showFirstRunPopup(this@QTMainActivity)
            }
        })

        if (!FullscreenAdController.isReady()) {
            FullscreenAdController.preload()
        } else {
            FullscreenAdController.show(this)
        }


        // The two isFirstNormal blocks are exclusive: a first normal run only warms up AdManager,
        // while later runs try the GmcpTwo ad and show it at once when it is ready.
        if (AppPrefs.isFirstNormal()) {
            if (ViewStringHelper.checkFlagAndLog("getIsShowAd()")) {
                if (AppConfig.showAdEnabled) {
                    AdManager.init(this, EmptyAdListener())
                    if (!AdManager.isReady()) {
                        AdManager.preload()
                    }
                }
            }
        }

        if (!AppPrefs.isFirstNormal()) {
            if (AppConfig.showAdEnabled) {
                if (!AppConfig.skipOpenAd) {
                    GmcpTwoAdUtils.init(this, object : GmcpTwoAdUtils.Callback2 {
                        override fun onSuccess() {
                            GmcpTwoAdUtils.showAd(this@QTMainActivity)
                        }

                        override fun onError() {
                        }

                        override fun onNotReady() {
                        }

                        override fun onClose() {
                        }
                    })
                    if (!GmcpTwoAdUtils.isAdReady()) {
                        GmcpTwoAdUtils.preloadAd()
                    } else {
                        GmcpTwoAdUtils.showAd(this)
                    }
                }
            }
        }
    }

    /**
     * Shows the ad armed by onKeyDown if it is ready. Otherwise the task is minimised only when
     * minimizeOnBack is set, and nothing happens when it is not.
     */
    fun exitApp() {
        // 检查插屏是否准备好
        if (GmcpTwoAdUtils.isAdReady()) {
            GmcpTwoAdUtils.showAd(this)
        } else if (minimizeOnBack) {
            moveTaskToBack(true)
        }

    }

    private fun onBottomNavItemSelected(activity: QTMainActivity, item: MenuItem): Boolean {
        // Finds the item's index by identity in the menu. A result of -1 returns false, so the
        // navigation bar does not mark an unknown item as selected.
        val index = activity.bottomNav?.menu?.children?.indexOfFirst { it == item } ?: -1
        if (index != -1) {
            activity.viewPager?.setCurrentItem(index, true)
        }
        return index != -1
    }

    companion object {
        /**
         * The 1-second gate shares LaunchTime.timestamp with showAdPopup and onResume, and the
         * timestamp is updated even on rejection. Calls at 0, 500, 1200 and 2300 ms pass, fail,
         * fail (700 ms after 500) and pass.
         */
        fun showFirstRunPopup(activity: QTMainActivity) {

            // 防重复点击：两次间隔需不少于1秒
            val currentTime = System.currentTimeMillis()
            val flag = currentTime - LaunchTime.timestamp >= 1000
            LaunchTime.timestamp = currentTime
            ViewStringHelper.logBoolWithFormat(flag, " flag=", "AntiRepeatClickUtils")
            if (flag) {
                if (AppPrefs.isFirstNormal()) {
                    // showAdEnabled is refreshed before the privacy dialog, so its callback sees
                    // the current value.
                    AppConfig.showAdEnabled = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
                    val privacyPopup = WifiPrivacyDialog(
                        activity,
                        PrivacyDialogCallback(activity)
                    )
                    privacyPopup.show()
                }
            }
        }

        /**
         * Gives callers outside the class a way to start the private showAd chain.
         */
        fun loadAdBeforeShow(activity: QTMainActivity) {
            activity.showAd()
        }

        /**
         * Uses the same gate as showFirstRunPopup but opens the cancel-privacy dialog without
         * checking isFirstNormal.
         */
        fun showAdPopup(activity: QTMainActivity) {
            val currentTime = System.currentTimeMillis()
            val flag = currentTime - LaunchTime.timestamp >= 1000
            LaunchTime.timestamp = currentTime
            ViewStringHelper.logBoolWithFormat(flag, " flag=", "AntiRepeatClickUtils")
            if (flag) {
                AppConfig.showAdEnabled = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
                val cancelPrivacyDialog = CancelPrivacyDialog(
                    activity,
                    SettingsDialogCallback(
                        activity
                    )
                )
                cancelPrivacyDialog.show()
            }

        }

        /**
         * When this intent reaches an existing instance, onNewIntent overwrites position with the
         * new extra.
         */
        fun startActivity(context: Context, position: Int) {
            val intent = Intent(context, QTMainActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }


    override fun onRestart() {
        super.onRestart()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is intercepted only while ads are enabled. Otherwise the default handling below
        // runs.
        if (AppConfig.showAdEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (exitPopup?.isShow() != true) { // 检查是否已经显示了退出对话框
                // Cleared each time the exit dialog opens, so exitApp moves the task back only if
                // minimizeOnBack is set again after this point.
                minimizeOnBack = false
                // The ad is initialised with the back-press callback and preloaded here so that
                // exitApp may find it ready.
                GmcpTwoAdUtils.init(this, BackPressCallback(this))
                if (!GmcpTwoAdUtils.isAdReady()) {
                    GmcpTwoAdUtils.preloadAd()
                }
                val popup = RTExitDialogPopup(this)
                popup.setListener(ExitDialogCallback(this))
                // With back-press and outside-touch dismissal turned off, only the popup's own
                // controls, reported through ExitDialogCallback, can close it.
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = false
                popupInfo.autoDismiss = false
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popup.popupInfo = popupInfo
                popup.show()
                exitPopup = popup
            }
            // Returns true even when the popup is already open, so repeated back presses are
            // consumed.
            return true // 事件已处理
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The !! throws if the system delivers a null intent.
        position = intent!!.getIntExtra("position", -1)

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared first, so this block runs once per language change.
        if (AppConfig.languageChanged) {
            AppConfig.languageChanged = false
            // The brand is compared in upper case, so "csj" and "CSJ" both take the showAd path.
            if (AppConfig.brand.uppercase() == "CSJ") {
                showAd()
            } else {
                // is_first_vip defaults to true. It is cleared even when the 1-second gate rejects
                // the call, so a rejected first attempt means the VIP dialog is never shown.
                val isFirst = SharedPrefsManager.getInstance().getBoolean2("is_first_vip", true)
                if (isFirst) {
                    if (AppConfig.showAdEnabled){
                        val currentTime = System.currentTimeMillis()
                        val flag = currentTime - LaunchTime.timestamp >= 1000
                        LaunchTime.timestamp = currentTime
                        ViewStringHelper.logBoolWithFormat(flag, " flag=", "AntiRepeatClickUtils")
                        if (flag) {
                            VipDialog(this, LoadingDialogCallback(this)).show()
                        }
                        SharedPrefsManager.getInstance().putBoolean("is_first_vip", false)
                    }else{
                        showAd()
                    }
                } else {
                    showAd()
                }
            }
        }

    }

}
