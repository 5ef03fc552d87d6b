/*
 * Builds one shared OkHttpClient with 12-second connect, read and write timeouts and DNS from
 * DnsProvider. It routes through a SOCKS proxy with optional credentials when the proxy fields in
 * ActivityTracker are set. Helpers turn a parameter map into a request body and start a request
 * builder with fixed headers. The instance is created on first access to SingletonHolder.
 */
package app.location.net;

import app.location.net2.ActivityTracker;

import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 *
 * 定义网络访问封装类
 */
public class HttpClientManager {


    public OkHttpClient client;
    public String baseUrl = null;
    public static final Lock requestLock = new ReentrantLock();

    public HttpClientManager() {
        synchronized (this) {
            if (client == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Any exception during setup is printed and client stays null.
                try {
                    String address = ActivityTracker.proxyHost;
                    int port = ActivityTracker.proxyPort;
                    // A port of -1 or an empty host means no proxy is used.
                    if (!TextUtils.isEmpty(address) && port != -1) {
                        builder.proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(address, port)));
                        String authUsername = ActivityTracker.proxyUsername;
                        String authPassword = ActivityTracker.proxyPassword;
                        // Credentials are attached only when both username and password are
                        // non-empty.
                        if (!TextUtils.isEmpty(authUsername) && !TextUtils.isEmpty(authPassword)) {
                            builder.proxyAuthenticator(new ProxyAuthenticator(this, authUsername, authPassword));
                        }
                    }
                    client = builder
                            .connectTimeout(12000, TimeUnit.MILLISECONDS)
                            .readTimeout(12000, TimeUnit.MILLISECONDS)
                            .writeTimeout(12000, TimeUnit.MILLISECONDS)
                            .dns(DnsProvider.Holder.instance.getDns())
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final RequestBody buildRequestBody( Map<String, Object> params) {
        // The lock is static, so body building is serialized across every instance.
        requestLock.lock();
        StringBuilder bodyBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Example: {a=1, b=x} becomes "a=1&b=x", in the map's iteration order.
            bodyBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        if (bodyBuilder.length() > 0) {
            bodyBuilder.deleteCharAt(bodyBuilder.length() - 1);
        }
        // The body is labelled as JSON, although the content is key=value pairs.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        String content=bodyBuilder.toString();
        requestLock.unlock();
        return RequestBody.create(JSON, content);
    }

    /**
     * Each call returns a fresh builder carrying a form-encoded Content-Type header. It adds the
     * bd-loc-android header only when a cached address exists.
     */
    public final Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        String bdLoc = ActivityTracker.cachedAddress;
        if (bdLoc != null) {
            builder.addHeader("bd-loc-android", bdLoc);
        }
        return builder;
    }

    public static class SingletonHolder {
        public static final HttpClientManager INSTANCE = new HttpClientManager();
    }

    public static HttpClientManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
