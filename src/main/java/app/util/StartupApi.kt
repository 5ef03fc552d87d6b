/*
 * Every backend call here starts from baseParams (install id, channel and app version). It goes
 * through the shared ApiClient service on an IO thread and delivers its result on the main thread.
 * Most calls use call() and observer(): a 200 answer with data reaches a success block, and
 * anything else is ignored unless a failure block is given. Start-up answers go through
 * applyStartData, which stores ids and switches in AppPrefs and copies the ad switch into
 * AppConfig.adEnabled. The after-sales calls hand their results to a StartupCallback through their
 * own observers.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import app.core.AdSizeUtils
import app.event.ActiveEvent
import app.network.ApiClient
import app.network.ResponseObserver
import com.briberix.tianqi.App
import com.briberix.tianqi.bean.QTActivateBean
import com.briberix.tianqi.bean.QTInstalBean
import com.briberix.tianqi.bean.QTStartRet
import com.briberix.tianqi.bean.QTWhiteListBean
import com.briberix.tianqi.bean.ResponseBase
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * The app's start-up hub on the backend: config and install (the start-up data), set/up, reports,
 * the white-list password and the after-sales calls.
 */
object StartupApi {
    /** The last start-up data; its appId is the X-Up-Key of every request. */
    @JvmField
    var startResponse = QTStartRet()

    /**
     * Only onSuccess must be implemented; the other callbacks default to doing nothing.
     */
    interface StartupCallback {
        fun onSuccess(t: Any)
        fun onError() {}
        fun onFailure() {}
        fun onStart() {}
        fun onComplete() {}
        fun hideLoading() {}
    }

    /**
     * Read on every call; !! throws NullPointerException while the client holds no service.
     */
    private val api get() = ApiClient.Holder.INSTANCE.apiService!!

    private fun body(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * retry(0) means a failed request is not retried. Results arrive on the main thread, so
     * success blocks may touch UI and prefs directly.
     */
    private fun <T> Observable<ResponseBase<T>>.call(observer: Observer<ResponseBase<T>>) =
        subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0).subscribe(observer)

    /** Hands a 200 answer's data to onOk, anything else to onFail. */
    private fun <T> observer(onFail: () -> Unit = {}, onOk: (T) -> Unit) = object : ResponseObserver<T>() {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(t: ResponseBase<T>) {
            super.onNext(t)
            // A 200 with null data counts as failure, as does any other code; code 500 with data
            // still calls onFail.
            if (t.code == 200 && t.data != null) onOk(t.data) else onFail()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onFail()
        }
    }

    /**
     * Returns a new map on each call, so callers may add to it freely. Callers copy it into a
     * HashMap<String, Any?> so that Int and nullable values can be added.
     */
    private fun baseParams() = hashMapOf(
        "djId" to AppPrefs.getDjId(), "channel" to AppPrefs.getCurrChannel(),
        "version" to AdSizeUtils.getAppVersion(App.instance)
    )

    /** Stores what the app reads from the start-up data: ids, the ad switch, check flag and white-list state. */
    @JvmStatic
    fun applyStartData(ret: QTStartRet) {
        startResponse = ret
        // Ids, channel and states overwrite the stored values only when the answer carries them;
        // an empty or missing value keeps the old one.
        if (!TextUtils.isEmpty(ret.djId)) AppPrefs.setDjId(ret.djId)
        if (!TextUtils.isEmpty(ret.riseId)) AppPrefs.setRiseId(ret.riseId)
        if (ret.whiteListState != null) AppPrefs.setWhiteListState(ret.whiteListState)
        if (ret.permissionState != null) AppPrefs.setPermissionState(ret.permissionState)
        if (!TextUtils.isEmpty(ret.channel)) AppPrefs.setCurrChannel(ret.channel)
        if (ret.adList != null) ad.unit.cache.AdUnitCache.assignAdUnits(ret.adList.toString())
        // These two are always overwritten: any value other than "1", null included, turns ads or
        // the check flag off. AppConfig.adEnabled is then read back from AppPrefs, so the two
        // agree.
        AppPrefs.setShowAd("1" == ret.adSwitch)
        AppPrefs.setCheckFlag("1" == ret.checkFlag)
        AppConfig.adEnabled = AppPrefs.isShowAd()
    }

    /** Refreshes the start-up data on a later launch (config). */
    @JvmStatic
    fun requestStartInfo() {
        // A failed refresh is ignored, and the previous start-up data stays in use.
        api.getConfig(baseParams()).call(observer<QTStartRet> { applyStartData(it) })
    }

