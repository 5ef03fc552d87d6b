// Stands in for QWeather's server, the host of the QWeather SDK's request classes (com.qweather.sdk.request): a small
// HTTP server on loopback that answers the paths those classes call in the line format their parsers read (first line
// the status code, then records whose fields carry a 3-digit hex length), computed from the request (location, date,
// range) and the cities of stubs/standin/cities.tsv. A location it can't place is answered with 404, a bad parameter
// with 400. Point com.qweather.sdk.config.SdkConfig's hosts at url().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public class QWeatherServer {
    private static final ZoneOffset TZ = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String TAIL = "\nRSQWeather stand-in\nRLQWeather Developers License";
    private static final String[] ICON = {"100", "101", "104", "305", "306"}, TEXT = {"晴", "多云", "阴", "小雨", "中雨"};
    private static final String[] DIR = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] PHASE = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    private static final String[] AQI_CAT = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final List<String> BASINS = List.of("AL", "EP", "NP", "SP", "NI", "SI");
    private static final double[][] BASIN_START = {{14, -45}, {13, -100}, {12, 140}, {-12, 165}, {12, 88}, {-12, 70}};

    private final HttpServer server;
    /** Rows of cities.tsv: id, name, province, lat, lon, pinyin. */
    private final List<String[]> cities = new ArrayList<>();

    private QWeatherServer() throws IOException {
        // Only the cities listed in cities.tsv exist for this server, so any lookup, range search
        // or forecast outside that list answers 404, while QWeather's own geo and weather services
        // cover locations worldwide.
        for (String line : Files.readAllLines(Paths.get("stubs/standin/cities.tsv"))) {
            if (!line.startsWith("#") && !line.isBlank()) cities.add(line.split("\t"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public static QWeatherServer start() throws IOException { return new QWeatherServer(); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/v[27]/sdk/", "");
        String body;
        try {
            body = answer(path, q);
        } catch (IllegalArgumentException | NullPointerException | java.time.DateTimeException e) {
            body = "400";
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if ("y".equals(q.get("gzip"))) {
            java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bo)) { gz.write(bytes); }
            bytes = bo.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        ex.getResponseHeaders().set("Content-Type", path.equals("domain") ? "application/json" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private String answer(String path, Map<String, String> q) {
        String loc = q.get("location");
        LocalDateTime now = LocalDateTime.now(TZ).truncatedTo(ChronoUnit.MINUTES);
        switch (path) {
            case "domain": {
                String me = url();
                // Every host the SDK asks for, including geo and dataset, is pointed back at this
                // server, so all later requests land here rather than on QWeather's separate
                // hosts.
                return "{\"domainApi\":\"" + me + "\",\"domainDevApi\":\"" + me + "\",\"domainGeoApi\":\"" + me
                        + "\",\"domainDatasetApi\":\"" + me + "\",\"domainTimeout\":3600}";
            }
            case "city/top": return geo(cities, q, false);
            case "city/lookup": case "poi/lookup": return geo(lookup(loc, q), q, path.startsWith("poi"));
            case "poi/range": {
                double[] p = coords(loc);
                if (p == null) throw new IllegalArgumentException();
                double radius = Double.parseDouble(q.getOrDefault("radius", "5"));
                List<String[]> near = new ArrayList<>();
                for (String[] c : cities) if (km(p, c) <= radius) near.add(c);
                return geo(near, q, true);
            }
            case "astronomy/solar-elevation-angle": return solarElevation(q);
            case "tropical/storm-list": return stormList(q.get("basin"), Integer.parseInt(q.get("year")), now);
            case "tropical/storm-track": case "tropical/storm-forecast": return storm(q.get("stormid"), path.endsWith("track"), now);
            case "warning/list": {
                if (!"cn".equals(q.get("range")) && !"world".equals(q.get("range"))) throw new IllegalArgumentException();
                StringBuilder sb = new StringBuilder();
                for (String[] c : cities) if (!warnings(c, now).isEmpty()) sb.append(sb.length() > 0 ? "|" : "").append(f(c[0]));
                return "200\nB" + f(iso(now)) + (sb.length() > 0 ? "\nWA" + sb : "");
            }
        }
        if (!path.matches("air/.*|astronomy/.*|grid-weather/.*|minutely/5m|historical/.*|ocean/.*|warning/now")) return null;
        String[] c = city(loc);
        if (c == null) return loc == null ? "400" : "404";
        LocalDate date = q.containsKey("date") ? LocalDate.parse(q.get("date"), DAY) : now.toLocalDate();
        String link = "https://www.qweather.com/weather/" + c[5] + "-" + c[0].substring(2) + ".html", head = "200\nB" + f(iso(now), link);
        boolean imperial = "i".equals(q.get("unit"));
        StringBuilder sb = new StringBuilder();
        switch (path) {
            case "air/now":
                return head + "\nN" + air(c, now) + TAIL;
            case "air/3d": case "air/5d":
                for (int i = 0; i < (path.equals("air/5d") ? 5 : 3); i++) {
                    LocalDateTime t = now.toLocalDate().plusDays(i).atTime(12, 0);
                    String[] a = aqi(c, t);
                    sb.append(i > 0 ? "|" : "").append(f(t.toLocalDate(), a[0], a[1], a[2], a[3]));
                }
                return head + "\nF" + sb + TAIL;
            case "astronomy/sun": case "astronomy/moon": {
                String[] sm = sunMoon(c, date);
                for (int h = 0; h < 24; h++) {
                    double v = moonAge(date.atTime(h, 0));
                    sb.append(h > 0 ? "|" : "").append(f(iso(date.atTime(h, 0)), fmt(v, 2), PHASE[phase(v)],
                            Math.round(50 * (1 - Math.cos(2 * Math.PI * v))), 800 + phase(v)));
                }
                return head + "\nSM" + f(date + "T" + sm[0] + "+08:00", date + "T" + sm[1] + "+08:00",
                        date + "T" + sm[2] + "+08:00", date + "T" + sm[3] + "+08:00") + "\nMP" + sb + TAIL;
            }
            case "grid-weather/now": {
                Day d = new Day(c, now.toLocalDate());
                double t = d.temp(now.getHour());
                return head + "\nN" + f(iso(now), temp(t, imperial), ICON[d.sky], TEXT[d.sky], d.dir(), d.scale,
                        d.hum, fmt(d.precip / 24, 1), d.press, temp(t - d.scale / 2.0, imperial), d.w360, d.speed(), d.cloud,
                        temp(t - (100 - d.hum) / 5.0, imperial)) + TAIL;
            }
            case "grid-weather/3d": case "grid-weather/7d":
                for (int i = 0; i < (path.endsWith("7d") ? 7 : 3); i++) {
                    Day d = new Day(c, now.toLocalDate().plusDays(i));
                    int night = d.sky < 2 ? 50 : 0;
                    sb.append(i > 0 ? "|" : "").append(f(d.date, temp(d.mean + 4, imperial), temp(d.mean - 4, imperial), ICON[d.sky],
                            Integer.parseInt(ICON[d.sky]) + night, TEXT[d.sky], TEXT[d.sky], d.dir(),
                            d.dir(), d.scale, d.scale, d.w360, d.w360, d.speed(), d.speed(), d.hum,
                            fmt(d.precip, 1), d.press, d.cloud));
                }
                return head + "\nF" + sb + TAIL;
            case "grid-weather/24h": case "grid-weather/72h":
                for (int i = 1; i <= (path.endsWith("72h") ? 72 : 24); i++) {
                    sb.append(i > 1 ? "|" : "").append(hourly(c, now.truncatedTo(ChronoUnit.HOURS).plusHours(i), imperial, true));
                }
                return head + "\nH" + sb + TAIL;
            case "minutely/5m": {
                Day d = new Day(c, now.toLocalDate());
                for (int i = 0; i < 24; i++) {
                    LocalDateTime t = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 5 * 5 + 5 * i);
                    sb.append(i > 0 ? "|" : "").append(f(iso(t), fmt(d.precip / 288, 2), d.temp(t.getHour()) > 0 ? "rain" : "snow"));
                }
                return head + "\nS" + f(d.precip > 0 ? "未来两小时有" + TEXT[d.sky] : "未来两小时无降水") + "\nP" + sb + TAIL;
            }
            case "historical/weather": case "historical/air": {
                if (!date.isBefore(now.toLocalDate())) throw new IllegalArgumentException();
                String hist = "200\nB" + f(link);
                for (int h = 0; h < 24; h++) {
                    LocalDateTime t = date.atTime(h, 0);
                    sb.append(h > 0 ? "|" : "").append(path.endsWith("air") ? air(c, t) : hourly(c, t, imperial, false));
                }
                if (path.endsWith("air")) return hist + "\nAH" + sb + TAIL;
                Day d = new Day(c, date);
                String[] sm = sunMoon(c, date);
                double v = moonAge(date.atTime(12, 0));
                return hist + "\nD" + f(date, sm[0], sm[1], sm[2], sm[3], PHASE[phase(v)],
                        temp(d.mean + 4, imperial), temp(d.mean - 4, imperial), d.hum, fmt(d.precip, 1), d.press) + "\nH" + sb + TAIL;
            }
            case "ocean/tide": case "ocean/currents": return head + ocean(c, date, path.endsWith("tide")) + TAIL;
            case "warning/now": {
                for (String w : warnings(c, now)) sb.append(sb.length() > 0 ? "|" : "").append(w);
                return head + (sb.length() > 0 ? "\nW" + sb : "") + TAIL;
            }
        }
        return null;
    }

    /** Fields, each as a 3-digit hex length and the text. */
    private static String f(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object o : values) {
            String s = o == null ? "" : o.toString();
            sb.append(String.format("%03x", s.length())).append(s);
        }
        return sb.toString();
    }

    private static String iso(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")) + "+08:00"; }

    private static String fmt(double v, int decimals) { return String.format(Locale.ROOT, "%." + decimals + "f", v); }

    private static long temp(double celsius, boolean imperial) { return Math.round(imperial ? celsius * 9 / 5 + 32 : celsius); }

    private static double[] coords(String loc) {
        String[] p = loc == null ? new String[0] : loc.split(",");
        if (p.length != 2) return null;
        return new double[]{Double.parseDouble(p[1]), Double.parseDouble(p[0])};
    }

    /** Distance in km from a lat/lon to a city. */
    private static double km(double[] p, String[] c) {
        double la1 = Math.toRadians(p[0]), la2 = Math.toRadians(Double.parseDouble(c[3]));
        double dLon = Math.toRadians(Double.parseDouble(c[4]) - p[1]);
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLon)));
    }

    /** The city a location names: its id (with or without CN), name, pinyin, or "lon,lat" within 50 km of it. */
    private String[] city(String loc) {
        if (loc == null) return null;
        double[] p = coords(loc);
        for (String[] c : cities) {
            if (p != null ? km(p, c) <= 50 : c[0].equals(loc) || c[0].equals("CN" + loc) || c[1].equals(loc) || c[5].equalsIgnoreCase(loc)) return c;
        }
        return null;
    }

    /** Cities whose name or pinyin starts with the location (or the city it names), within adm and city when given. */
    private List<String[]> lookup(String loc, Map<String, String> q) {
        if (loc == null || loc.isEmpty()) throw new IllegalArgumentException();
        List<String[]> found = new ArrayList<>();
        String[] one = city(loc);
        for (String[] c : cities) {
            if ((c == one || c[1].startsWith(loc) || c[5].startsWith(loc.toLowerCase()))
                    && (q.get("adm") == null || q.get("adm").equals(c[1]) || q.get("adm").equals(c[2]))
                    && (q.get("city") == null || q.get("city").equals(c[1]))) found.add(c);
        }
        return found;
    }

    private static String geo(List<String[]> found, Map<String, String> q, boolean poi) {
        String range = q.getOrDefault("range", "world");
        if (!range.equals("cn") && !range.equals("world")) return "404";
        int number = Math.min(20, Integer.parseInt(q.getOrDefault("number", "10")));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(number, found.size()); i++) {
            String[] c = found.get(i);
            sb.append(i > 0 ? "|" : "").append(f(c[1], c[0], c[3], c[4], c[1], c[2], "中国", "Asia/Shanghai", "+08:00", "0",
                    poi ? q.get("type") : "city", i + 1)).append(poi ? "" : f("https://www.qweather.com/weather/" + c[5] + "-" + c[0].substring(2) + ".html"));
        }
        return sb.length() == 0 ? "404" : "200\n" + sb + TAIL;
    }

    /** The weather of a city on a day, from its latitude, the season and a seed of the city and the date. */
    private static final class Day {
        final LocalDate date;
        final double mean, precip;
        final int sky, scale, w360, hum, press, cloud;

        Day(String[] c, LocalDate date) {
            this.date = date;
            double lat = Double.parseDouble(c[3]);
            Random r = new Random((c[0] + date).hashCode());
            // Weather here is invented, seeded from the city id and the date, so the same city and
            // day always give the same values; QWeather answers with observed and forecast data
            // instead.
            mean = 26 - 0.5 * (lat - 20) - 0.6 * (lat - 13) * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0) + 2 * r.nextGaussian();
            sky = new int[]{0, 0, 0, 0, 1, 1, 1, 2, 3, 4}[r.nextInt(10)];
            precip = sky == 3 ? 1 + 8 * r.nextDouble() : sky == 4 ? 10 + 30 * r.nextDouble() : 0;
            scale = 1 + r.nextInt(6);
            w360 = r.nextInt(360);
            hum = 40 + r.nextInt(30) + 8 * sky;
            press = 1000 + r.nextInt(25);
            cloud = 20 * sky + r.nextInt(20);
        }

        double temp(int hour) { return mean + 4 * Math.sin(2 * Math.PI * (hour - 9) / 24); }

        /** km/h of the Beaufort scale: 0.836 B^1.5 m/s. */
        long speed() { return Math.round(0.836 * Math.pow(scale, 1.5) * 3.6); }

        String dir() { return DIR[(w360 + 22) / 45 % 8]; }
    }

    private static String hourly(String[] c, LocalDateTime t, boolean imperial, boolean grid) {
        Day d = new Day(c, t.toLocalDate());
        String tp = String.valueOf(temp(d.temp(t.getHour()), imperial)), dir = d.dir(), p = fmt(d.precip / 24, 1);
        return grid ? f(iso(t), tp, ICON[d.sky], TEXT[d.sky], dir, d.scale, p, d.w360, d.speed(), d.hum, d.press, d.cloud,
                temp(d.temp(t.getHour()) - (100 - d.hum) / 5.0, imperial))
                : f(iso(t), tp, ICON[d.sky], TEXT[d.sky], p, d.w360, dir, d.scale, d.speed(), d.hum, d.press);
    }

    /** AQI, level, category and primary pollutant of a city at an hour. */
    private static String[] aqi(String[] c, LocalDateTime t) {
        int aqi = 20 + new Random((c[0] + t.truncatedTo(ChronoUnit.HOURS)).hashCode()).nextInt(180);
        int level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
        return new String[]{String.valueOf(aqi), String.valueOf(level), AQI_CAT[level - 1], aqi <= 50 ? "NA" : "PM2.5"};
    }

    /** pubTime, AQI, level, category, primary, then pm10, pm2.5 (the PM2.5 IAQI breakpoints read backwards), no2, so2, co, o3. */
    private static String air(String[] c, LocalDateTime t) {
        String[] a = aqi(c, t);
        int aqi = Integer.parseInt(a[0]);
        int[] iaqi = {0, 50, 100, 150, 200}, pm = {0, 35, 75, 115, 150};
        int i = 0;
        while (aqi > iaqi[i + 1]) i++;
        long pm25 = Math.round(pm[i] + (pm[i + 1] - pm[i]) * (aqi - iaqi[i]) / 50.0);
        return f(iso(t), a[0], a[1], a[2], a[3], Math.round(pm25 * 1.6), pm25, 20 + aqi / 5, 5 + aqi / 20, fmt(0.5 + aqi / 300.0, 1), 60 + aqi / 4);
    }

    /** Moon age as a fraction of the synodic month, from the new moon of 2000-01-06 18:14 UTC. */
    private static double moonAge(LocalDateTime t) {
        double days = (t.toEpochSecond(TZ) - 947182440L) / 86400.0;
        return ((days / 29.530588853) % 1 + 1) % 1;
    }

    /** The eighth of the month a moon age falls in, new moon first. */
    private static int phase(double v) { return (int) ((v + 1 / 16.0) * 8) % 8; }

    /** Sunrise, sunset, moonrise and moonset (HH:mm) of a city on a day, with the declination and equation of time. */
    static String[] sunMoon(String[] c, LocalDate date) {
        double lat = Math.toRadians(Double.parseDouble(c[3])), lon = Double.parseDouble(c[4]);
        int n = date.getDayOfYear();
        double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + n) / 365));
        double noon = 720 - 4 * (lon - 120) - eot(n);
        double half = 4 * Math.toDegrees(Math.acos((Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl))));
        double moonrise = noon - 372 + moonAge(date.atTime(12, 0)) * 1490.4;
        return new String[]{hhmm(noon - half), hhmm(noon + half), hhmm(moonrise), hhmm(moonrise + 745.2)};
    }

    private static double eot(int n) {
        double b = 2 * Math.PI * (n - 81) / 364;
        return 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
    }

    private static String hhmm(double minutes) {
        int m = (int) Math.round(((minutes % 1440) + 1440) % 1440) % 1440;
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    private static String solarElevation(Map<String, String> q) {
        double[] p = coords(q.get("location"));
        String time = q.get("time"), tz = q.getOrDefault("tz", "0800");
        if (p == null || time == null || !time.matches("\\d{4}") || !tz.matches("[+-]?\\d{4}")) throw new IllegalArgumentException();
        int n = LocalDate.parse(q.get("date"), DAY).getDayOfYear();
        double tzHours = Integer.parseInt(tz.replace("+", "")) / 100 + Integer.parseInt(tz.substring(tz.length() - 2)) / 60.0 * (tz.startsWith("-") ? -1 : 1);
        double solar = Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(2)) + 4 * (p[1] - 15 * tzHours) + eot(n);
        double h = Math.toRadians(solar / 4 - 180), lat = Math.toRadians(p[0]);
        double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + n) / 365));
        double el = Math.asin(Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(h));
        double az = Math.toDegrees(Math.atan2(Math.sin(h), Math.cos(h) * Math.sin(lat) - Math.tan(decl) * Math.cos(lat))) + 180;
        return "200\nSEA" + f(fmt(Math.toDegrees(el), 2), fmt(az, 2), hhmm(solar).replace(":", ""), fmt(Math.toDegrees(h), 2)) + TAIL;
    }

    /** Semidiurnal (12.42 h) tide whose high water and range follow the moon; currents run hardest between the tides. */
    private static String ocean(String[] c, LocalDate date, boolean tide) {
        double v = moonAge(date.atTime(12, 0));
        double amp = 1.2 + 0.5 * Math.cos(4 * Math.PI * v), hw = (v * 24.84 + Double.parseDouble(c[4]) / 30) % 12.42;
        StringBuilder table = new StringBuilder(), hours = new StringBuilder();
        for (double t = hw - 12.42; t < 24; t += 3.105) {
            int k = (int) Math.round((t - hw) / 3.105);
            if (t < 0 || (tide ? k % 2 != 0 : k % 2 == 0)) continue;
            LocalDateTime at = date.atStartOfDay().plusMinutes(Math.round(t * 60));
            table.append(table.length() > 0 ? "|" : "").append(tide
                    ? f(iso(at), fmt(2 + (k % 4 == 0 ? amp : -amp), 2), k % 4 == 0 ? "H" : "L")
                    : f(iso(at), Math.round(80 * amp), Math.floorMod(k, 4) == 1 ? 135 : 315));
        }
        for (int h = 0; h < 24; h++) {
            double phase = 2 * Math.PI * (h - hw) / 12.42;
            hours.append(h > 0 ? "|" : "").append(tide ? f(iso(date.atTime(h, 0)), fmt(2 + amp * Math.cos(phase), 2))
                    : f(iso(date.atTime(h, 0)), Math.round(80 * amp * Math.abs(Math.sin(phase))), Math.sin(phase) > 0 ? 135 : 315));
        }
        return "\nTF" + table + "\nTH" + hours;
    }

    private static int stormCount(int basin, int year) { return 2 + Math.floorMod(year * 7 + basin * 3, 5); }

    private static String stormList(String basin, int year, LocalDateTime now) {
        int b = BASINS.indexOf(basin);
        if (b < 0 || year < 2000 || year > now.getYear()) throw new IllegalArgumentException();
        StringBuilder sb = new StringBuilder();
        // The storms are made up: each basin gets 2 to 6 per year from a fixed formula, where
        // QWeather lists the storms that actually formed.
        for (int i = 1, n = stormCount(b, year); i <= n; i++) {
            String id = String.format("%s_%02d%02d", basin, year % 100, i);
            sb.append(i > 1 ? "|" : "").append(f(id, id.replace("_", ""), basin, year, year == now.getYear() && i == n ? 1 : 0));
        }
        return "200\nB" + f(iso(now), null) + "\nSL" + sb + TAIL;
    }

    /** A storm's 6-hourly track (8 points, poleward and westward from its basin's start, strengthening then weakening), or its 12-hourly forecast. */
    private static String storm(String id, boolean track, LocalDateTime now) {
        if (id == null || !id.matches("[A-Z]{2}_\\d{4}")) throw new IllegalArgumentException();
        int b = BASINS.indexOf(id.substring(0, 2)), year = 2000 + Integer.parseInt(id.substring(3, 5)), n = Integer.parseInt(id.substring(5));
        if (b < 0 || year > now.getYear() || n < 1 || n > stormCount(b, year)) return "404";
        boolean active = year == now.getYear() && n == stormCount(b, year);
        LocalDateTime y0 = LocalDateTime.of(year, 1, 1, 0, 0), end = year == now.getYear() ? now.minusHours(48) : y0.plusYears(1);
        LocalDateTime start = active ? now.truncatedTo(ChronoUnit.HOURS).minusHours(now.getHour() % 6 + 42)
                : y0.plusHours(Math.max(0, ChronoUnit.HOURS.between(y0, end)) * (n - 1) / stormCount(b, year) / 6 * 6);
        String head = "200\nB" + f(iso(now), null);
        StringBuilder sb = new StringBuilder();
        if (!track) {
            for (int i = 8; active && i < 18; i += 2) sb.append(sb.length() > 0 ? "|" : "").append(stormPoint(b, start, i));
            return head + "\nSDF" + sb + TAIL;
        }
        for (int i = 0; i < 8; i++) sb.append(i > 0 ? "|" : "").append(stormPoint(b, start, i)).append(radii(b, i, "SDT"));
        return head + "\nSDA" + (active ? 1 : 0) + (active ? "\nSDN" + stormPoint(b, start, 7) + radii(b, 7, "SDN") : "") + "\nSDT" + sb + TAIL;
    }

    private static double wind(int i) { return 15 + 25 * Math.sin(Math.PI * (i + 1) / 9); }

    private static String stormPoint(int b, LocalDateTime start, int i) {
        double w = wind(i), lat = BASIN_START[b][0] + 0.7 * i * Math.signum(BASIN_START[b][0]), lon = BASIN_START[b][1] - i;
        String type = w < 17.2 ? "TD" : w < 24.5 ? "TS" : w < 32.7 ? "STS" : w < 41.5 ? "TY" : w < 51 ? "STY" : "SuperTY";
        return f(iso(start.plusHours(6L * i)), fmt(lat, 1), fmt(lon, 1), type, 1010 - Math.round(1.3 * w), Math.round(w), 20,
                lat > 0 ? "西北" : "西南", lat > 0 ? 315 : 225);
    }

    /** Radii (km, NE SE SW NW) of 30, 50 and 64 knot winds, for the speeds the storm reaches. */
    private static String radii(int b, int i, String tag) {
        StringBuilder sb = new StringBuilder();
        double w = wind(i);
        int[] kt = {30, 50, 64};
        for (int k = 0; k < 3; k++) {
            double r = (w - kt[k] * 0.514) * 12;
            if (r > 0) sb.append('@').append(tag).append('R').append(kt[k]).append(f(Math.round(r), Math.round(r * 0.9), Math.round(r * 0.8), Math.round(r * 0.9)));
        }
        return sb.toString();
    }

    /** Warnings that today's weather of a city calls for: heat, rainstorm, gale and cold, as 16 fields each. */
    private static List<String> warnings(String[] c, LocalDateTime now) {
        Day d = new Day(c, now.toLocalDate());
        List<String> out = new ArrayList<>();
        Object[][] rules = {{d.mean + 4 >= 35, "1009", "高温", "最高气温将达" + Math.round(d.mean + 4) + "℃"},
                {d.precip >= 25, "1003", "暴雨", "降雨量将达" + Math.round(d.precip) + "毫米"},
                {d.scale >= 6, "1006", "大风", "风力将达" + d.scale + "级"},
                {d.mean - 4 <= -10, "1005", "寒潮", "最低气温将降至" + Math.round(d.mean - 4) + "℃"}};
        for (Object[] r : rules) {
            if (!(Boolean) r[0]) continue;
            // Every warning here is issued at blue level with severity Minor, while QWeather's
            // warnings carry the level and severity set by the issuing agency.
            String title = c[1] + "气象台发布" + r[2] + "蓝色预警";
            out.add(f(c[0].substring(2) + now.toLocalDate().format(DAY) + r[1], iso(now.truncatedTo(ChronoUnit.HOURS)), title,
                    iso(now.toLocalDate().atStartOfDay()), iso(now.toLocalDate().atTime(23, 59)), "active", "蓝色", r[1],
                    title + "：$EOF预计今天" + c[1] + r[3] + "，请注意防范。", c[2] + "气象台", r[2], null, null, null, "Minor", "Blue"));
        }
        return out;
    }
}
