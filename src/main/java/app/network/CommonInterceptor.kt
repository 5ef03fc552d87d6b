/*
 * Rebuilds each outgoing request with two headers read from AppPrefs at call time. header()
 * replaces any earlier value of the same name instead of adding a second one.
 */
package app.network

import app.util.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the install's identity (djId and channel) to every request; runs after signing, so these
 * headers are not signed.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Up-DjId", AppPrefs.getDjId())
            .header("X-Up-Channel", AppPrefs.getCurrChannel())
            .build()
        return chain.proceed(request)
    }
}
