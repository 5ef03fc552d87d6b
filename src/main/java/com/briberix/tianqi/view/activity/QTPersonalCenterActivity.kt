/*
 * Shows the personal center screen: a toolbar, a three-entry menu list, the app version and icon,
 * an optional copyable ID, auto-start and app settings shortcuts, six on/off switches, and ad
 * loading. initViews wires every view to a private handler. Each switch starts from a string
 * stored under its own key in SharedPrefsManager. When tapped, a switch flips, writes "1" or "0"
 * through an AppPrefs setter and calls StatsReporter.report(). Taps on the app icon are counted in
 * clickCount, which resetTimer zeroes three seconds after the first tap; passing five taps opens
 * the password popup kept in popupView. The auto-start handler tries screens chosen by Build.BRAND
 * and falls back to openAppSettings when they cannot be started.
 */
package com.briberix.tianqi.view.activity

import app.core.AdSizeUtils.toArrayList as arrayToMutableList
import app.core.AdSizeUtils.getAppVersion as getAppVerName
import app.core.AdSizeUtils.startActivity as launchActivity
import ad.mediation.fullscreen.FeedAdManager
import ad.mediation.fullscreen.GmcpThreeAdUtils
import app.city.location.PasswordDialogListener
import app.city.location.PersonalCenterAdCallback
import app.city.location.PersonalCenterCallback
import app.ui.ad.views.callbacks.IndexedCallback
import app.util.AppConfig
import app.util.ImageLoader
import app.util.SharedPrefsManager as SpStore
import app.util.StatsReporter
import app.util.AppPrefs.getDjId
import app.util.AppPrefs.getSet15Time
import app.util.AppPrefs.setAutomaticCooling
import app.util.AppPrefs.setAutomaticPowerSaving
import app.util.AppPrefs.setLockScreenInformation
import app.util.AppPrefs.setNetworkDetection
import app.util.AppPrefs.setNotificationFunction
import app.util.AppPrefs.setPersonalizedPush
import app.util.AppPrefs.setSet15Time
import common.toast.MessageToaster
import com.lxj.xpopup.core.PopupInfo

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.PersonalCenterAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTPersonalCenterBean
import com.briberix.tianqi.view.dialog.InputPasswordDialogPopup

@SuppressLint("NonConstantResourceId")
class QTPersonalCenterActivity : BaseActivity(), IndexedCallback<QTPersonalCenterBean> {

    /**
     * Number of icon taps in the current window; set back to 0 by resetTimer.onFinish or once the
     * popup threshold is passed.
     */
    private var clickCount = 0


    /**
     * Gives the display order of the menu list; onItem tells entries apart by their name string
     * resource, not by position.
     */
    private val menuItems: MutableList<QTPersonalCenterBean> = arrayToMutableList(
        arrayOf(
            QTPersonalCenterBean(R.mipmap.ic_setting_agreement_qlj, R.string.user_agreement),
            QTPersonalCenterBean(R.mipmap.ic_setting_privacy_qlj, R.string.privacy_policy),
            QTPersonalCenterBean(R.mipmap.icon_problem_feedback, R.string.problem_feedback)
        )
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center
    }

