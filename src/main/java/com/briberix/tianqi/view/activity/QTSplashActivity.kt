/*
 * Runs the app's launch screen. It checks the device, takes the user through privacy and
 * install-reporting steps, and then runs a countdown that loads and shows a first and then a
 * second full-screen splash ad before opening QTMainActivity. initViews reads the WebView user
 * agent and checks build and system markers, then either requests a server IP-risk verdict or
 * picks the privacy dialog, install reporting or the countdown directly. Later steps report back
 * through EventBus events (IpRiskEvent, ActiveEvent, DownTimeEvent), so the activity registers in
 * initViews and unregisters in onDestroy. The countdown shares kpLoadIsSuccess, kpLoadIsSuccess2,
 * isShowingKp and progressMax with the show methods, and navigateToMain opens the main screen only
 * while AppConfig.firstIntoMain is false.
 */
package com.briberix.tianqi.view.activity

import app.ui.helpers.ViewStringHelper
import app.core.AdSizeUtils
import lib.weather.core.ad.SdkPreloader
import ad.mediation.fullscreen.SecondSplashAdHolder
import lib.weather.core.ad.SecondSplashAdInteractionListener
import lib.weather.core.ad.SecondSplashAdLoader
import ad.mediation.fullscreen.SplashAdHolder
import lib.weather.core.ad.SplashAdInteractionListener
import lib.weather.core.ad.SplashAdLoadListener
import app.util.AppConfig
import app.util.CountdownTimer
import app.util.DeviceIdHelper
import app.util.IpLookupCallback
import app.util.RiskObserver
import app.util.SharedPrefsManager
import app.util.StartupApi
import app.util.Stoppable
import app.util.AppPrefs
import app.ui.dialog.CancelPrivacyDialog
import app.ui.dialog.WifiPrivacyDialog
import app.event.ActiveEvent
import app.event.DownTimeEvent
import app.event.IpRiskEvent
import app.network.ApiClient
import app.city.location.SplashFullscreenPreloadCallback
import app.city.location.SplashAdListener
import app.city.location.SplashCountdownTask
import app.city.location.SplashDialogCallback
import app.city.location.SplashPrivacyCallback

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.briberix.tianqi.R
import com.briberix.tianqi.App
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTRiskBean
import com.briberix.tianqi.bean.ResponseBase
import com.briberix.tianqi.view.QTMainActivity
import com.snail.antifake.jni.EmulatorDetectUtil
import com.umeng.commonsdk.utils.UMUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * 启动页
 */
class QTSplashActivity : BaseActivity() {

    /**
     * Set to true when a first-ad show is attempted, so later countdown ticks stop calling
     * showSplashAdWithTimer. It is reset to false in initViews and when the second countdown
     * begins.
     */
    var isShowingKp //是否正在显示开屏
            = false
    /**
     * Cleared before each first-splash load request in the countdown.
     */
    var isAdFinished //广告是否加载完成
            = false
    /**
     * Read when the countdown finishes: while it is false, onFinish opens the main screen and
     * fills the progress bar to 100.
     */
    var isShowAd = false


    /**
     * Guards onMessageDownTIme so the second countdown starts at most once, even if DownTimeEvent
     * is posted again.
     */
    var isSecondSplashShown = false
    /**
     * Holds the SplashCountdownTask started for the second ad.
     */
    var secondCountDown: Stoppable? = null


    /**
     * The countdown from startCountdownAndAds. navigateToMain and onFinish stop it, and
     * onMessageDownTIme stops it before the second countdown takes over.
     */
    var countDownTimer: Stoppable? = null
    /**
     * showSplashAdWithTimer shows the first ad only when this is 1. The countdown resets it to 0
     * before each load, and any nonzero value makes a tick at 6 or below attempt a show.
     */
    var kpLoadIsSuccess = 0                      // 0 初始化  1 成功
    /**
     * Same load state for the second ad, read by showKaiPingAd and reset alongside
     * kpLoadIsSuccess.
     */
    var kpLoadIsSuccess2 = 0                      // 0 初始化  1 成功
    /**
     * Log tag, also used by destroyTimerAd2.
     */
    var TAG = "YXJMainSplashActivity"

    /**
     * Reset to false in initViews and when the second countdown starts.
     */
    var isFirstLoadDone = false


