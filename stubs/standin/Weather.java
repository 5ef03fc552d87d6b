// Part of the backend stand-in (see Backend): the weather of tianqiApi/free/v2032 and the life
// indices of tianqiApi/lifePro, derived from the city (latitude, longitude, id) and the date.
package standin;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the weather and life-index maps from a hash of the city id and date plus seasonal and
 * sunrise formulas, so the same city and date always give the same numbers, unlike the real
 * tianqiApi service, which returns observed and forecast data that change independently of such a
 * formula.
 */
final class Weather {
    static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** One day of one city: high, low, weather, its icon, wind, wind level, humidity, rain chance. */
    static final class Day {
        final LocalDate date;
        final int high, low, windLevel, humidity, aqi, rain;
        final String wea, img, wind;
        final double lat, lon;

        Day(String[] city, LocalDate d) {
            date = d; lat = Double.parseDouble(city[3]); lon = Double.parseDouble(city[4]);
            int h = Backend.hash(city[0] + d);
            // Seasonal mean and swing by latitude, peaking mid-July.
            double season = Math.sin(2 * Math.PI * (d.getDayOfYear() - 105) / 365.0);
            double avg = 25 - (lat - 20) * 0.55 + (8 + (lat - 20) * 0.5) * season + (h % 7 - 3);
            high = (int) Math.round(avg + 4 + h / 7 % 3);
            low = (int) Math.round(avg - 4 - h / 21 % 3);
            int m = d.getMonthValue(), p = h / 63 % 100, rainChance = m >= 5 && m <= 9 ? 40 : 20;
            rain = p < rainChance ? (p < rainChance / 3 ? 2 : 1) : 0;
            if (rain > 0) {
                boolean snow = low < 0;
                wea = snow ? (rain == 2 ? "中雪" : "小雪") : rain == 2 ? (m >= 6 && m <= 8 ? "雷阵雨" : "中雨") : "小雨";
                img = snow ? "xue" : wea.equals("雷阵雨") ? "lei" : "yu";
            } else {
                wea = p < rainChance + 30 ? "多云" : p < rainChance + 45 ? "阴" : "晴";
                img = wea.equals("多云") ? "yun" : wea.equals("阴") ? "yin" : "qing";
            }
            wind = WINDS[h / 6300 % 8];
            windLevel = 1 + h / 50400 % 5;
            humidity = Math.min(95, 35 + rain * 25 + h / 252000 % 20);
            aqi = 20 + h / 5040000 % 130;
        }

