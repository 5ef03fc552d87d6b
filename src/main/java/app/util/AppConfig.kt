package app.util

import android.Manifest

object AppConfig {
    val agreementUrl = "https://app.weatherapp.example/protocol/mould/agreement/ae9bd9fa-7694-4e8a-ae5d-2ec9bb52192e.html"
    val privacyUrl = "https://app.weatherapp.example/protocol/mould/privacy/2e049ce2-863e-464e-917c-b45456393f66.html"

    var isInit = false
    var requestCount = 0
    var maxRetries = 0
    var isSimulated = false
    var sdkType = 0
    var adType = 0
    var pageIndex = 0
    var isPaused = false
    var isNetworkOk = false
    var isClicked = false
    var isExposed = false
    var isLoaded = false
    var isRequesting = false
    var isPermissionChecked = false
    @JvmField var lastAddress: android.location.Address? = null

    /**
     * The literal is never empty, so this always evaluates to "XIAOMI".
     */
    var brand = if (android.text.TextUtils.isEmpty("XIAOMI")) "VIVO" else "XIAOMI"

    var isAgreed = true
    /**
     * The tested string is always empty, so both links always take the URL constants.
     */
    var agreementLink = if (android.text.TextUtils.isEmpty("")) agreementUrl else ""
    var privacyLink = if (android.text.TextUtils.isEmpty("")) privacyUrl else ""
    const val LAST_LOCATION_KEY = "LAST_LOCATION"
    var imei: String = ""
    var androidId: String = ""
    var oaid: String = ""
    var macAddress: String = ""
    var serialNumber: String = ""
    var model: String = ""
    var osVersion: String = ""
    var sdkVersion: String = ""
    var channel: String = ""
    var appVersion: String = ""
    var userAgent: String = ""
    var city: String = ""
    var province: String = ""
    var district: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var ipAddress: String = ""
    var networkType: String = ""
    var carrier: String = ""
    var countryCode: String = ""
    var locale: String = ""
    var isEnabled = true
    var token: String = ""
    /**
     * Both userId and ip start as non-empty placeholder values rather than empty strings.
     */
    var userId: String = "0"
    var nickname: String = ""
    var phone: String = ""
    var email: String = ""
    var ip = "0.0.0.0"

    /**
     * The description is a plain constructor parameter, not a property, so it cannot be read from
     * an entry after construction.
     */
    enum class PermissionType(val permission: String, description: String) {
        WRITE_EXTERNAL(Manifest.permission.WRITE_EXTERNAL_STORAGE, "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_EXTERNAL(Manifest.permission.READ_EXTERNAL_STORAGE, "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_PHONE(Manifest.permission.READ_PHONE_STATE, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, "你已拒绝定位权限，请在设置或安全中心里开启"),
        FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "你已拒绝定位权限，请在设置或安全中心里开启"),
        CAMERA(Manifest.permission.CAMERA, "你已拒绝拍照权限，请在设置或安全中心里开启"),
        /**
         * These two entries repeat the location permissions of LOCATION and FINE_LOCATION with a
         * different message, so looking up by permission can match two entries.
         */
        ACCESS_COARSE(Manifest.permission.ACCESS_COARSE_LOCATION, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        ACCESS_FINE(Manifest.permission.ACCESS_FINE_LOCATION, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启")
    }

    // ---- backend settings: system properties, defaults as the code writes them ----
    /** Base URL of the app's backend (ApiClient). */
    @JvmField var baseUrl: String = System.getProperty("tianqi.baseUrl", "https://api.weather.example")
    /** The splash's two IP lookups: the client IP, then its location (ip.jsp). */
    @JvmField var clientIpUrl: String = System.getProperty("tianqi.clientIpUrl", "https://ipv4.gdt.qq.com/get_client_ip")
    @JvmField var ipInfoUrl: String = System.getProperty("tianqi.ipInfoUrl", "https://whois.pconline.com.cn/ip.jsp")

    @JvmField val userAgreementUrl = agreementLink
    @JvmField val privacyPolicyUrl = privacyLink

    /**
     * The ad switch. StartupApi sets it from the start-up data (pref is_show_ad), the splash and
     * main screen from that pref; every name below reads and writes this one value.
     */
    @JvmField var adEnabled = false
    var is_show_ad by ::adEnabled
    var isShowAd by ::adEnabled
    var showAdEnabled by ::adEnabled
    val isAdEnabled get() = adEnabled
    val showAds get() = adEnabled
    val feedAdEnabled get() = adEnabled
    val gmFeedEnabled get() = adEnabled
    val isFeedEnabled get() = adEnabled
    val feedSwitchOn get() = adEnabled
    val showFeedAd get() = adEnabled
    val isSwitchEnabled get() = adEnabled
    val preloadEnabled get() = adEnabled
    val isPreloadEnabled get() = adEnabled
    val rewardPreloadEnabled get() = adEnabled
    val preloadRewardVideo get() = adEnabled
    val gmFeedSimpleAdUnLimitOne get() = adEnabled
    var skipOpenAd = false

    /** Ad app id and unit ids (AdUnitCache fills them from the saved ad units) and code ids. */
    var appId = ""
    var adId1_0 = ""
    var adId1_1 = ""
    var adId1_2 = ""
    var adId1_3 = ""
    var adId1_4 = ""
    var adId1_5 = ""
    var adId3_0 = ""
    var adId3_1 = ""
    var adId5 = ""
    var adId10_0 = ""
    var adId10_1 = ""
    var adId10_2 = ""
    var adId10_3 = ""
    var adId10_4 = ""
    var splashCodeId = ""
    var secondSplashCodeId = ""
    /** The managers' code ids are the saved units: type 3 splash, type 1 interstitials (tab slots 1-5), type 10 feeds. */
    val splashAdSlotId get() = adId3_0
    val secondSplashAdSlotId get() = adId3_1
    val interstitialCodeId get() = adId1_0
    val gmcpTwoCodeId get() = adId1_1
    val gmcpThreeCodeId get() = adId1_2
    val defaultCodeId get() = adId1_3
    val cpCodeId get() = adId1_4
    val feedAdSlotId get() = adId10_3
    val feedCodeId get() = adId10_4

    var is_install = false
    var firstIntoMain = false
    var enteredMain = false
    var currentStatus = ""
    var riskInfo = ""
    var outNetIp = ""
    var huaweiOaid = ""
    var miitOaid = ""
    var umengOaid = ""
    /** The selected city: the weather tab sets it as currentCityId, the 40-day tab and screen read it as cityId. */
    var currentCityId: String? = null
    var cityId by ::currentCityId
    var cpTabFlag = 0
    var turnIndex = 0
    var showIndex = 0
    var languageChanged = false
    var pendingCityReport = false
    var isResultHandled = false
    var isResultReported = false
}
