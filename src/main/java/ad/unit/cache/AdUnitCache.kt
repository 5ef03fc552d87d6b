/*
 * Turns a JSON list of ad unit records into ad ids in AppConfig, grouped by ad_unit_type, and
 * keeps the parsed list in shared preferences. loadSavedAdUnits reads the string saved under
 * "save_ad_json" and hands it to assignAdUnits. assignAdUnits resets the per-type counters, walks
 * the records in list order and puts each enabled one into the next free slot of its type. The
 * counters are shared state on the object and end up holding how many slots of each type were
 * filled.
 */
package ad.unit.cache

import android.annotation.SuppressLint
import android.text.TextUtils
import app.util.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briberix.tianqi.bean.AdIdBean
import app.util.SharedPrefsManager as SpStore

object AdUnitCache {
    
    // Number of unit ids already assigned for each ad_unit_type
    var adType1Index = -1
    var adType10Index = -1
    var adType3Index = -1
    var adType5Index = -1
    
    @SuppressLint("SuspiciousIndentation")
    fun loadSavedAdUnits() {
        var adJson = SpStore.getInstance().getString2("save_ad_json")
        if (adJson == null) adJson = ""
        if (!TextUtils.isEmpty(adJson)) {
            assignAdUnits(adJson)
        }
    }
    
    fun assignAdUnits(adUnitJson: String) {
        // The counters are reset even when the input is empty, so an empty string leaves them at 0
        // and the AppConfig ids unchanged.
        adType10Index = 0
        adType5Index = 0
        adType1Index = 0
        adType3Index = 0
        if (!TextUtils.isEmpty(adUnitJson)) {
            val type = object : TypeToken<List<AdIdBean>>() {}.type
            val json = Gson().fromJson<List<AdIdBean>>(adUnitJson, type)
            for (bean in json) {
                // appId is overwritten by every record, disabled ones included, so the last record
                // in the list decides it.
                AppConfig.appId = bean.app_id.toString()
                val status = bean.status
                // Only a status of exactly 1 goes on; null or any other value skips the record.
                if (status == null || status != 1L) continue
                // Up to six type "1" slots are filled in list order; with seven enabled records
                // the seventh is ignored and the counter stays at 6.
                if (bean.ad_unit_type == "1") {
                    if (adType1Index == 0) {
                        AppConfig.adId1_0 = bean.ad_unit_id.toString()
                        adType1Index++
                    } else if (adType1Index == 1) {
                        AppConfig.adId1_1 = bean.ad_unit_id.toString()
                        adType1Index++
                    } else if (adType1Index == 2) {
                        AppConfig.adId1_2 = bean.ad_unit_id.toString()
                        adType1Index++
                    } else if (adType1Index == 3) {
                        AppConfig.adId1_3 = bean.ad_unit_id.toString()
                        adType1Index++
                    } else if (adType1Index == 4) {
                        AppConfig.adId1_4 = bean.ad_unit_id.toString()
                        adType1Index++
                    } else if (adType1Index == 5) {
                        AppConfig.adId1_5 = bean.ad_unit_id.toString()
                        adType1Index++
                    }
                } else if (bean.ad_unit_type == "5") {
                    // Only the first enabled type "5" record is kept.
                    if (adType5Index == 0) {
                        AppConfig.adId5 = bean.ad_unit_id.toString()
                        adType5Index++
                    }
                } else if (bean.ad_unit_type == "10") {
                    // Up to five type "10" slots are filled.
                    if (adType10Index == 0) {
                        AppConfig.adId10_0 = bean.ad_unit_id.toString()
                        adType10Index++
                    } else if (adType10Index == 1) {
                        AppConfig.adId10_1 = bean.ad_unit_id.toString()
                        adType10Index++
                    } else if (adType10Index == 2) {
                        AppConfig.adId10_2 = bean.ad_unit_id.toString()
                        adType10Index++
                    } else if (adType10Index == 3) {
                        AppConfig.adId10_3 = bean.ad_unit_id.toString()
                        adType10Index++
                    } else if (adType10Index == 4) {
                        AppConfig.adId10_4 = bean.ad_unit_id.toString()
                        adType10Index++
                    }
                } else if (bean.ad_unit_type == "3") {
                    // Up to two type "3" slots; records of other types are ignored.
                    if (adType3Index == 0) {
                        AppConfig.adId3_0 = bean.ad_unit_id.toString()
                        adType3Index++
                    } else if (adType3Index == 1) {
                        AppConfig.adId3_1 = bean.ad_unit_id.toString()
                        adType3Index++
                    }
                }
            }
            // Saves the re-serialized parsed list under the same key loadSavedAdUnits reads, so
            // the next call replays these assignments.
            SpStore.getInstance().putString("save_ad_json", Gson().toJson(json))
        }
    }
}