    /**
     * Reports the install with the device facts (install); the answer is the start-up data. Posts
     * ActiveEvent with the source type, active or not.
     */
    @JvmStatic
    fun reportInstallInfo(context: Context, type: Int) {
        // The install time is recorded only on the first report and is sent with every later one.
        if (TextUtils.isEmpty(AppPrefs.getApkInstallTime())) {
            SharedPrefsManager.getInstance().putString("apk_installation_time", System.currentTimeMillis().toString())
        }
        val params = HashMap<String, Any?>(baseParams())
        params += mapOf(
            "type" to type, "androidId" to AppConfig.androidId, "imei" to AppConfig.imei,
            "oaid" to AppConfig.oaid, "huaweiOaid" to AppConfig.huaweiOaid, "miitOaid" to AppConfig.miitOaid,
            "umengOaid" to AppConfig.umengOaid, "mac" to AppConfig.macAddress, "brand" to Build.BRAND, "model" to Build.MODEL,
            "osVersion" to Build.VERSION.RELEASE, "ip" to AppConfig.ip, "outNetIp" to AppConfig.outNetIp,
            "userAgent" to AppConfig.userAgent, "riskInfo" to AdSizeUtils.getRiskInfo(context),
            "installTime" to AppPrefs.getApkInstallTime()
        )
        // On failure only the event is posted. On success the data is stored and is_install is set
        // before the event, so subscribers already see the new state.
        api.postInstall(body(params)).call(observer<QTStartRet>({ EventBus.getDefault().post(ActiveEvent(false, type)) }) {
            applyStartData(it)
            AppConfig.is_install = true
            EventBus.getDefault().post(ActiveEvent(true, type))
        })
    }

    /** Sends the settings switches (set/up). */
    @JvmStatic
    fun setUp() {
        val prefs = SharedPrefsManager.getInstance()
        val params = HashMap<String, Any?>(baseParams())
        for (key in listOf("lock_screen_information", "personalized_push", "automatic_power_saving",
                "automatic_cooling", "notification_function", "network_detection")) {
            // An unset switch is sent as an empty string; the answer is ignored.
            params[key] = prefs.getStringOrDefault(key, "")
        }
        api.postSetup(body(params)).call(observer<QTActivateBean> {})
    }

    /**
     * Reports an ad action (report): 0 shown, 1 clicked, 2 requested, 3 loaded. The answer carries
     * the current ad switch.
     */
    @JvmStatic
    fun reportAdAction(action: Int, sdkName: String?, slotId: String?, codeId: String?, placement: String?, ecpm: String?, appType: String?) {
        val params = HashMap<String, Any?>(baseParams())
        params += mapOf("action" to action, "sdkName" to sdkName, "slotId" to slotId, "codeId" to codeId,
            "placement" to placement, "ecpm" to ecpm, "appType" to appType)
        api.postReport(body(params)).call(observer<QTInstalBean> {
            // Unlike in applyStartData, a missing adSwitch leaves the ad state as it was, and a
            // failed report changes nothing.
            if (it.adSwitch != null) {
                AppPrefs.setShowAd("1" == it.adSwitch)
                AppConfig.adEnabled = AppPrefs.isShowAd()
            }
        })
    }

    /** Sends the white-list password (addWhiteList); the answer's state is stored, a refusal is shown. */
    @JvmStatic
    fun submitWhiteList(password: String) {
        val params = HashMap<String, Any?>(baseParams())
        params["password"] = password
        // Subscribed directly, not through call(), so unsubscribeOn and observer()'s failure
        // handling do not apply; errors go only to ResponseObserver.
        api.postAddWhiteList(body(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<QTWhiteListBean>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
                override fun onNext(t: ResponseBase<QTWhiteListBean>) {
                    super.onNext(t)
                    if (t.code == 200 && t.data != null) AppPrefs.setWhiteListState(t.data.state)
                    // The message is shown for every answer that reaches onNext, success or
                    // refusal alike.
                    Toast.makeText(App.instance, t.msg ?: "", Toast.LENGTH_SHORT).show()
                }
            })
    }

    @JvmStatic
    fun getIssuesList(callback: StartupCallback) {
        api.getIssuesList(baseParams()).call(HelpQuestionObserver(callback))
    }

    @JvmStatic
    fun getCommonConfig(callback: StartupCallback) {
        api.getCommonConfig(baseParams()).call(ConfigObserver(callback))
    }

    @JvmStatic
    fun postAfterSalesForm(form: Map<String, String>, callback: StartupCallback) {
        val params = HashMap<String, Any?>(baseParams())
        // Form entries are added after the base fields, so a form key such as "channel" replaces
        // the base value.
        params += form
        api.postAfterSalesForm(body(params)).call(UploadObserver(callback))
    }
}
