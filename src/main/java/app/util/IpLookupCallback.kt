/*
 * Chains two IP lookups. A 200 reply's trimmed body becomes AppConfig.ip, then a GET to
 * AppConfig.ipInfoUrl with that ip and json=true is queued. Failures are only logged.
 */
package app.util

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class IpLookupCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.i("Jordan", "OutNetIP--okhttp失败" + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // An OkHttp body can be read only once, so it is kept for both the log and the check.
        var responseString = response.body?.string()
        Log.i("Jordan", "OutNetIP--okhttp成功 responseString:" + responseString)

        if (response.code == 200 && responseString != null) {
            AppConfig.ip = responseString.trim()

            val request = Request.Builder()
                .url(AppConfig.ipInfoUrl + "?ip=" + AppConfig.ip + "&json=true")
                .get()
                .build()
            val call2 = OkHttpClient().newCall(request)
            call2.enqueue(IpInfoLookupCallback())
        }
    }
}
