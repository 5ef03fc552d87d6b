/*
 * Gathers the device OAID from up to three providers and reports install information once every
 * provider needed for the brand has answered. On HONOR and HUAWEI devices the Huawei advertising
 * ID is read synchronously, and MiitHelper and UMConfigure then answer through callbacks; other
 * brands use only those last two. Each result is stored in its AppConfig field, and every arrival
 * re-checks that the set is complete, that AppPrefs.getDjId() is empty and that initialized is
 * false, so whichever source completes the set triggers StartupApi.reportInstallInfo.
 * startOaidInit reports without waiting and shares the same flag, and getWlanMacAddress reads the
 * wlan0 hardware address.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.briberix.tianqi.App
import com.briberix.tianqi.utils.MiitHelper
import com.umeng.commonsdk.UMConfigure
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DeviceIdHelper {
// ==================== OAID 初始化 ====================
    var oaid = ""

    /**
     * Set around each report so that later arrivals and startOaidInit skip reporting; it is never
     * reset in this object.
     */
    var initialized = false

    /**
     * 华为/荣耀设备先获取华为OAID，之后所有设备都通过 MiitHelper 和友盟获取OAID，
     * 条件满足且尚未初始化时上报安装信息
     */
    fun initDeviceIds(type: Int,context: Context) {
        // Any failure reading Build.BRAND, or an empty brand, becomes "unknown", so brand is
        // non-empty and lowercase from here on.
        var brand = try {
            if (!TextUtils.isEmpty(Build.BRAND)) {
                Build.BRAND.lowercase()
            } else {
                "unknown"
            }
        } catch (e: Throwable) {
            "unknown"
        }

        if (!TextUtils.isEmpty(brand)) {
            // Comparison is done after uppercasing, so a brand of "huawei" becomes "HUAWEI" and
            // matches.
            if (brand.uppercase(Locale.ROOT) == "HONOR" || brand.uppercase(Locale.ROOT) == "HUAWEI") {
                // 华为设备：获取华为OAID
                try {
                    // Blocking call. Only IOException is caught below, and an empty info.id leaves
                    // the stored values unchanged.
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(App.instance!!)
                    val oaidStr = info.id
                    if (!TextUtils.isEmpty(oaidStr)) {
                        AppConfig.huaweiOaid = oaidStr
                        oaid = oaidStr

                        // Here the three-way check can pass only if the MIIT and Umeng fields were
                        // already filled before this call, because their callbacks are registered
                        // below. Unlike the callbacks, this branch sets initialized after the
                        // report call.
                        if ((TextUtils.isEmpty(AppPrefs.getDjId())) && !initialized) {
                            if (!TextUtils.isEmpty(AppConfig.huaweiOaid) && !TextUtils.isEmpty(
                                    AppConfig.miitOaid
                                ) && !TextUtils.isEmpty(AppConfig.umengOaid)
                            ) {
                                StartupApi.reportInstallInfo(App.instance!!, type)
                                initialized = true
                            }
                        }
                    }
                    Log.i("LoggingInterceptor", "getAdvertisingIdInfo id=${info.id}, isLimitAdTrackingEnabled=${info.isLimitAdTrackingEnabled}")
                } catch (e: IOException) {
                    Log.i("LoggingInterceptor", "getAdvertisingIdInfo Exception: $e")
                }
                // The callback receives the MIIT-route OAID. An empty value is ignored and leaves
                // miitOaid as it was.
                MiitHelper { oaidStr->
                    Log.d("LoggingInterceptor", "MiitHelper oaid: $oaidStr")
                    if (!TextUtils.isEmpty(oaidStr)) {
                        AppConfig.miitOaid = oaidStr

                        if (TextUtils.isEmpty(AppPrefs.getDjId()) ) {
                            if (!TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid) && !TextUtils.isEmpty(AppConfig.huaweiOaid)) {
                                if (!initialized) {
                                    // initialized is set before the report so that a second
                                    // arrival, from either callback, skips it.
                                    initialized = true
                                    StartupApi.reportInstallInfo(App.instance!!, type)
                                    Log.d("LoggingInterceptor", "22222222222")
                                }
                            }
                        }
                    }
                }    .getDeviceIds(context)

                // This callback also overwrites oaid, so on these devices oaid ends as the Umeng
                // value whenever it arrives after the Huawei read.
                UMConfigure.getOaid(context){
                    if (!TextUtils.isEmpty(it)) {
                        AppConfig.umengOaid = it
                        oaid = it

                        if ((TextUtils.isEmpty(AppPrefs.getDjId()) )) {
                            if (!TextUtils.isEmpty(AppConfig.huaweiOaid) && !TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid)) {
                                if (!initialized) {
                                    initialized = true
                                    StartupApi.reportInstallInfo(App.instance!!, type)
                                    Log.d("LoggingInterceptor", "22222222222")
                                }
                            }
                        }
                    }
                    Log.d("LoggingInterceptor", "UMConfigure oaid: $it")
                }
            } else {
                // 其他设备：通过 MiitHelper 和友盟获取OAID

                MiitHelper { oaidStr->
                    Log.d("LoggingInterceptor", "MiitHelper oaid: $oaidStr")
                    if (!TextUtils.isEmpty(oaidStr)) {
                        AppConfig.miitOaid = oaidStr

                        if (TextUtils.isEmpty(AppPrefs.getDjId())) {
                            // Other brands need only the MIIT and Umeng IDs. For example, if
                            // miitOaid is set and umengOaid is still empty, the Umeng callback
                            // will be the one that reports.
                            if (!TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid)) {
                                if (!initialized) {
                                    initialized = true
                                    StartupApi.reportInstallInfo(App.instance!!, type)
                                    Log.d("LoggingInterceptor", "22222222222")
                                }
                            }
                        }
                    }
                }
                    .getDeviceIds(context)

                UMConfigure.getOaid(context){
                    if (!TextUtils.isEmpty(it)) {
                        AppConfig.umengOaid = it
                        oaid = it

                        if ((TextUtils.isEmpty(AppPrefs.getDjId()) )) {
                            if (!TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid)) {
                                if (!initialized) {
                                    initialized = true
                                    StartupApi.reportInstallInfo(App.instance!!, type)
                                    Log.d("LoggingInterceptor", "22222222222")
                                }
                            }
                        }
                    }
                    Log.d("LoggingInterceptor", "UMConfigure oaid: $it")
                }
            }
        } else {
            // 品牌为空时同样通过 MiitHelper 和友盟获取OAID

            MiitHelper { oaidStr->
                Log.d("LoggingInterceptor", "MiitHelper oaid: $oaidStr")
                if (!TextUtils.isEmpty(oaidStr)) {
                    AppConfig.miitOaid = oaidStr

                    if (TextUtils.isEmpty(AppPrefs.getDjId())) {
                        if (!TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid)) {
                            if (!initialized) {
                                initialized = true
                                StartupApi.reportInstallInfo(App.instance!!, type)
                                Log.d("LoggingInterceptor", "22222222222")
                            }
                        }
                    }
                }
            }
                .getDeviceIds(context)

            UMConfigure.getOaid(context){
                if (!TextUtils.isEmpty(it)) {
                    AppConfig.umengOaid = it
                    oaid = it

                    if ((TextUtils.isEmpty(AppPrefs.getDjId()) )) {
                        if (!TextUtils.isEmpty(AppConfig.miitOaid) && !TextUtils.isEmpty(AppConfig.umengOaid)) {
                            if (!initialized) {
                                initialized = true
                                StartupApi.reportInstallInfo(App.instance!!, type)
                                Log.d("LoggingInterceptor", "22222222222")
                            }
                        }
                    }
                }
                Log.d("LoggingInterceptor", "UMConfigure oaid: $it")
            }
        }
    }

    /**
     * 尚未触发初始化时直接上报安装信息
     */
     @JvmStatic
    fun startOaidInit(type: Int) {
        // Reports without waiting for any OAID, so a later OAID callback finds initialized true
        // and does not report again. Nothing happens when getDjId() already returns a value.
        if ((TextUtils.isEmpty(AppPrefs.getDjId()) ) && !initialized) {
            initialized = true
            StartupApi.reportInstallInfo(App.instance!!,type)
        }
    }

    /**
     * Get Wlan Mac Address
     * @return Wlan Mac Address
     */
    fun getWlanMacAddress(): String? {
        try {
            // Walks every network interface but stops at the first one named wlan0, ignoring case.
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            Log.d("Utils", "all:" + all.size)
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                // A wlan0 interface with no hardware address returns null at once, without
                // checking the remaining interfaces.
                val macBytes = nif.hardwareAddress ?: return null
                Log.d("Utils", "macBytes:" + macBytes.size + "," + nif.name)
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Example: the bytes 0x0A and 0x1B give "0A:1B:", and the trailing colon is
                    // removed to return "0A:1B". An empty byte array returns "".
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no interface is named wlan0 or when listing the interfaces threw.
        return null
    }
}
