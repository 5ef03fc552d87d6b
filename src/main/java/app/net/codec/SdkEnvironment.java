/*
 * Checks the API key with the licence server. getClient returns one shared instance and captures
 * the application context on its first non-null call. request builds a form body from
 * AuthManager's key and cuid plus any extra fields, posts it on a new thread, and hands the status
 * and raw text to the callback. post opens the connection, directly or through a SOCKS proxy, and
 * reads the whole response.
 */
package app.net.codec;

import location.client.auth.AuthManager;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Client of the licence server. request() posts the key, package, cuid and product and calls back
 * with the server's "status": 0 means the key is accepted. When the server can't be reached (connect,
 * timeout) the status is -10; an HTTP error or an answer without a status is REFUSED.
 */
public class SdkEnvironment {
    /**
     * Set from the first non-null context that getClient sees and never replaced.
     */
    public static Context appContext = null;
    public static String apiKey = null;
    public static String proxyHost = null;
    /**
     * -1, or an empty host, means the connection is made directly.
     */
    public static int proxyPort = -1;
    public static String proxyUsername = null;
    public static String proxyPassword = null;
    /** The licence server; the system property points it elsewhere, as tests do. */
    public static String authUrl = System.getProperty("baidu.lbs.auth", "https://api.map.baidu.com/sdkproxy/lbs_androidsdk/auth");
    private static SdkEnvironment instance;
    /** A status that AuthManager counts as refused (anything but 0, 601, 602, -10 and -11). */
    public static final int REFUSED = -1;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized SdkEnvironment getClient(Context context) {
        if (instance == null) {
            instance = new SdkEnvironment();
        }
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return instance;
    }

    public void request(boolean isTest, final String product, final Map<String, String> extra, final ResultCallback callback) {
        // Runs on its own thread named "lbs_auth", so the callback is invoked on that thread and
        // never on the caller's.
        new Thread("lbs_auth") {
            @Override
            public void run() {
                int status;
                String result = null;
                try {
                    StringBuilder body = new StringBuilder("product=").append(product);
                    // String.valueOf turns a null key into "null", so the body is still built.
                    body.append("&ak=").append(URLEncoder.encode(String.valueOf(AuthManager.getApiKey(appContext)), "utf-8"));
                    body.append("&pack=").append(appContext.getPackageName());
                    body.append("&cuid=").append(AuthManager.getCuid(appContext));
                    if (extra != null) {
                        for (Map.Entry<String, String> e : extra.entrySet()) {
                            // Extra keys go in as given; only their values are URL-encoded.
                            body.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "utf-8"));
                        }
                    }
                    result = post(body.toString());
                    // A body that is not JSON, or has no status, throws here and falls to REFUSED,
                    // while result keeps the text.
                    status = new JSONObject(result).getInt("status");
                } catch (SocketException | SocketTimeoutException | UnknownHostException e) {
                    // ConnectException is a SocketException, so a refused connection also counts
                    // as unreachable; result stays null.
                    status = -10;
                } catch (Exception e) {
                    // An HTTP error (getInputStream throws an IOException) or an answer that is no licence.
                    status = REFUSED;
                }
                if (callback != null) {
                    // Called on failure as well, with result null when no answer was read.
                    callback.onResult(status, result);
                }
            }
        }.start();
    }

    private static String post(String body) throws IOException {
        URL url = new URL(authUrl);
        // A SOCKS proxy is used only when both host and port are set.
        HttpURLConnection conn = (HttpURLConnection) (TextUtils.isEmpty(proxyHost) || proxyPort == -1 ? url.openConnection()
                : url.openConnection(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort))));
        try {
            // Allows 12 seconds each for connecting and for reading.
            conn.setConnectTimeout(12000);
            conn.setReadTimeout(12000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes("utf-8"));
            }
            try (InputStream is = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = is.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
                return out.toString("utf-8");
            }
        } finally {
            // Disconnects in every case, including when writing or reading throws.
            conn.disconnect();
        }
    }
}