    /**
     * Layout that BaseActivity inflates for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Sets up the screen and chooses the startup route. The server IP-risk request is made only
     * when the device passes every local check; otherwise the privacy dialog, install reporting or
     * the countdown runs directly.
     */
    @RequiresApi(21)
    override fun initViews() {
        // 状态栏样式
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
        // Registered before any step that answers through events; onDestroy undoes it.
        EventBus.getDefault().register(this)

        if (intent != null) {
            // Defaults to -1 when the extra is absent.
            position = intent.getIntExtra("position", -1)
        }

        // Starting value for countdown progress. Each countdown tick adds 3, so 73 becomes 76
        // after the first tick.
        progressMax = 73

        // A failure to create a WebView here is only printed; the user-agent block below handles
        // its own failure.
        try {
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isShowingKp = false
        isShowAd = false
        // Cleared so that navigateToMain can launch the main screen once for this splash.
        AppConfig.firstIntoMain = false
        try {
            // ua stays empty if the WebView cannot be built, so AppConfig.userAgent is then an
            // empty string rather than left unset.
            var ua = ""
            try {
                val webView = WebView(this)
                webView.layout(0, 0, 0, 0)
                val webSettings = webView.settings
                ua = webSettings.userAgentString
                Log.e("LHM", "User Agent:$ua")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppConfig.userAgent = ua
        } catch (e: Exception) {
            AppConfig.userAgent = ""
        }
        // Preloading starts before any route is chosen, so it runs on every launch path.
        SdkPreloader.preload()
        isSecondSplashShown = false
        isFirstLoadDone = false
        Log.e("tttt", "当前:${AppConfig.currentStatus}")
        ViewStringHelper.logBoolWithFormat(AppConfig.is_show_ad, "广告开关：", "tttt")
        Log.e(TAG, "1111")

        // 设备环境正常时才请求 IP 风险
        var needRiskCheck = false
        // needRiskCheck ends true only if shouldCheckDevice allows checking, no emulator marker
        // matches, no test-keys tag or su binary is found, USB debugging is off and hasDeviceRisk
        // is false. Any failed check leaves it false and sends the flow down the local branch
        // below.
        if (AdSizeUtils.shouldCheckDevice(this)) {
            // On Samsung devices the emulator markers are skipped entirely, but the su and USB
            // debugging checks still run.
            val isSamsung = Build.MANUFACTURER.lowercase(Locale.getDefault()) == "samsung" ||
                    Build.BRAND.lowercase(Locale.getDefault()).contains("samsung")
            var isEmul = false
            if (!isSamsung) {
                // Kotlin gives && higher precedence than ||, so the BRAND and DEVICE generic tests
                // form a single combined term in this chain.
                isEmul =
                    (EmulatorDetectUtil.isEmulator(this)
                            || Build.FINGERPRINT.startsWith("generic")
                            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                            || Build.MODEL.contains("google_sdk")
                            || Build.MODEL.contains("Emulator")
                            || Build.MODEL.contains("Android SDK built for x86")
                            || Build.MANUFACTURER.contains("Genymotion")
                            || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                            || "google_sdk" == Build.PRODUCT)

                if (!isEmul) {
                    // Reads /proc/cpuinfo through cat and treats any mention of intel or amd,
                    // after lowercasing, as an emulator marker. An IOException leaves isEmul
                    // false.
                    try {
                        val p = arrayOf(
                            "/system/bin/cat", "/proc/cpuinfo"
                        )
                        val builder = ProcessBuilder(*p)
                        val process = builder.start()
                        val ret = StringBuffer()
                        var line = ""
                        val isReader = BufferedReader(
                            InputStreamReader(
                                process.inputStream, "utf-8"
                            )
                        )
                        // readLine returns null at end of stream, which ends the loop before
                        // anything is appended.
                        while (isReader.readLine()
                                .also { line = it ?: "" } != null
                        ) {
                            ret.append(line)
                        }
                        isReader.close()
                        line = ret.toString()
                        line = line.lowercase(Locale.getDefault())
                        isEmul = line.contains("intel") || line.contains("amd")
                    } catch (ex: IOException) {
                    }
                }
                if (!isEmul) {
                    try {
                        // System properties are checked last. ro.kernel.qemu counts when it has
                        // any non-empty value, and a thrown exception leaves isEmul as it was.
                        val inet = AdSizeUtils.getSystemProperty("ro.hardware")
                        val isGoldfish = inet.contains("goldfish")
                        val qemu = AdSizeUtils.getSystemProperty("ro.kernel.qemu").length > 0
                        val isEmulator = AdSizeUtils.getSystemProperty("ro.product.model") == "sdk"
                        isEmul = qemu || isGoldfish || isEmulator
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            // Root checks, in order: a test-keys build tag, then any listed su path, then whether
            // which su prints a line.
            if (!isEmul) {
                var check = false
                if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                    check = true
                } else {
                    val paths = arrayOf(
                        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
                    )
                    for (path in paths) {
                        if (ViewStringHelper.fileExists(path)) {
                            check = true
                            break
                        }
                    }
                    if (!check) {
                        // Any error while running which counts as not found, and the process is
                        // destroyed in finally whether or not the read succeeded.
                        var command1Result = false
                        var process: Process? = null
                        try {
                            process = Runtime.getRuntime()
                                .exec(arrayOf("/system/xbin/which", "su"))
                            val bufferedReader =
                                BufferedReader(
                                    InputStreamReader(
                                        process.inputStream
                                    )
                                )
                            command1Result = bufferedReader.readLine() != null
                        } catch (t: Throwable) {
                            command1Result = false
                        } finally {
                            process?.destroy()
                        }
                        check = command1Result
                    }
                }
                if (!check) {
                    // Reached only when no root marker was found. A setting value above 0 means
                    // USB debugging is on, which also blocks the risk request.
                    val adbEnabled = Settings.Secure.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0)
                    //获取USB调试状态
                    val usbStatus = adbEnabled > 0
                    Log.d("LHM", "usbStatus: $usbStatus")
                    needRiskCheck = !usbStatus && !AdSizeUtils.hasDeviceRisk(this)
                }
            }
        }

        if (needRiskCheck) {
            // The risk result is handled by RiskObserver on the main thread; retry(0) means a
            // failed request is not repeated.
            val observable: Observable<ResponseBase<QTRiskBean>>? =
                ApiClient.Holder.INSTANCE.apiService?.getIpRisk()
            observable!!.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0L)
                .subscribe(RiskObserver())
        } else {
            // Local branch: marks the launch as not first-normal, then picks the privacy dialog on
            // first run, install reporting when no DjId is stored, or the ad countdown.
            AppPrefs.setFirstNormal(false)
            if (AppPrefs.isFirstTime()) {
                WifiPrivacyDialog(this, SplashDialogCallback(this)).show()
            } else {
                if (TextUtils.isEmpty(AppPrefs.getDjId())) {
                    setInstallState()
                } else {
                    ViewStringHelper.logBoolWithFormat(AppConfig.is_show_ad, "广告开关：", "tttt")
                    // The ad switch is re-read before deciding. A set check flag with ads off goes
                    // straight to the main screen after a quick fill to 100.
                    AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")

                    if (AppPrefs.isCheckFlag() && !AppConfig.is_show_ad) {
                        val progressAnimator =
                            ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 0, 100)
                        progressAnimator.setDuration(500)
                        progressAnimator.start()

                        navigateToMain()
                        // Returns from initViews so the delayed countdown below never starts.
                        return
                    }
                    // The bar fills to progressMax over 2000 ms, and the countdown is posted with
                    // the same 2000 ms delay.
                    val progressAnimator =
                        ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 0, progressMax)
                    progressAnimator.setDuration(2000)
                    progressAnimator.start()
                    Handler().postDelayed(
                        { checkAdAndLoad(this) },
                        2000
                    )
                }
            }
        }
    }

