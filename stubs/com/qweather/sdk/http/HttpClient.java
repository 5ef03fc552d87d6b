// Stands in for the QWeather SDK part com.qweather.sdk.http.HttpClient (not served by any registry; the request classes import it from
// four packages, it is this one class): GETs an address with its parameters on a background thread and hands the body
// (unzipped when the server gzips it) to the callback on that thread.
package com.qweather.sdk.http;

import com.qweather.sdk.request.ResultCallback;
import com.qweather.sdk.request.StringResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "qweather-http");
        t.setDaemon(true);
        return t;
    });

    public static HttpClient getInstance() { return INSTANCE; }

    public void get(String url, Map<String, String> params, ResultCallback<String> callback) {
        executor.execute(() -> {
            String body;
            try {
                body = fetch(url, params);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(Collections.singletonList(body));
        });
    }

    public void get(String url, Map<String, String> params, StringResultCallback callback) {
        get(url, params, new ResultCallback<String>() {
            @Override
            public void onError(Throwable throwable) { callback.onError(throwable); }

            @Override
            public void onSuccess(List<String> result) { callback.onSuccess(result.get(0)); }
        });
    }

    private static String fetch(String url, Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(10_000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
            InputStream in = conn.getInputStream();
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) in = new GZIPInputStream(in);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