        /** Sunrise or sunset, local China time: declination and hour angle, noon shifted by longitude. */
        String sun(boolean rise) {
            double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365.0));
            double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(lat)) * Math.tan(decl))))) / 15;
            int min = (int) Math.round((12 + (120 - lon) / 15 + (rise ? -ha : ha)) * 60);
            return String.format("%02d:%02d", min / 60, min % 60);
        }

        int temAt(int hour) {
            return (int) Math.round((high + low) / 2.0 - (high - low) / 2.0 * Math.cos(2 * Math.PI * (hour - 2) / 24.0));
        }

        String airLevel() { return aqi <= 50 ? "优" : aqi <= 100 ? "良" : "轻度污染"; }

        String uv() { return img.equals("qing") ? (high >= 25 ? "强" : "中等") : "弱"; }
    }

    static Map<String, Object> of(String[] city, LocalDate today, LocalTime now) {
        List<Object> month = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Day d = new Day(city, today.plusDays(i));
            String win = d.wind + d.windLevel + "级";
            String[] sm = QWeatherServer.sunMoon(city, d.date);
            // Each day's day and night weather, icon and wind are copied from one value here,
            // whereas the real service forecasts day and night separately.
            month.add(Backend.map("date", d.date.toString(), "week", "星期" + "一二三四五六日".charAt(d.date.getDayOfWeek().getValue() - 1),
                    "wea", d.wea, "wea_img", d.img, "wea_day", d.wea, "wea_day_img", d.img, "wea_night", d.wea, "wea_night_img", d.img,
                    "tem1", "" + d.high, "tem2", "" + d.low, "win", win, "win_day", win, "win_night", win,
                    "sunrise", d.sun(true), "sunset", d.sun(false), "moonrise", sm[2], "moonset", sm[3], "air", "" + d.aqi, "air_level", d.airLevel(), "humidity", d.humidity + "%",
                    "rain_pcpn", "" + d.rain * 6, "uvIndex", "" + ("强".equals(d.uv()) ? 7 : "中等".equals(d.uv()) ? 4 : 2), "uvDescription", d.uv(),
                    "date_nl", Backend.lunarText(d.date), "narrative_day", d.wea + "，最高" + d.high + "℃", "narrative_night", d.wea + "，最低" + d.low + "℃"));
        }
        Day t = new Day(city, today);
        List<Object> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            int hour = (now.getHour() + i) % 24;
            Day d = now.getHour() + i >= 24 ? new Day(city, today.plusDays(1)) : t;
            hours.add(Backend.map("hours", String.format("%02d:00", hour), "wea", d.wea, "wea_img", d.img, "tem", "" + d.temAt(hour),
                    "win", d.wind, "win_speed", d.windLevel + "级", "aqinum", "" + d.aqi, "aqi", d.airLevel(), "rain_pcpn", "" + d.rain * 6));
        }
        List<Object> alarms = new ArrayList<>();
        if (t.high >= 35) alarms.add(Backend.map("alarm_type", "高温", "alarm_level", "黄色", "alarm_title", city[1] + "发布高温黄色预警", "alarm_content", "预计最高气温" + t.high + "℃，注意防暑降温。"));
        if (t.rain == 2) alarms.add(Backend.map("alarm_type", "暴雨", "alarm_level", "蓝色", "alarm_title", city[1] + "发布暴雨蓝色预警", "alarm_content", "预计有较强降水，注意防范。"));
        // Carbon monoxide is always the fixed "0.6" here, and the other pollutants are fixed
        // fractions of the AQI, rather than separate readings as the real service reports.
        Map<String, Object> aqi = Backend.map("city", city[1], "cityid", city[0], "air", "" + t.aqi, "air_level", t.airLevel(),
                "air_tips", t.aqi <= 50 ? "空气很好，可以外出活动。" : t.aqi <= 100 ? "空气尚可，敏感人群减少户外活动。" : "空气较差，减少外出。",
                "pm25", "" + t.aqi * 6 / 10, "pm10", "" + t.aqi * 9 / 10, "o3", "" + t.aqi / 2, "co", "0.6", "no2", "" + t.aqi / 3, "so2", "" + t.aqi / 10,
                "kouzhao", t.aqi > 100 ? "建议佩戴口罩" : "无需佩戴口罩", "yundong", t.aqi > 100 ? "减少户外运动" : "适宜户外运动");
        Map<String, Object> day = Backend.map("tem", "" + t.temAt(now.getHour()), "tem1", "" + t.high, "tem2", "" + t.low, "wea", t.wea, "wea_img", t.img,
                "win", t.wind, "win_meter", t.windLevel * 3 + "km/h", "win_speed", t.windLevel + "级", "sunrise", t.sun(true), "sunset", t.sun(false),
                "air", "" + t.aqi, "air_pm25", "" + t.aqi * 6 / 10, "air_level", t.airLevel(), "air_tips", aqi.get("air_tips"), "alarm", alarms, "aqi", aqi,
                "humidity", t.humidity + "%", "pressure", "" + (1013 - t.rain * 5), "rain_pcpn", "" + t.rain * 6, "uvIndex", "" + (t.uv().equals("强") ? 7 : 3),
                "uvDescription", t.uv(), "visibility", (20 - t.rain * 6) + "km", "hours", hours);
        return Backend.map("cityid", city[0], "city", city[1], "date", today.toString(), "update_time", String.format("%02d:%02d", now.getHour(), now.getMinute()),
                "nums", 30, "day", day, "month", month);
    }

    /** Each index of lifeindex.tsv picks one of its three levels by its rule on today's weather. */
    static Map<String, Object> lifeIndices(String[] city, LocalDate date) {
        Day d = new Day(city, date);
        Map<String, Object> out = Backend.map();
        for (String[] r : Backend.rows("lifeindex.tsv")) {
            int v;
            switch (r[2]) {
                case "tem": v = d.high >= 28 ? 0 : d.low >= 8 ? 1 : 2; break;
                case "rain": v = d.rain; break;
                case "wind": v = d.windLevel <= 2 ? 0 : d.windLevel <= 4 ? 1 : 2; break;
                case "sun": v = "强".equals(d.uv()) ? 0 : "中等".equals(d.uv()) ? 1 : 2; break;
                default: v = d.aqi <= 50 ? 0 : d.aqi <= 100 ? 1 : 2;
            }
            out.put(r[0], Backend.map("name", r[1], "level", r[3 + 2 * v], "desc", r[4 + 2 * v]));
        }
        return out;
    }
}
