/*
 * Builds one OkHttp client and Retrofit instance through which every ApiService call runs. Each
 * request passes first through signRequest, which adds the common headers and a signature, then
 * through CommonInterceptor; responses are cached in a 50 MiB directory under the external cache
 * dir. Property initializers run in declaration order before init, so clientBuilder exists when
 * init builds Retrofit from it. Construction dereferences App.instance with !!, so it must already
 * be set.
 */
package app.network

import app.core.AdSizeUtils
import app.util.AppConfig
import app.util.StartupApi
import com.briberix.tianqi.App
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Assigned once in init; nullable only by declaration.
     */
    var retrofit: Retrofit? = null
    var apiService: ApiService? = null
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. signRequest is added before CommonInterceptor, so
     * anything CommonInterceptor changes afterwards is not covered by the signature.
     */
    val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(Cache(File(App.instance!!.externalCacheDir, App.instance!!.packageName), (50 * 1024 * 1024).toLong()))
        .addInterceptor { chain: Interceptor.Chain -> signRequest(chain) }
        .addInterceptor(CommonInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)

    init {
        retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(AppConfig.baseUrl)
            .build()
        apiService = retrofit?.create(ApiService::class.java)
    }

    /**
     * INSTANCE is created when Holder is first accessed, and JVM class initialization runs that
     * only once.
     */
    object Holder {
        val INSTANCE = ApiClient()
    }

    // Adds the common headers and an MD5 signature over method, body hash, headers and path.
    private fun signRequest(chain: Interceptor.Chain): Response {
        val orgRequest = chain.request()
        val newRequestBuilder = orgRequest.newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("X-Up-Timestamp", System.currentTimeMillis().toString())
            .addHeader("X-Up-UA", App.instance!!.packageName + "/" + AdSizeUtils.getAppVersion(App.instance))
            .method(orgRequest.method, orgRequest.body)
        // An empty or null appId sends the literal "0" as the key.
        val appId = StartupApi.startResponse.appId
        if (TextUtils.isEmpty(appId)) {
            newRequestBuilder.addHeader("X-Up-Key", "0")
        } else {
            newRequestBuilder.addHeader("X-Up-Key", appId.toString())
        }
        val request = newRequestBuilder.build()
        // Signed text is the lines method, uppercase body MD5 (POST only), Content-Type,
        // "X-Up-Key:"+key, "X-Up-Timestamp:"+ts, "X-Up-UA:"+ua, then the encoded path. The query
        // string is excluded, so GET parameters are unsigned.
        val signStr = StringBuffer()
        signStr.append(request.method).append("\n")
        if ("POST" == request.method) {
            val requestBuffer = Buffer()
            try {
                // !! throws for a POST without a body; a failed write only prints the trace, and
                // whatever reached the buffer is hashed.
                request.body!!.writeTo(requestBuffer)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // UTF-8 unless the body's content type names a charset.
            var charset = Charset.forName("UTF-8")
            val contentType = request.body!!.contentType()
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"))
            }
            val postData: String = requestBuffer.readString(charset)
            signStr.append(AdSizeUtils.md5(postData).uppercase(Locale.getDefault())).append("\n")
        }
        signStr.append(request.headers["Content-Type"].toString()).append("\n")
            .append("X-Up-Key:" + request.headers["X-Up-Key"]).append("\n")
            .append("X-Up-Timestamp:" + request.headers["X-Up-Timestamp"]).append("\n")
            .append("X-Up-UA:" + java.lang.String.valueOf(request.headers["X-Up-UA"])).append("\n")
            .append(request.url.encodedPath)
        // Unlike the body hash, this digest is not uppercased here.
        val signature = AdSizeUtils.md5(signStr.toString())
        // The earlier built request lacks this header, so the builder is built again.
        newRequestBuilder.addHeader("X-Up-Signature", signature)
        return chain.proceed(newRequestBuilder.build())
    }
}