    /**
     * Reports install info at once when an OAID is known. Otherwise it resets DeviceIdHelper,
     * collects device IDs on a worker thread and starts OAID setup 4 seconds later on the main
     * looper. Called from the local route, the risk route, the retry button and an inactive
     * ActiveEvent with source 1.
     */
    fun setInstallState() {
        Log.d(TAG, "splash setInstall")
        if (!TextUtils.isEmpty(AppConfig.oaid)) {
            StartupApi.reportInstallInfo(this, 2)
        } else {
            // Cleared before the worker starts so that DeviceIdHelper begins uninitialized.
            DeviceIdHelper.initialized = false
            Thread({
                DeviceIdHelper.initDeviceIds(
                    2,
                    this
                )
            }).start()
            Handler(Looper.getMainLooper()).postDelayed({
                DeviceIdHelper.startOaidInit(
                    2
                )
            }, 4000)
        }
    }


    /**
     * Runs when the IP-risk result is not risky. On a first or first-normal launch with no DjId,
     * it gathers identifiers, queues an IP lookup and starts device-ID setup. Otherwise it goes to
     * the countdown or straight to the main screen, depending on the ad switch and the check flag.
     */
    fun checkFirstLaunch() {

        if (AppPrefs.isFirstTime() || AppPrefs.isFirstNormal()) {
            if (TextUtils.isEmpty(AppPrefs.getDjId())) {
                AppConfig.androidId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
                AppConfig.riskInfo = AdSizeUtils.getRiskInfo(App.instance)
                SharedPrefsManager.getInstance().putBoolean("is_first_time", false)
                val url = AppConfig.clientIpUrl.toHttpUrl()

                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()

                val client = OkHttpClient()
                // The lookup runs on OkHttp's dispatcher and its result goes to IpLookupCallback;
                // this method does not wait for it.
                client.newCall(request).enqueue(IpLookupCallback())
                val progressAnimator =
                    ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 0, 20)
                progressAnimator.setDuration(1500)
                progressAnimator.start()
                // startFirstAdTask runs 1 second in, while the 1.5 second animation to 20 is still
                // playing. The return keeps the countdown from starting in this branch.
                Handler().postDelayed({
                    startFirstAdTask(this)
                }, 1000)
                return
            }
        }