    /**
     * Dispatches on the resource id in data.name. The agreement and privacy entries open
     * QTWebViewActivity with "key_url" and "key_title" extras. Every other id, including the
     * feedback entry, opens QTContactCustomerServiceActivity with no extras. The index is not
     * used.
     */
    override fun onItem(index: Int, data: QTPersonalCenterBean) {
        when (data.name) {
            R.string.user_agreement -> launchActivity(
                this,
                QTWebViewActivity::class.java,
                false,
                Bundle().apply {
                    putString("key_url", AppConfig.userAgreementUrl)
                    putString("key_title", getString(R.string.user_agreement))
                }
            )

            R.string.privacy_policy -> launchActivity(
                this,
                QTWebViewActivity::class.java,
                false,
                Bundle().apply {
                    putString("key_url", AppConfig.privacyPolicyUrl)
                    putString("key_title", getString(R.string.privacy_policy))
                }
            )

            else -> launchActivity(
                this,
                QTContactCustomerServiceActivity::class.java,
                false,
                null
            )
        }
    }


    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Copies the same ID that initViews shows in tv_app_channel; this handler is attached only
     * when that ID is non-empty.
     */
    private fun onCopyChannelClicked(view: View) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setText(getDjId())
        MessageToaster.show("复制成功")
    }

    private fun onNetworkDetectionToggled(view: View) {
        view.let {
            // The view passed in is this same ib_switcher_eight button, so the new state is the
            // inverse of its current one and each tap flips it. For example, selected becomes
            // unselected and is stored as "0".
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected
            setNetworkDetection(if (it.isSelected) "1" else "0")
            StatsReporter.report()
        }
    }

    /**
     * Runs 500 ms after initViews. The adEnabled check is repeated here, so nothing is initialized
     * or loaded when ads are off. init with the callback always runs before load.
     */
    private fun loadFeedAd() {
        if (AppConfig.adEnabled) {
            FeedAdManager.init(
                this,
                PersonalCenterAdCallback(this)
            )
            FeedAdManager.load()
        }
    }

    private fun onAutoStartClicked(view: View) {
        // Picks a system auto-start page by exact, case-sensitive match on Build.BRAND. A brand
        // matching none of the four cases goes straight to openAppSettings.
        when (Build.BRAND) {
            "Huawei" -> {
                val sdkInt = Build.VERSION.SDK_INT
                try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Worked example: SDK 27 is at least O but below P, so it gets the second
                    // component. SDK 28 and above, and anything below 26, both get the first
                    // component.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        intent.component =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    } else if (sdkInt >= Build.VERSION_CODES.O) {
                        intent.component =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                    } else {
                        intent.component =
                            ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    openAppSettings(this)
                }
            }

            "xiaomi" -> {
                val intent = Intent()
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component =
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    startActivity(intent)
                } catch (e: Exception) {
                    openAppSettings(this)
                }
            }

            "Meizu" -> {
                val intent = Intent()
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component =
                        ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    // Retries the same intent with a second component before giving up on the
                    // brand-specific screens.
                    try {
                        intent.component =
                            ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
                        startActivity(intent)
                    } catch (e1: Exception) {
                        openAppSettings(this)
                    }
                }
            }

            "samsung" -> {
                val intent = Intent()
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component =
                        ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity")
                    startActivity(intent)
                } catch (e: Exception) {
                    // Uses the same two-step fallback as the branch above, with a different
                    // package for the second attempt.
                    try {
                        intent.component =
                            ComponentName(
                                "com.samsung.android.sm_cn",
                                "com.samsung.android.sm.ui.ram.AutoRunActivity"
                            )
                        startActivity(intent)
                    } catch (e1: Exception) {
                        openAppSettings(this)
                    }
                }
            }

            else -> openAppSettings(this)
        }
    }

    private fun onSecretTapClicked(view: View) {
        clickCount++
        Log.i("countDownTimerstat", "$clickCount")
        // The first tap starts the timer that resets the counter
        if (clickCount == 1)
            resetTimer.start()
        // The counter starts at 0, so the sixth tap inside the timer window is the first where
        // clickCount > 5; taps 1 to 6 give counts 1 to 6, and only 6 passes. The counter is then
        // zeroed, so the next tap starts a new window.
        if (clickCount > 5) {
            MessageToaster.show("正在切换白名单模式！")
            clickCount = 0
            // Builds a new popup only when none exists or the previous one is not showing, so
            // repeated six-tap runs do not stack dialogs.
            if (popupView == null || !popupView!!.isShow()) {
                popupView = InputPasswordDialogPopup(this).apply {
                    setListener(PasswordDialogListener(this@QTPersonalCenterActivity))
                    // The popup cannot be closed by back press, outside touch or auto-dismiss, and
                    // it does not raise the keyboard when it opens.
                    popupInfo = PopupInfo().apply {
                        autoOpenSoftInput = false
                        autoDismiss = false
                        isDismissOnBackPressed = false
                        isDismissOnTouchOutside = false
                    }
                    show()
                }
            }
        }
    }

    private fun onAppSettingsClicked(view: View) {
        openAppSettings(this)
    }


    private fun onLockScreenToggled(view: View) {
        view.let {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_three).isSelected
            setLockScreenInformation(if (it.isSelected) "1" else "0")
            // Records the current time in set15Time only when the switch is turned off and the
            // value is still 0. The first switch-off among the lock screen, personalized push,
            // power saving and cooling toggles fixes the value; later ones leave it unchanged.
            if (!it.isSelected && getSet15Time() == 0L) {
                setSet15Time(System.currentTimeMillis())
            }
            StatsReporter.report()
        }
    }

    private fun onAutoPowerSavingToggled(view: View) {
        view.let {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_five).isSelected
            setAutomaticPowerSaving(if (it.isSelected) "1" else "0")
            // Follows the same first-switch-off timestamp rule as onLockScreenToggled.
            if (!it.isSelected && getSet15Time() == 0L) {
                setSet15Time(System.currentTimeMillis())
            }
            StatsReporter.report()
        }
    }

    private fun onPersonalizedPushToggled(view: View) {
        view.let {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_four).isSelected
            setPersonalizedPush(if (it.isSelected) "1" else "0")
            if (!it.isSelected && getSet15Time() == 0L) {
                setSet15Time(System.currentTimeMillis())
            }
            StatsReporter.report()
        }
    }

    private fun onAutoCoolingToggled(view: View) {
        view.let {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_six).isSelected
            setAutomaticCooling(if (it.isSelected) "1" else "0")
            if (!it.isSelected && getSet15Time() == 0L) {
                setSet15Time(System.currentTimeMillis())
            }
            StatsReporter.report()
        }
    }

    /**
     * Like onNetworkDetectionToggled, this toggle never touches set15Time.
     */
    private fun onNotificationToggled(view: View) {
        view.let {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected
            setNotificationFunction(if (it.isSelected) "1" else "0")
            StatsReporter.report()
        }
    }

    override fun initViews() {
        //返回
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            onCloseClicked(it)
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = "个人中心"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )

        // apply returns the RecyclerView, so the adapter is set on it after the layout manager.
        // This activity is the item click listener, and it routes taps to onItem.
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@QTPersonalCenterActivity)
        }.adapter = PersonalCenterAdapter(
            this,
            R.layout.item_personal_center,
            menuItems

        ).apply {
            setOnItemClickListener(this@QTPersonalCenterActivity)
        }

        findViewById<TextView>(R.id.tv_version_name).text =
            "v" + getAppVerName(this)
        ImageLoader.getInstance().loadRoundedImage(
            R.mipmap.icon_app_logo, findViewById<ImageView>(R.id.iv_app_icon), 20F
        )
        // When getDjId() is empty or null (TextUtils.isEmpty covers both), the ID label keeps its
        // layout-default visibility and gets no click handler.
        if (!TextUtils.isEmpty(getDjId())) {
            findViewById<TextView>(R.id.tv_app_channel).text = "ID:" + getDjId()
            findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_app_channel).setOnClickListener {
                onCopyChannelClicked(it)
            }
        }
        findViewById<ImageView>(R.id.iv_app_icon).setOnClickListener {
            // 连续点击logo 六次
            onSecretTapClicked(it)
        }
        findViewById<LinearLayout>(R.id.ll_item_one).setOnClickListener {
            onAutoStartClicked(it)
        }
        findViewById<LinearLayout>(R.id.ll_item_two).setOnClickListener {
            onAppSettingsClicked(it)
        }

        // A key that was never written reads as "", which is not "1", so the switch starts
        // unselected.
        findViewById<ImageButton>(R.id.ib_switcher_three).isSelected =
            SpStore.getInstance().getStringOrDefault("lock_screen_information", "") == "1"

        findViewById<ImageButton>(R.id.ib_switcher_three).setOnClickListener {
            onLockScreenToggled(it)
        }

        findViewById<ImageButton>(R.id.ib_switcher_four).isSelected =
            SpStore.getInstance().getStringOrDefault("personalized_push", "") == "1"
        findViewById<ImageButton>(R.id.ib_switcher_four).setOnClickListener {
            onPersonalizedPushToggled(it)
        }


        findViewById<ImageButton>(R.id.ib_switcher_five).isSelected =
            SpStore.getInstance().getStringOrDefault("automatic_power_saving", "") == "1"
        findViewById<ImageButton>(R.id.ib_switcher_five).setOnClickListener {
            onAutoPowerSavingToggled(it)
        }

        findViewById<ImageButton>(R.id.ib_switcher_six).isSelected =
            SpStore.getInstance().getStringOrDefault("automatic_cooling", "") == "1"
        findViewById<ImageButton>(R.id.ib_switcher_six).setOnClickListener {
            onAutoCoolingToggled(it)
        }

        findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected =
            SpStore.getInstance().getStringOrDefault("notification_function", "") == "1"
        findViewById<ImageButton>(R.id.ib_switcher_seven).setOnClickListener {
            onNotificationToggled(it)
        }

        findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected =
            SpStore.getInstance().getStringOrDefault("network_detection", "") == "1"
        findViewById<ImageButton>(R.id.ib_switcher_eight).setOnClickListener {
            onNetworkDetectionToggled(it)
        }
        // If the ad is not ready yet, this method only preloads it and does not show it.
        if (AppConfig.adEnabled) {
            GmcpThreeAdUtils.init(
                this,
                PersonalCenterCallback(this)
            )
            if (!GmcpThreeAdUtils.isAdReady()) {
                GmcpThreeAdUtils.preloadAd()
            } else {
                GmcpThreeAdUtils.showAd(this)
            }
        }
        // The Handler uses the looper of the thread running initViews, and loadFeedAd runs 500 ms
        // after setup.
        Handler().postDelayed({ loadFeedAd() }, 500)
    }


    /**
     * Holds the last password popup created by onSecretTapClicked, so a new one is not opened
     * while it is still showing.
     */
    var popupView: BasePopupView? = null

    /**
     * Opens the system details page for the given context's package. NEW_TASK lets the intent
     * start even from a non-activity context. This is the final fallback for every branch of
     * onAutoStartClicked and is called directly from the ll_item_two row.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent()
        //下面这种方案是直接跳转到当前应用的设置界面。
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Cancelling stops a pending onFinish from changing clickCount after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetTimer.cancel()
    }

    /**
     * Runs for 3000 ms with 1000 ms ticks. onTick does nothing; onFinish zeroes clickCount, so
     * taps spread over more than three seconds from the first one never reach the threshold
     * together.
     */
    private val resetTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            clickCount = 0
            Log.i("countDownTimerstat", "$clickCount")
        }
    }
}
