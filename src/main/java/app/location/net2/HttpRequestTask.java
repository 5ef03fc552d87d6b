/*
 * Sends a form-encoded POST for a task object and reports the outcome through two abstract
 * callbacks that subclasses implement. request() chooses by LocationConfig mode. Mode 1 hands the
 * task to doPost on a new thread, which uses the shared HttpClientManager OkHttp client. Any other
 * mode opens an HttpsURLConnection itself, optionally through a SOCKS proxy taken from
 * ActivityTracker, and requestOnExecutor() runs that direct logic on a supplied executor. On the
 * worker thread each path calls onBeforeRequest(), fills responseBody (null on failure) and then
 * calls onResult(), while HostVerifier checks the certificate against the Host header the request
 * carries.
 */
package app.location.net2;

import app.location.net.LocationConfig;
import app.location.net.DnsProvider;
import app.location.net.HttpClientManager;
import app.ui.helpers.ViewStringHelper;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Subclasses set params, and optionally extraHeader, before starting a request; the worker thread
 * writes url, elapsedTime and responseBody on this same instance before calling onResult().
 */
public abstract class HttpRequestTask {

    /**
     * Recorded by the direct-connection paths just before connecting; doPost leaves it unchanged.
     */
    public String url = null;
    public int sourceType = 1;
    /**
     * Milliseconds from just before opening the connection until the response input stream is
     * obtained, so it covers connect and headers but not the body read; only request()'s
     * direct-connection path sets it, and only on HTTP 200.
     */
    public long elapsedTime;
    /**
     * Holds the UTF-8 decoded body after a successful request and is reset to null on every
     * failure path before onResult(false).
     */
    public String responseBody = null;
    /**
     * Form fields for the POST; the direct-connection paths iterate it inside their try, so a null
     * map ends in onResult(false).
     */
    public Map<String, Object> params = null;
    /**
     * When non-null, sent as the alwd request header by doPost and by request()'s
     * direct-connection path; requestOnExecutor does not send it.
     */
    public String extraHeader = null;
    public static int instanceCounter = 0;