        // The countdown runs if the stored ad switch is on or the check flag is off; only when
        // both fail does the bar fill and the main screen open.
        if (ViewStringHelper.checkFlagAndLog("getIsShowAd()") || !AppPrefs.isCheckFlag()
        ) {
            startCountdownAndAds()
        } else {
            setProgress2(100)
            navigateToMain()
        }
    }

    /**
     * Stops the first countdown and opens QTMainActivity 800 ms later through launchMainAndFinish.
     * AppConfig.firstIntoMain is set on the first call, so the later timers and events that also
     * end here do nothing.
     */
    @RequiresApi(21)
    fun navigateToMain() {
        if (countDownTimer != null) {
            countDownTimer?.stop()

        }

        if (!AppConfig.firstIntoMain) {
            ViewStringHelper.logBoolWithFormat(AppConfig.is_install, "AppConst.is_install:", TAG)
            AppConfig.enteredMain = true
            Log.e(TAG, "AppConst.firstIntoMain:" + AppConfig.firstIntoMain + ",goMainActivity")
            AppConfig.firstIntoMain = true
            mainHandler.postDelayed({
                launchMainAndFinish(this)
            }, 800)
        } else {
            Log.e(TAG, "no re goMainActivity")
        }
    }


    /**
     * Sets the horizontal bar directly, without animation.
     */
    fun setProgress2(progress: Int) {
        val progressBarH = findViewById<View>(R.id.progress_bar_h) as ProgressBar
        progressBarH.progress = progress
    }

    /**
     * Shows the preloaded second splash ad when kpLoadIsSuccess2 is 1 and schedules the exit 8
     * seconds later through destroyTimerAd2. With ads off, whitelist state "0" or no successful
     * load, it opens the main screen at once.
     */
    fun showKaiPingAd() {
        isShowingKp = true
        AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
        Log.e(
            TAG,
            "showKaiPingAppConst.is_show_ad :" + AppConfig.is_show_ad + ",UserInfoModel.getIsCheckFlag():" + AppPrefs.isCheckFlag()
        )
        if (!AppConfig.is_show_ad || AppPrefs.getWhiteListState() == "0") {
            navigateToMain()
            return
        }
        Log.e(TAG, "当前开屏kpLoadIsSuccess：" + kpLoadIsSuccess + ",kpLoadIsSuccess2:" + kpLoadIsSuccess2)
        if (kpLoadIsSuccess2 == 1) {
            findViewById<FrameLayout>(R.id.splash_ad_container).visibility = View.VISIBLE


            val splashContainer = findViewById<FrameLayout>(R.id.splash_ad_container)

            // Counted on every show attempt, even when the holder has no ad object.
            SecondSplashAdHolder.showCount++

            val splashAd: CSJSplashAd? = SecondSplashAdHolder.splashAd

            // 为新容器设置监听并展示广告
            if (null != splashAd) {

                splashAd.setSplashAdListener(SecondSplashAdInteractionListener(splashAd))
                Log.i("TTMediationSDK", "onAdTimeOver")
                // The container is emptied first, and the ad view is attached 100 ms later on the
                // current looper.
                splashContainer.removeAllViews()

                try {
                    Handler().postDelayed(
                        {
                            SecondSplashAdHolder.attachSplashView(
                                splashAd,
                                splashContainer
                            )
                        },
                        100
                    )
                } catch (e: Exception) {
                }
            }
            Log.e(TAG, "广告2计时开始----------------")
            // The 8 second exit is scheduled whether or not an ad object was found.
            delayHandler.postDelayed({
                destroyTimerAd2(this)
            }, 8000)
        } else {
            navigateToMain()
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())
    val delayHandler = Handler(Looper.getMainLooper())
    var progressMax = 76
    var position = -1
    /**
     * First-ad counterpart of showKaiPingAd. It shows SplashAdHolder's ad when kpLoadIsSuccess is
     * 1 and, 8 seconds later, posts DownTimeEvent so that onMessageDownTIme starts the second
     * round. Ads are skipped here only when the check flag is set and the switch is off; the
     * whitelist state is not consulted.
     */
    fun showSplashAdWithTimer() {
        isShowingKp = true
        AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
        Log.e(
            TAG,
            "showKaiPingAppConst.is_show_ad :" + AppConfig.is_show_ad + ",UserInfoModel.getIsCheckFlag():" + AppPrefs.isCheckFlag()
        )


        if (AppPrefs.isCheckFlag()){
            if (!AppConfig.is_show_ad) {
                navigateToMain()
                return
            }
        }

        Log.e(TAG, "当前开屏kpLoadIsSuccess：" + kpLoadIsSuccess + ",kpLoadIsSuccess2:" + kpLoadIsSuccess2)
        if (kpLoadIsSuccess == 1) {
            findViewById<FrameLayout>(R.id.splash_ad_container).visibility = View.VISIBLE


            val splashContainer = findViewById<FrameLayout>(R.id.splash_ad_container)

            SplashAdHolder.showCount++

            val splashAd: CSJSplashAd? = SplashAdHolder.splashAd

            // 为新容器设置监听并展示广告
            if (null != splashAd) {

                splashAd.setSplashAdListener(SplashAdInteractionListener(splashAd))
                Log.i("TTMediationSDK", "onAdTimeOver")
                splashContainer.removeAllViews()

                try {
                    Handler().postDelayed(
                        {
                            SplashAdHolder.attachSplashView(
                                splashAd,
                                splashContainer
                            )
                        },
                        100
                    )
                } catch (e: Exception) {
                }
            }
            Log.e(TAG, "广告1计时开始----------------")
            // The event goes through EventBus and reaches onMessageDownTIme on the main thread.
            delayHandler.postDelayed({
                postShowSecondSplashEvent()
            }, 8000)
        } else {
            navigateToMain()
        }


    }

    /**
     * 开始跳转广告或者主页
     */
    fun startCountdownAndAds() {

        // The stored rise id replaces the tv_dj_id text only when it is non-empty.
        if (!TextUtils.isEmpty(AppPrefs.getRiseId())) {
            findViewById<TextView>(R.id.tv_dj_id).setText(AppPrefs.getRiseId())
        }


        AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")

        // Ads run when the check flag is off or the switch is on. A show within the last 15
        // seconds goes straight to the main screen: show_kp_time saved 10,000 ms ago gives 10,000
        // < 15,000, so the countdown is skipped.
        if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {
            if (System.currentTimeMillis() - SharedPrefsManager.getInstance()
                    .getLong2("show_kp_time") < (15 * 1000)
            ) {
                navigateToMain()
                return
            }

            // 获取当前时间
            val now = System.currentTimeMillis()

            // 获取之前的事件时间戳列表
            val eventTimestampsJson =
                SharedPrefsManager.getInstance().prefs.getString("event_timestamps", "[]") ?: "[]"
            // A missing key reads as an empty JSON array, so no limit is hit.
            val timestampsArray = JSONArray(eventTimestampsJson)
            val filteredArray = JSONArray()

            // 过滤时间戳，只保留 12 小时内的
            for (i in 0 until timestampsArray.length()) {
                val timestamp = timestampsArray.optLong(i, 0)
                // 12 hours is 43,200,000 ms. An entry that cannot be read as a number becomes 0
                // and falls outside the window, so it is dropped. With five stamps inside the
                // window, length 5 > 4 skips the ads; with four, they run.
                if ((now - timestamp) <= 12L * 60 * 60 * 1000) {
                    filteredArray.put(timestamp)
                }
            }

            if (filteredArray.length() > 4) {
                navigateToMain()
                return
            }

            // onTick loads ads on the tick that reports 8, attempts a show on ticks at 6 or below,
            // and forces an attempt at 1.
            val timer = object : CountdownTimer(8L) {
                // If isShowAd is still false at the end, the user goes to the main screen; the
                // timer is stopped either way.
                override fun onFinish() {
                    ViewStringHelper.logBoolWithFormat(isShowAd, "当前跳转：", "tttt")
                    if (!isShowAd) {
                        navigateToMain()
                        setProgress2(100)
                    }
                    countDownTimer?.stop()
                }

                override fun onTick(second: Long) {
                    // Each tick adds 3. Starting from 73 the bar reads 76, 79, 82 and so on,
                    // applied at the end of the tick.
                    progressMax += 3
                    Log.e(TAG, "当前倒计时 startCountDownTool：second：$second")

                    // 第8秒时，执行初始化广告的逻辑
                    if (second == 8L) {
                        // The switch is re-read and tested again, so a switch turned off since the
                        // countdown began stops the load.
                        if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {
                            AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
                            if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {
                                // Load state is reset before the request, so the show checks see
                                // only this load's outcome.
                                isAdFinished = false
                                kpLoadIsSuccess = 0
                                kpLoadIsSuccess2 = 0
                                Log.d(TAG, "SplashOneActivity 加载开屏: ")
                                SplashAdHolder.activity = this@QTSplashActivity
                                SplashAdHolder.listener =
                                    SplashAdListener(this@QTSplashActivity)

                                // Requests a splash sized to the full screen with a 3500 ms load
                                // timeout. Results go to SplashAdLoadListener, while
                                // SplashAdListener is stored on the holder.
                                TTAdSdk.getAdManager().createAdNative(SplashAdHolder.activity)
                                    .loadSplashAd(
                                        AdSlot.Builder()
                                            .setCodeId(SplashAdHolder.adSlotId)
                                            .setImageAcceptedSize(
                                                AdSizeUtils.getScreenWidth(SplashAdHolder.activity!!),
                                                AdSizeUtils.getScreenHeight(SplashAdHolder.activity!!)
                                            )
                                            .setMediationAdSlot(
                                                MediationAdSlot.Builder()
                                                    .setMediationSplashRequestInfo(SplashAdHolder.requestInfo)
                                                    .setBidNotify(true)
                                                    .build()
                                            )
                                            .build(), SplashAdLoadListener(), 3500
                                    )

                                // Reports the request with the slot id and channel taken from
                                // SplashAdHolder.
                                StartupApi.reportAdAction(
                                    2,
                                    "GroMore",
                                    "",
                                    SplashAdHolder.adSlotId,
                                    SplashAdHolder.channel,
                                    "",
                                    "iapp"
                                )

                                if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {
                                    val callback = SplashFullscreenPreloadCallback(this@QTSplashActivity)
                                    SecondSplashAdLoader.activity = this@QTSplashActivity
                                    SecondSplashAdLoader.listener = callback
                                    // The second splash ad is requested alongside the first, only
                                    // if one is not already ready.
                                    if (!SecondSplashAdLoader.isAdReady()) {
                                        SecondSplashAdLoader.loadAd()
                                    }
                                }
                            }
                        }

                    }

                    // 第6秒起检查是否展示开屏
                    if (!isShowingKp && second <= 6) {
                        // Once isShowingKp is true, this timer makes no further show attempts.
                        Log.e(
                            TAG,
                            "showKaiPingAppConst.is_show_ad :" + AppConfig.is_show_ad + ",UserInfoModel.getIsCheckFlag():" + AppPrefs.isCheckFlag() + ",isShowAD:" + isShowAd
                        )

                        // 根据条件判断进度条更新逻辑
                        if (AppPrefs.isCheckFlag() && !AppConfig.is_show_ad) {
                            // With the check flag set and ads off, the tick only advances the bar
                            // and returns before any show attempt.
                            setProgress2(progressMax)
                            return
                        }

                        // 根据开屏状态决定是否显示广告
                        if (kpLoadIsSuccess != 0) {
                            // Any nonzero load state triggers an attempt, and
                            // showSplashAdWithTimer shows only on 1, otherwise opening the main
                            // screen. At tick 1 an attempt is forced even if the load never
                            // reported, which ends in the main screen while the state is still 0.
                            showSplashAdWithTimer()
                        } else if (second == 1L) {
                            showSplashAdWithTimer()
                        }
                    }

                    // 更新进度
                    setProgress2(progressMax)
                }
            }
            // Kept so that navigateToMain and the second round can stop it.
            countDownTimer = timer
            timer.start()
        } else {
            navigateToMain()
        }
    }

    /**
     * Balances the register call in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消 EventBus 事件注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts the second-ad round when the first ad's timer posts DownTimeEvent. It hides the ad
     * container, stops the first countdown, resets show state, sets progressMax to 76 and runs
     * SplashCountdownTask. With the stored ad flag off or whitelist state "0", it opens the main
     * screen instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageDownTIme(event: DownTimeEvent) {
        ViewStringHelper.logBoolWithFormat(isSecondSplashShown, "展示第二个开屏isShowKp2:", "tttt")
        if (isSecondSplashShown) return

        isSecondSplashShown = true
        findViewById<FrameLayout>(R.id.splash_ad_container).visibility = View.GONE

        // This uses AppPrefs.isShowAd directly rather than AppConfig.is_show_ad.
        if (AppPrefs.isShowAd() && AppPrefs.getWhiteListState() != "0") {
            countDownTimer?.stop()
            isShowingKp = false
            isFirstLoadDone = false
            // The bar then animates from 5 up to 76 over 1 second.
            progressMax = 76

            val progressAnimator =
                ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 5, progressMax)
            progressAnimator.setDuration(1000)
            progressAnimator.start()


            val countDownTool: CountdownTimer = SplashCountdownTask(this@QTSplashActivity)
            secondCountDown = countDownTool
            countDownTool.start()
        } else {
            navigateToMain()
        }
    }


    /**
     * Result of the IP-risk request. A risky user goes through the same choices as the local
     * branch in initViews; otherwise checkFirstLaunch decides. setFirstNormal(false) is called
     * here only on the first-time path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageIpRiskEventEvent(event: IpRiskEvent) {
        if (event.isRiskUser) {
            if (AppPrefs.isFirstTime()) {
                AppPrefs.setFirstNormal(false)
                WifiPrivacyDialog(this, SplashDialogCallback(this)).show()
            } else {
                if (TextUtils.isEmpty(AppPrefs.getDjId())) {
                    setInstallState()
                } else {
                    startCountdownAndAds()
                }
            }
        } else {
            checkFirstLaunch()
        }


    }


    /**
     * Handles activation results. When active, it hides the retry panel, initialises the ad SDKs
     * if ads may run, shows the rise id, and then either animates to progressMax and starts the
     * countdown after 2 seconds, or fills to 100 and opens the main screen. When inactive, source
     * 2 shows the retry panel, source 1 retries install reporting, and other sources do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(event: ActiveEvent) {
        if (event.isActive) {
            findViewById<ConstraintLayout>(R.id.cl_refresh).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progress_bar_h).visibility = View.VISIBLE

            if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {
                // Permission state "2" skips this SDK init and the device-ID permission; the
                // process check below still runs.
                if (AppPrefs.getPermissionState() != "2") {
                    AdSizeUtils.initAdSdk(App.getAppContext())
                    MobadsPermissionSettings.setPermissionReadDeviceID(true)
                }

                // In the main process the SDK init runs on a new thread; in other processes it
                // runs here on the main thread.
                if (UMUtils.isMainProgress(this)) {
                    Thread {
                        initSdkWithContext(this)
                    }.start()
                } else {
                    AdSizeUtils.initAdSdk(
                        applicationContext
                    )
                }
            }

            if (!TextUtils.isEmpty(AppPrefs.getRiseId())) {
                findViewById<TextView>(R.id.tv_dj_id).setText(AppPrefs.getRiseId())
            }

            if (!AppPrefs.isCheckFlag() || AppConfig.is_show_ad) {

                val progressAnimator =
                    ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 20, progressMax)
                progressAnimator.setDuration(2000)
                progressAnimator.start()
                Handler().postDelayed(
                    { onAdTimeoutCheck(this) },
                    2000
                )
            } else {
                val progressAnimator =
                    ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 20, 100)
                progressAnimator.setDuration(500)
                progressAnimator.start()
                navigateToMain()
            }

        } else {
            if (event.source == 2) {
                // The retry button leads to onRetryClick, which hides this panel and restarts
                // install reporting.
                findViewById<ConstraintLayout>(R.id.cl_refresh)?.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progress_bar_h).visibility = View.GONE
                findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener { onRetryClick(this, it) }

            } else if (event.source == 1) {
                setInstallState()
            }
        }
    }

    companion object {

        /**
         * Re-reads the ad switch before showing the cancel-privacy dialog, whose callback receives
         * this activity.
         */
        @JvmStatic
        fun showCancelPrivacyDialog(activity: QTSplashActivity) {
            AppConfig.is_show_ad = ViewStringHelper.checkFlagAndLog("getIsShowAd()")
            CancelPrivacyDialog(activity, SplashPrivacyCallback(activity)).show()
        }

        /**
         * Static entry to checkFirstLaunch for code that holds only the activity.
         */
        @JvmStatic
        fun checkFirstLaunchStatic(activity: QTSplashActivity) {
            return activity.checkFirstLaunch()
        }

        /**
         * Same device-ID start as setInstallState's no-OAID branch, but with 1 instead of 2 and
         * without the OAID shortcut.
         */
        private fun startFirstAdTask(activity: QTSplashActivity) {
            DeviceIdHelper.initialized = false
            Thread {
                DeviceIdHelper.initDeviceIds(1, activity)
            }.start()
            Handler(Looper.getMainLooper()).postDelayed({
                DeviceIdHelper.startOaidInit(1)
            }, 4000)
        }

        private fun launchMainAndFinish(activity: QTSplashActivity) {
            QTMainActivity.startActivity(activity, -1)
            activity.finishAndRemoveTask()
        }

        private fun initSdkWithContext(activity: QTSplashActivity) {
            AdSizeUtils.initAdSdk(activity.applicationContext)
        }

        /**
         * Hides the retry panel at once; after 300 ms it shows the bar again and restarts install
         * reporting.
         */
        private fun onRetryClick(activity: QTSplashActivity, v: View) {

            activity.findViewById<ConstraintLayout>(R.id.cl_refresh)?.visibility = View.GONE

            Handler(Looper.getMainLooper()).postDelayed({
                activity.findViewById<ProgressBar>(R.id.progress_bar_h).visibility = View.VISIBLE
                activity.setInstallState()
            }, 300)

        }

        /**
         * The delayed callbacks from initViews and onMessageVideoEvent land in these two helpers,
         * and both start the countdown.
         */
        private fun checkAdAndLoad(activity: QTSplashActivity) {
            activity.startCountdownAndAds()
        }

        private fun onAdTimeoutCheck(activity: QTSplashActivity) {
            activity.startCountdownAndAds()
        }

        private fun postShowSecondSplashEvent() {
            EventBus.getDefault().post(DownTimeEvent(true))
        }

        /**
         * Runs 8 seconds after the second ad is shown and ends the splash; navigateToMain does
         * nothing if the main screen was already opened.
         */
        private fun destroyTimerAd2(activity: QTSplashActivity) {
            Log.e(activity.TAG, "广告2计时销毁----------------")
            activity.navigateToMain()
        }
    }



}
