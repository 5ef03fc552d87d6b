// Stands in for the Baidu location SDK's servers, which can't be had: a plain HTTP server on loopback. /sdk.php
// answers a location request (field "bloc", the request text as com.baidu.location.Jni's stand-in encodes it) with
// the GPS point the request carries (&ll=lon|lat, type 161) or type 167 when it carries none, and a hotspot query
// (qt=hst) from the access point's MAC, a locally administered one counting as a hotspot. /cltr/rcv takes uploaded
// records. /auth is the licence server: it refuses every key (status 101). Point LocationConstants and
// SdkEnvironment.authUrl at url().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaiduLocationServer {
    private static final Pattern LL = Pattern.compile("&ll=([-0-9.]+)\\|([-0-9.]+)");
    private final HttpServer server;

    private BaiduLocationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sdk.php", e -> reply(e, locate(form(e))));
        server.createContext("/cltr/rcv", e -> reply(e, "{\"ison\":1}"));
        server.createContext("/auth", e -> reply(e, "{\"status\":101,\"message\":\"APP key refused\"}"));
        server.start();
    }

    public static BaiduLocationServer start() throws IOException {
        return new BaiduLocationServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String locate(Map<String, String> form) {
        if ("hst".equals(form.get("qt"))) {
            String mac = decode(form.get("mac"));
            return "{\"hotspot\":" + ((Integer.parseInt(mac.substring(0, 2), 16) & 2) != 0 ? 1 : 0) + "}";
        }
        Matcher ll = LL.matcher(decode(form.getOrDefault("bloc", "")));
        if (!ll.find()) {
            return "{\"result\":{\"time\":\"" + now() + "\",\"error\":\"167\"}}";
        }
        return "{\"result\":{\"time\":\"" + now() + "\",\"error\":\"161\"},\"content\":{\"point\":{\"x\":\"" + ll.group(1)
                + "\",\"y\":\"" + ll.group(2) + "\"},\"radius\":\"30.0\",\"loctp\":\"ll\"}}";
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String decode(String text) {
        return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange e) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange e, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json");
        e.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }
}
