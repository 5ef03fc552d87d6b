/*
 * An OkHttp callback. A failure is only logged. A response is logged whole, and then its text,
 * trimmed of surrounding whitespace and line breaks, replaces AppConfig.outNetIp.
 */
package app.util

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Stores the outward-facing IP text from an HTTP response into AppConfig.
 */
class IpInfoLookupCallback : Callback {
    /**
     * outNetIp keeps its previous value on failure.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.i("Quill", "OutNetIP--okhttp失败" + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body can be read only once, so it is kept in a local for both logging and storing.
        val responseString = response.body?.string()
        Log.i("Quill", "OutNetIP--okhttp成功 responseString:" + responseString)
        // Only a 200 with a body updates outNetIp; other codes leave the old value untouched.
        if (response.code == 200 && responseString != null) {
            AppConfig.outNetIp = responseString.trim()
        }
    }
}
