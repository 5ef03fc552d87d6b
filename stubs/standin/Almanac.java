// Part of the backend stand-in (see Backend): the almanac of calendar/json/pc_wnl and the festivals,
// computed from the date (stem-branch pillars, solar terms, lunar date, day officer's good and bad activities).
package standin;

import app.core.AdSizeUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Almanac {
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** C of the 21st-century solar-term rule: day = [Y*0.2422 + C] - [L/4] (Y = year % 100). */
    static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    static final String[] NAYIN = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 长流水 "
            + "沙中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split(" ");
    static final String MANSIONS = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸";
    static final LocalDate JIAZI_DAY = LocalDate.of(1949, 10, 1);

    /** Day of month of solar term i (0 = 小寒 in January) in the year. */
    static int termDay(int year, int i) {
        int y = year % 100;
        return (int) (y * 0.2422 + TERM_C[i]) - (i < 4 ? (y - 1) / 4 : y / 4);
    }

    static LocalDate termDate(int year, int i) { return LocalDate.of(year, i / 2 + 1, termDay(year, i)); }

    static String gz(int cycle) { return "" + STEMS.charAt(cycle % 10) + BRANCHES.charAt(cycle % 12); }

    static int cycleOf(int stem, int branch) { return ((6 * stem - 5 * branch) % 60 + 60) % 60; }

    static AdSizeUtils.LunarDate lunar(LocalDate d) {
        return AdSizeUtils.getLunarInfo(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant())).getLunarCalendar();
    }

    static String festival(LocalDate d) {
        List<String> out = new ArrayList<>();
        String md = d.toString().substring(5);
        String[][] solar = {{"01-01", "元旦"}, {"02-14", "情人节"}, {"03-08", "妇女节"}, {"03-12", "植树节"}, {"05-01", "劳动节"}, {"05-04", "青年节"},
                {"06-01", "儿童节"}, {"07-01", "建党节"}, {"08-01", "建军节"}, {"09-10", "教师节"}, {"10-01", "国庆节"}, {"12-25", "圣诞节"}};
        for (String[] s : solar) if (s[0].equals(md)) out.add(s[1]);
        AdSizeUtils.LunarDate l = lunar(d);
        String[][] lunar = {{"1-1", "春节"}, {"1-15", "元宵节"}, {"5-5", "端午节"}, {"7-7", "七夕节"}, {"7-15", "中元节"}, {"8-15", "中秋节"}, {"9-9", "重阳节"}, {"12-8", "腊八节"}};
        for (String[] s : lunar) if (!l.isLeap() && s[0].equals(l.getMonth() + "-" + l.getDay())) out.add(s[1]);
        if (lunar(d.plusDays(1)).getMonth() == 1 && lunar(d.plusDays(1)).getDay() == 1) out.add("除夕");
        if (d.equals(termDate(d.getYear(), 6))) out.add("清明节");
        return String.join(" ", out);
    }

    static Map<String, Object> day(LocalDate d, List<String[]> officers) {
        int y = d.getYear(), m = d.getMonthValue();
        // Year and month pillars change at the jie terms (立春 for the year); day pillar from 1949-10-01 (甲子).
        boolean afterJie = d.getDayOfMonth() >= termDay(y, 2 * (m - 1));
        int monthBranch = afterJie ? m % 12 : (m + 11) % 12;
        int pillarYear = m > 2 || (m == 2 && afterJie) ? y : y - 1;
        int yearCycle = ((pillarYear - 4) % 60 + 60) % 60;
        int monthStem = ((yearCycle % 10) % 5 * 2 + 2 + (monthBranch + 10) % 12) % 10;
        int monthCycle = cycleOf(monthStem, monthBranch);
        int dayCycle = (int) (((d.toEpochDay() - JIAZI_DAY.toEpochDay()) % 60 + 60) % 60);
        String[] officer = officers.get(((dayCycle % 12) - monthBranch + 12) % 12);
        int pass = -1, term = 0;
        LocalDate next = null;
        for (int yy = y - 1; yy <= y + 1 && next == null; yy++) for (int i = 0; i < 24; i++) {
            LocalDate t = termDate(yy, i);
            if (!t.isAfter(d)) { pass = (int) (d.toEpochDay() - t.toEpochDay()) + 1; term = i; } else { next = t; break; }
        }
        AdSizeUtils.LunarDate l = lunar(d);
        int ld = l.getDay();
        String phase = ld == 1 ? "朔月" : ld < 7 ? "蛾眉月" : ld < 9 ? "上弦月" : ld < 15 ? "盈凸月" : ld < 17 ? "满月" : ld < 23 ? "亏凸月" : ld < 25 ? "下弦月" : ld < 30 ? "残月" : "晦月";
        return Backend.map("nian", y, "yue", m, "ri", d.getDayOfMonth(), "week", d.getDayOfWeek().getValue() % 7,
                "dddd", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                "gz_nian", gz(yearCycle), "gz_yue", gz(monthCycle), "gz_ri", gz(dayCycle), "shengxiao", "" + ZODIAC.charAt(yearCycle % 12),
                "wx_nian", NAYIN[yearCycle / 2], "wx_yue", NAYIN[monthCycle / 2], "wx_ri", NAYIN[dayCycle / 2],
                "n_yueri", l.getLunarMonth() + l.getLunarDay(), "yuexiang", phase,
                "xingxiu", MANSIONS.charAt((int) Math.floorMod(d.toEpochDay(), 28L)) + "宿", "jieri", festival(d),
                "jieqi_link", TERMS[term], "jieqi_pass", pass, "jieqi_next_link", TERMS[(term + 1) % 24],
                "jieqi_next", next == null ? 0 : (int) (next.toEpochDay() - d.toEpochDay()),
                "yi", Arrays.asList(officer[1].split(" ")), "ji", Arrays.asList(officer[2].split(" ")));
    }

    static Map<String, Object> month(int year, int month) {
        List<String[]> officers = Backend.rows("almanac.tsv");
        List<Object> days = new ArrayList<>();
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) days.add(day(d, officers));
        return Backend.map("year", year, "month", month, "nian_yue", year + "年" + month + "月", "data", days);
    }
}
