// Stands in for the app's backend (the /dj-tools-api/ paths of app.network.ApiService and
// app.util.StartupApi) and for the splash's two IP lookups (get_client_ip, ip.jsp): a small HTTP
// server on loopback that checks the X-Up-* signature and computes every answer from the request,
// the date and the data files beside this class (cities, history, support, almanac, lifeindex).
package standin;

import app.core.AdSizeUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class Backend {
    static final String API = "/dj-tools-api";
    /** Every request received, in order; tests read the posts (install, report, set/up, forms) here. */
    public static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** The start-up data's ad switch and check flag ("1" on). */
    public static volatile String adSwitch = System.getProperty("standin.adSwitch", "1");
    public static volatile String checkFlag = System.getProperty("standin.checkFlag", "1");
    /** The IP-risk answer's type ("1" flags the client, which the splash asks for privacy consent). */
    public static volatile String ipRisk = System.getProperty("standin.ipRisk", "1");
    static final File DIR = new File(System.getProperty("standin.dir", "stubs/standin"));
    static final Gson GSON = new Gson();

    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> headers, params;

        Request(String method, String path, String body, Map<String, String> headers, Map<String, String> params) {
            this.method = method; this.path = path; this.body = body; this.headers = headers; this.params = params;
        }
    }

    /** Starts a server on loopback (port 0 takes a free one) and returns its base URL. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin"); t.setDaemon(true); return t; }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests whose path ends with the given text. */
    public static List<Request> requests(String pathEnd) {
        List<Request> out = new ArrayList<>();
        synchronized (requests) { for (Request r : requests) if (r.path.endsWith(pathEnd)) out.add(r); }
        return out;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        ex.getRequestHeaders().forEach((k, v) -> h.put(k, v.get(0)));
        Map<String, String> p = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        if (body.startsWith("{")) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        requests.add(new Request(ex.getRequestMethod(), path, body, h, p));
        String out, type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.equals("/get_client_ip")) {
                out = ex.getRemoteAddress().getAddress().getHostAddress();
                type = "text/plain; charset=utf-8";
            } else if (path.equals("/ip.jsp")) {
                out = ipInfo(p.getOrDefault("ip", ""));
            } else if (!path.startsWith(API)) {
                status = 404; out = "";
            } else if (!signed(ex.getRequestMethod(), path, h, raw)) {
                out = reply(401, "签名错误", null);
            } else {
                out = api(path.substring(API.length()), p, h);
            }
        } catch (Exception e) {
            out = reply(500, String.valueOf(e), null);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static String md5(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Rebuilds the text that ApiClient signs (method, POST body hash, content type, X-Up-* headers, path). */
    static boolean signed(String method, String path, Map<String, String> h, byte[] body) throws Exception {
        if (h.get("X-Up-Key") == null || h.get("X-Up-Signature") == null) return false;
        StringBuilder s = new StringBuilder(method).append('\n');
        if (method.equals("POST")) s.append(md5(body).toUpperCase(Locale.ROOT)).append('\n');
        s.append(h.get("Content-Type")).append('\n').append("X-Up-Key:").append(h.get("X-Up-Key")).append('\n')
                .append("X-Up-Timestamp:").append(h.get("X-Up-Timestamp")).append('\n')
                .append("X-Up-UA:").append(h.get("X-Up-UA")).append('\n').append(path);
        return md5(s.toString().getBytes(StandardCharsets.UTF_8)).equals(h.get("X-Up-Signature"));
    }

    static String reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("msg", msg); m.put("data", data);
        return GSON.toJson(m);
    }

    static String ok(Object data) { return reply(200, "success", data); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<String[]> rows(String file) {
        List<String[]> out = new ArrayList<>();
        try {
            for (String l : Files.readAllLines(new File(DIR, file).toPath())) if (!l.isEmpty() && !l.startsWith("#")) out.add(l.split("\t"));
        } catch (IOException e) { throw new IllegalStateException(e); }
        return out;
    }

    /** A stable non-negative number from the text. */
    static int hash(String s) {
        int x = s.hashCode() * 0x9E3779B1;
        return (x ^ (x >>> 15)) & 0x7fffffff;
    }

    static String[] city(String id) {
        if (id == null) return null;
        String key = id.startsWith("CN") ? id : "CN" + id;
        for (String[] c : rows("cities.tsv")) if (c[0].equals(key)) return c;
        return null;
    }

    static String api(String route, Map<String, String> p, Map<String, String> h) throws Exception {
        LocalDate today = LocalDate.now();
        switch (route) {
            case "/app/v2/config":
            case "/app/v2/install": return ok(startData(p, h));
            case "/app/set/up":
            case "/app/unusual/action/ip": return ok(map("djId", p.get("djId"), "state", "1"));
            case "/app/v2/addWhiteList": return reply(403, "密码错误", null);
            case "/app/v2/report": return ok(map("ad_switch", adSwitch, "djId", p.get("djId")));
            case "/app/v2/ipRisk": return ok(map("type", ipRisk));
            case "/app/today/History": return ok(map("result", history(today)));
            case "/app/festival/list": return ok(map("festivalVOList", festivals(today)));
            case "/app/constellation": return ok(map("result", Fortune.of(p.get("consName"), p.get("type"), today)));
            case "/calendar/json/pc_wnl": return ok(Almanac.month(Integer.parseInt(p.get("year")), Integer.parseInt(p.get("month"))));
            case "/tianqiApi/cityList": return ok(map("cityList", cityList(p)));
            case "/tianqiApi/free/v2032": {
                String[] c = city(p.get("cityId"));
                return c == null ? reply(404, "城市不存在", null) : ok(Weather.of(c, today, LocalTime.now()));
            }
            case "/tianqiApi/lifePro": {
                String[] c = city(p.get("cityId"));
                return c == null ? reply(404, "城市不存在", null) : ok(map("data", Weather.lifeIndices(c, today)));
            }
            case "/vip/issuesList": {
                List<Object> out = new ArrayList<>();
                for (String[] r : rows("support.tsv")) if (r[0].equals("question")) out.add(map("id", Integer.parseInt(r[1]), "name", r[2]));
                return ok(out);
            }
            case "/vip/commonConfig": {
                List<Object> out = new ArrayList<>();
                for (String[] r : rows("support.tsv")) if (r[0].equals("config")) out.add(map("configKey", r[1], "configValue", r[2], "name", r[3], "remark", ""));
                return ok(out);
            }
            case "/vip/afterSalesForm": {
                boolean filled = false;
                for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("djId") && !e.getKey().equals("channel") && !e.getKey().equals("version") && !e.getValue().trim().isEmpty()) filled = true;
                return filled ? ok(map("id", "F" + requests("/vip/afterSalesForm").size())) : reply(400, "请填写问题描述", null);
            }
            default: return reply(404, "no such path", null);
        }
    }

    /** The start-up data: ids computed from the device facts of the install (or kept from the request). */
    static Map<String, Object> startData(Map<String, String> p, Map<String, String> h) throws Exception {
        String ua = h.getOrDefault("X-Up-UA", "");
        String appId = String.valueOf(100000 + hash(ua.split("/")[0]) % 900000);
        String djId = p.getOrDefault("djId", "");
        if (djId.isEmpty()) djId = "dj" + md5((p.getOrDefault("androidId", "") + p.getOrDefault("oaid", "") + p.getOrDefault("model", "")
                + p.getOrDefault("installTime", "")).getBytes(StandardCharsets.UTF_8)).substring(0, 12);
        List<Object> units = new ArrayList<>();
        int[][] slots = {{1, 6}, {3, 2}, {5, 1}, {10, 5}};
        for (int[] s : slots) for (int i = 0; i < s[1]; i++) units.add(map("app_id", appId, "ad_unit_id", 980000000L + s[0] * 1000 + i, "ad_unit_type", String.valueOf(s[0]), "status", 1));
        String channel = p.getOrDefault("channel", "");
        return map("appId", appId, "djId", djId, "riseId", String.valueOf(10000000 + hash(djId) % 90000000), "ad_switch", adSwitch,
                "checkFlag", checkFlag, "whiteListState", "1", "permissionState", "1", "channel", channel.isEmpty() ? "1" : channel, "adList", units);
    }

    static String ipInfo(String ip) {
        List<String[]> cities = rows("cities.tsv");
        // The place is picked from cities.tsv by a hash of the IP text, so it does not geolocate
        // the address the way a real IP lookup does; the same IP always maps to the same city.
        String[] c = cities.get(hash(ip) % cities.size());
        String pro = c[2] + (c[1].equals(c[2]) ? "市" : "省"), city = c[1] + "市";
        return GSON.toJson(map("ip", ip, "pro", pro, "city", city, "addr", pro.equals(city) ? city : pro + city, "err", ""));
    }

    /** The events recorded for this day of the year. */
    static List<Object> history(LocalDate day) {
        List<Object> out = new ArrayList<>();
        String mmdd = String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
        for (String[] r : rows("history.tsv")) if (r[0].equals(mmdd)) {
            out.add(map("date", r[1] + "年" + Integer.parseInt(r[0].substring(0, 2)) + "月" + Integer.parseInt(r[0].substring(3)) + "日", "title", r[2]));
        }
        return out;
    }

    /** The festivals of the coming year, from today. */
    static List<Object> festivals(LocalDate from) {
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(from.plusYears(1)); d = d.plusDays(1)) {
            String f = Almanac.festival(d);
            if (!f.isEmpty()) out.add(map("name", f, "ymd", d.toString(), "md", d.toString().substring(5), "dayOfWeek", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)));
        }
        return out;
    }

    /** Cities whose name, province or pinyin matches any parameter value. */
    static List<Object> cityList(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (String[] c : rows("cities.tsv")) for (String v : p.values()) {
            String s = v.trim().toLowerCase(Locale.ROOT);
            if (!s.isEmpty() && (c[1].contains(s) || c[2].contains(s) || c[5].startsWith(s))) {
                out.add(map("id", c[0], "cityZh", c[1], "cityEn", c[5], "provinceZh", c[2], "leaderZh", c[1], "countryZh", "中国", "countryEn", "China", "lat", c[3], "lon", c[4]));
                break;
            }
        }
        return out;
    }

    static String lunarText(LocalDate d) {
        AdSizeUtils.LunarInfo l = AdSizeUtils.getLunarInfo(java.util.Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        return l.getLunarCalendar().getLunarMonth() + l.getLunarCalendar().getLunarDay();
    }
}
