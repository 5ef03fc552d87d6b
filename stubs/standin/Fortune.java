// Part of the backend stand-in (see Backend): the constellation fortune of app/constellation, derived
// from the sign and the period (today, tomorrow, week, month) it covers.
package standin;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Fortune {
    static final List<String> SIGNS = Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");
    static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色", "银色"};
    static final String[] MOOD = {"运势低迷，宜静不宜动，凡事多留余地。", "运势平稳，按部就班即可顺利。", "运势上扬，把握机会会有收获。", "运势极佳，诸事顺遂，放手去做。"};
    static final String[] LOVE = {"感情上容易误会，多些耐心沟通。", "感情平淡，适合安排一次约会。", "感情甜蜜，单身者有望遇到心仪对象。"};
    static final String[] MONEY = {"财运一般，控制开支。", "正财稳定，偏财平平。", "财运旺盛，投资有望获利。"};
    static final String[] WORK = {"工作压力较大，注意调整节奏。", "工作平顺，稳步推进即可。", "工作效率高，容易得到认可。"};
    static final String[] HEALTH = {"注意休息，避免熬夜。", "身体状况良好，保持规律作息。", "精力充沛，适合运动锻炼。"};

    static int score(String key) { return 40 + Backend.hash(key) % 61; }

    static String tier(String[] texts, int score) { return texts[Math.min(texts.length - 1, (score - 40) * texts.length / 61)]; }

    /** today and tomorrow give scores; week gives texts for the week, month "title：text" fields for the month. */
    static Map<String, Object> of(String sign, String type, LocalDate today) {
        if (sign == null || !SIGNS.contains(sign)) sign = SIGNS.get(0);
        if (type == null) type = "today";
        LocalDate from = type.equals("tomorrow") ? today.plusDays(1) : type.equals("week") ? today.with(DayOfWeek.MONDAY)
                : type.equals("month") ? today.withDayOfMonth(1) : today;
        String key = sign + type + from;
        // The scores are hashes of the sign, period and start date, each in 40..100, so they stay
        // the same for the same inputs rather than coming from any real reading.
        int all = score(key + "all"), love = score(key + "love"), money = score(key + "money"), work = score(key + "work"), health = score(key + "health");
        String summary = tier(MOOD, all) + tier(LOVE, love) + tier(WORK, work);
        if (type.equals("month")) {
            return Backend.map("name", sign, "date", from.toString(), "month", "" + from.getMonthValue(), "all", "综合：" + summary,
                    "health", "健康：" + tier(HEALTH, health), "love", "恋情：" + tier(LOVE, love), "money", "财运：" + tier(MONEY, money),
                    "work", "工作：" + tier(WORK, work));
        }
        if (type.equals("week")) {
            return Backend.map("name", sign, "date", from.toString(), "weekth", "" + from.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                    "month", "" + from.getMonthValue(), "summary", summary, "health", tier(HEALTH, health), "love", tier(LOVE, love),
                    "money", tier(MONEY, money), "work", tier(WORK, work), "job", tier(WORK, all), "all", "" + all);
        }
        int h = Backend.hash(key);
        return Backend.map("name", sign, "date", from.toString(), "datetime", from.toString(), "all", "" + all, "love", "" + love,
                "money", "" + money, "work", "" + work, "health", "" + health, "color", COLORS[h % COLORS.length],
                "number", "" + (1 + h / 10 % 9), "QFriend", SIGNS.get(h / 90 % 12), "summary", summary);
    }
}