    /**
     * Blocking POST through the OkHttp client held by HttpClientManager; request() calls it on a
     * fresh thread. The header value travels through the singleton's baseUrl field, which every
     * call overwrites before reading it back below.
     */
    public static void doPost(final HttpRequestTask p, final String url) {
        p.onBeforeRequest();
        System.currentTimeMillis();
        if (p.extraHeader != null) {
            HttpClientManager.getInstance().baseUrl = p.extraHeader;
        } else {
            HttpClientManager.getInstance().baseUrl = null;
        }

        HttpClientManager hcm = HttpClientManager.getInstance();
        Map<String, Object> params = p.params;
        try {
            // buildRequestBody turns params into the body and newRequestBuilder supplies the base
            // builder, to which only the alwd header is added here.
            RequestBody body = hcm.buildRequestBody(params);
            Request.Builder builder = hcm.newRequestBuilder();
            if (hcm.baseUrl != null) {
                builder.addHeader("alwd", hcm.baseUrl);
            }
            Request request = builder.url(url).post(body).build();
            Response response = hcm.client.newCall(request).execute();
            // Success needs a 2xx response with a non-null body; a 2xx response whose body() is
            // null falls through to the failure lines below, as does any other status code.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    String responseBody = response.body().string();
                    System.currentTimeMillis();
                    p.responseBody = responseBody;
                    // onResult(true) runs inside the try, so an exception it throws is caught
                    // below and followed by onResult(false).
                    p.onResult(true);
                    return;
                }
            } else {
                response.code();
            }
            response.message();
            p.responseBody = null;
            p.onResult(false);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            new StringBuilder().append("e=").append(e.getMessage()).toString();
        } catch (Exception e) {
            ViewStringHelper.newBuilder("e=").append(e.getMessage()).toString();
        }
        p.responseBody = null;
        p.onResult(false);
    }

    /**
     * Same POST as the direct-connection branch of request(), but run on a caller-supplied
     * executor, with no proxy, no "alwd" header and no elapsedTime.
     */
    public void requestOnExecutor(ExecutorService executorService, final String url) {
        try {
            // onBeforeRequest and all network work run on an executor thread; if execute() itself
            // throws, for example RejectedExecutionException, the outer catch calls
            // onResult(false) on the calling thread and onBeforeRequest never runs.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    onBeforeRequest();
                    HttpRequestTask.this.url = url;
                    HttpsURLConnection conn = null;
                    OutputStream os = null;
                    InputStream is = null;
                    ByteArrayOutputStream baos = null;
                    try {
                        StringBuffer buffer = new StringBuffer();
                        boolean isBaiduHost = DnsProvider.Domains.Helper.isBaiduHost(url);
                        // For hosts the DNS helper recognizes, the URL is rewritten by toProxyUrl
                        // and a fixed Host header is set below; HostVerifier then checks the
                        // certificate against that header instead of the rewritten URL.
                        URL u = !isBaiduHost ? new URL(url) : new URL(DnsProvider.Domains.Helper.toProxyUrl(url));
                        conn = (HttpsURLConnection) u.openConnection();

                        // Redirects are not followed and only HTTP 200 is accepted later, so any
                        // 3xx response counts as failure; timeouts are 12 s to connect and 20 s
                        // per read.
                        conn.setInstanceFollowRedirects(false);
                        conn.setDoOutput(true);
                        conn.setDoInput(true);
                        conn.setConnectTimeout(12000);
                        conn.setReadTimeout(20000);
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                        // With Accept-Encoding set explicitly, HttpURLConnection does not
                        // decompress transparently, which is why the gzip stream is wrapped by
                        // hand below.
                        conn.setRequestProperty("Accept-Encoding", "gzip");
                        if (ActivityTracker.cachedAddress != null) {
                            conn.setRequestProperty("bd-loc-android", ActivityTracker.cachedAddress);
                        }
                        if (isBaiduHost) conn.setRequestProperty("Host", "loc.map.baidu.com");
                        conn.setHostnameVerifier(new HostVerifier(conn));
                        // Builds key=value pairs joined by '&' in the map's iteration order, using
                        // each value's toString(); for {a=1, b=2} the buffer becomes a=1&b=2& and
                        // dropping the last character gives a=1&b=2. An empty map yields an empty
                        // body.
                        for (Map.Entry<String, Object> obj : params.entrySet()) {
                            buffer.append(obj.getKey()).append("=").append(obj.getValue()).append("&");
                        }
                        if (buffer.length() > 0) buffer.deleteCharAt(buffer.length() - 1);

                        os = conn.getOutputStream();
                        os.write(buffer.toString().getBytes());
                        os.flush();
                        // Any status other than 200, including other 2xx codes, reports failure
                        // without reading the body.
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            responseBody = null;
                            onResult(false);
                            return;
                        } else {
                            is = conn.getInputStream();

                            String contentEncoding = conn.getContentEncoding();

                            // contains() rather than equals(), so a value that lists gzip among
                            // other encodings also triggers decompression.
                            if (contentEncoding != null && contentEncoding.contains("gzip")) {
                                is = new GZIPInputStream(new BufferedInputStream(is));
                            }

                            baos = new ByteArrayOutputStream();
                            byte[] cache = new byte[1024];
                            int readLen;

                            // Copies the stream in 1024-byte chunks until read() returns -1, then
                            // decodes the whole buffer as UTF-8.
                            while ((readLen = is.read(cache)) != -1) {
                                baos.write(cache, 0, readLen);
                            }
                            responseBody = new String(baos.toByteArray(), "utf-8");
                            onResult(true);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("baidu_location_service", "https NetworkCommunicationException!");
                        responseBody = null;
                        onResult(false);
                    } catch (Error e) {
                        e.printStackTrace();
                        Log.i("baidu_location_service", "https NetworkCommunicationError!");
                        responseBody = null;
                        onResult(false);
                    } finally {
                        // Cleanup runs on every path, including the early returns; each close has
                        // its own try so one failing close does not skip the rest.
                        if (conn != null)
                            conn.disconnect();
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close os IOException!");
                            }
                        }
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close is IOException!");
                            }
                        }
                        if (baos != null) {
                            try {
                                baos.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close baos IOException!");
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            onResult(false);
        }
    }

    /**
     * Non-blocking entry point: both modes do the work on a newly started thread and report
     * through onResult().
     */
    public void request(String urlF) {
        // Mode 1 sends the request through the OkHttp client
        if (LocationConfig.Holder.instance.mode == 1) {
            final String url = urlF;
            // Either branch starts a new thread running doPost, so whichever thread calls
            // request() is never blocked.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpRequestTask.doPost(HttpRequestTask.this, url);
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpRequestTask.doPost(HttpRequestTask.this, url);
                    }
                }).start();
            }
        } else {
            // Other modes use the direct HttpsURLConnection path, which adds SOCKS proxy support,
            // the alwd header and elapsedTime on top of what requestOnExecutor does.
            final String url = urlF;
            try {
                new Thread() {
                    @Override
                    public void run() {
                        onBeforeRequest();
                        final long beginTime = System.currentTimeMillis();
                        HttpRequestTask.this.url = url;
                        HttpsURLConnection conn = null;
                        OutputStream os = null;
                        InputStream is = null;
                        ByteArrayOutputStream baos = null;
                        try {
                            StringBuffer buffer = new StringBuffer();
                            boolean isBaiduHost = DnsProvider.Domains.Helper.isBaiduHost(url);
                            URL u = !isBaiduHost ? new URL(url) : new URL(DnsProvider.Domains.Helper.toProxyUrl(url));
                            final String proxyHost = ActivityTracker.proxyHost;
                            final int proxyPort = ActivityTracker.proxyPort;
                            // The proxy is used only when ActivityTracker has a non-empty host and
                            // a port other than -1; both are read once into locals so the
                            // authenticator below compares against the same pair that opened the
                            // connection.
                            if (TextUtils.isEmpty(proxyHost) || proxyPort == -1) {
                                conn = (HttpsURLConnection) u.openConnection();
                            } else {
                                Proxy p = new Proxy(
                                        Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort));
                                final String username = ActivityTracker.proxyUsername;
                                final String password = ActivityTracker.proxyPassword;
                                // Credentials are installed only when both username and password
                                // are non-empty; otherwise the proxy is used without
                                // authentication.
                                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                                    // Authenticator.setDefault is process-wide, so these
                                    // credentials stay in force for later connections, but are
                                    // only given when the proxy host and port ask for them.
                                    Authenticator.setDefault(new Authenticator() {
                                        @Override
                                        public PasswordAuthentication getPasswordAuthentication() {
                                            if (!proxyHost.equals(getRequestingHost()) || getRequestingPort() != proxyPort) {
                                                return null;
                                            }
                                            return new PasswordAuthentication(username, password.toCharArray());
                                        }
                                    });
                                }
                                conn = (HttpsURLConnection) u.openConnection(p);
                            }
                            if (isBaiduHost)
                                conn.setRequestProperty("Host", "loc.map.baidu.com");

                            conn.setInstanceFollowRedirects(false);
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            conn.setConnectTimeout(12000);
                            conn.setReadTimeout(20000);
                            conn.setRequestMethod("POST");
                            // HostVerifier reads the Host property during the TLS handshake, so it
                            // sees the value set above for recognized hosts.
                            conn.setHostnameVerifier(new HostVerifier(conn));
                            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                            if (extraHeader != null) {
                                conn.setRequestProperty("alwd", extraHeader);
                            }
                            conn.setRequestProperty("Accept-Encoding", "gzip");
                            if (ActivityTracker.cachedAddress != null) {
                                conn.setRequestProperty("bd-loc-android", ActivityTracker.cachedAddress);
                            }
                            for (Map.Entry<String, Object> obj : params.entrySet()) {
                                buffer.append(obj.getKey()).append("=").append(obj.getValue()).append("&");
                            }
                            if (buffer.length() > 0) buffer.deleteCharAt(buffer.length() - 1);

                            os = conn.getOutputStream();
                            os.write(buffer.toString().getBytes());
                            os.flush();
                            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                                responseBody = null;
                                onResult(false);
                                return;
                            } else {
                                is = conn.getInputStream();

                                // Taken right after getInputStream(), so elapsedTime excludes
                                // reading and decompressing the body.
                                elapsedTime = System.currentTimeMillis() - beginTime;
                                String contentEncoding = conn.getContentEncoding();

                                if (contentEncoding != null && contentEncoding.contains("gzip")) {
                                    is = new GZIPInputStream(new BufferedInputStream(is));
                                }

                                baos = new ByteArrayOutputStream();
                                byte[] cache = new byte[1024];
                                int readLen;

                                while ((readLen = is.read(cache)) != -1) {
                                    baos.write(cache, 0, readLen);
                                }
                                responseBody = new String(baos.toByteArray(), "utf-8");
                                onResult(true);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("baidu_location_service", "https NetworkCommunicationException!");
                            responseBody = null;
                            onResult(false);
                        } catch (Error e) {
                            e.printStackTrace();
                            Log.i("baidu_location_service", "https NetworkCommunicationError!");
                            responseBody = null;
                            onResult(false);
                        } finally {
                            if (conn != null)
                                conn.disconnect();
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close os IOException!");
                                }
                            }
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close is IOException!");
                                }
                            }
                            if (baos != null) {
                                try {
                                    baos.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close baos IOException!");
                                }
                            }
                        }
                    }
                }.start();
            } catch (Throwable e) {
                // Reached if creating or starting the thread throws; onResult(false) then runs on
                // the caller's thread and onBeforeRequest is never called.
                onResult(false);
            }
        }
    }

    /**
     * Keeps the connection it was built for, so verify() can read that connection's Host property
     * and URL; one instance is made per connection.
     */
    public static class HostVerifier implements javax.net.ssl.HostnameVerifier {
        public HttpsURLConnection connection;

        public HostVerifier(HttpsURLConnection conn) {
            this.connection = conn;
        }

        /**
         * Ignores the hostname argument and passes the Host property, or the URL's host when none
         * is set, to the platform default verifier; a rewritten URL carrying the fixed Host value
         * is therefore checked against that value.
         */
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Verify against the Host header when the URL points at a resolved address
            String host = connection.getRequestProperty("Host");
            if (host == null) {
                host = connection.getURL().getHost();
            }
            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
            return hv.verify(host, session);
        }
    }

    /**
     * Called first on the worker thread, before any connection is opened.
     */
    public abstract void onBeforeRequest();

    /**
     * Called on the worker thread with true only after responseBody holds the decoded body; false
     * comes with responseBody null, and may also arrive on the caller's thread if the work cannot
     * be started.
     */
    public abstract void onResult(boolean success);
}
