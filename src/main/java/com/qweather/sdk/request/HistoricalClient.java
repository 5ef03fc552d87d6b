/*
 * Fetches historical weather and historical air quality for a location and date, and turns the
 * compact text reply into bean objects for a listener. Each query method hands a RequestTask to
 * runAfterRefresh. When the task runs, it builds a parameter map, signs it and issues an HTTP GET.
 * The callback parses the first returned string line by line: each line is recognised by a leading
 * tag, and the fields inside a record are length-prefixed by three hexadecimal characters. The
 * first reply line carries the status code, which decides whether the listener receives onSuccess
 * or onError.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.history.HistoricalAirBean;
import com.qweather.sdk.bean.history.HistoricalWeatherBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no fields of its own; the two query methods share one request-and-parse pattern and
 * differ only in the endpoint path and the record layouts they read.
 */
public class HistoricalClient extends BaseClient {

    /**
     * Only forwards the context to BaseClient, whose inherited helpers (runAfterRefresh,
     * signParams, getDatasetUrl) the query methods call.
     */
    public HistoricalClient(Context context) {
        super(context);
    }

    /**
     * 获取历史天气
     *
     * @param location     地区
     * @param date         需要查询的历史日期
     * @param lang         多语言
     * @param unit         单位
     * @param listener     监听
     */
    public void queryHistoricalWeather(final String location, final String date, final Lang lang,
                                       final Unit unit, final QWeather.OnResultWeatherHistoricalBeanListener listener){
        // Nothing is built or sent until runAfterRefresh invokes run(). The method is void, so
        // results reach the caller only through the listener callbacks.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                // A fresh map is built on every run. Location and date are put unconditionally,
                // even when null. Lang and unit are added only when given, so a null value simply
                // leaves that key out of the request.
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("date", date);
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                if (unit != null) {
                    params.put("unit", unit.getCode());
                }
                params.put("gzip", "y");
                // Signing happens after every key is in the map, so signParams sees the complete
                // parameter set. A parameter put after this call would not be part of what
                // signParams saw.
                signParams(params);
                // The endpoint is formed by appending the path to getDatasetUrl(). The anonymous
                // ResultCallback receives either a transport error or the list of reply strings.
                HttpClient.getInstance().get(getDatasetUrl() + "historical/weather", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are passed through unchanged. With a null listener
                        // they are dropped, as are all results below.
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> items) {
                        // A null or empty reply list returns here without touching the listener,
                        // so the caller receives neither onSuccess nor onError in this case.
                        if (items == null || items.size() <= 0) {
                            return;
                        }
                        // Only the first item is parsed. It holds the whole reply as
                        // newline-separated lines, each starting with a tag (B, RS, RL, D or H)
                        // that selects how the rest of the line is read.
                        String result = items.get(0);
                        String[] strings = result.split("\n");
                        HistoricalWeatherBean historicalWeatherBean = new HistoricalWeatherBean();
                        Basic basic = new Basic();
                        Refer refer = new Refer();
                        ArrayList<String> license = new ArrayList<>();
                        ArrayList<String> sources = new ArrayList<>();
                        HistoricalWeatherBean.DailyBean dailyBean = new HistoricalWeatherBean.DailyBean();
                        ArrayList<HistoricalWeatherBean.HourlyBean> hourlyBeanList = new ArrayList<>();
                        // The tag tests below are separate ifs, not an else-if chain, and the B,
                        // RS and RL branches reassign str. A line is therefore also tested against
                        // later tags using whatever text remains after an earlier branch trimmed
                        // it. The first line is both read as the status code and tested against
                        // the tags.
                        for (int i = 0; i < strings.length; i++){
                            String str = strings[i];
                            if (i == 0) {
                                // Code.toEnum receives the entire first line. The resulting code
                                // is what the final OK/NO_DATA check compares against.
                                historicalWeatherBean.setCode(Code.toEnum(str));
                            }
                            if (str.startsWith("B")) {
                                str = str.substring(1);
                                // Single-field record: the loop runs once, and the switch position
                                // selects the Basic setter. The same length-prefixed reading step
                                // is repeated for every record type in this class.
                                for (int j = 0; j < 1; j++) {
                                    // Once a record runs out of characters, "000" is substituted.
                                    // The remaining positions then read as zero-length fields and
                                    // come out null, rather than failing on substring.
                                    if (TextUtils.isEmpty(str)) {
                                        str = "000";
                                    }
                                    // The first three characters are parsed in base 16 and used as
                                    // the field length. Example: for "00Aabcdefghijrest" the
                                    // length is 10, subs becomes "abcdefghij", and str continues
                                    // with "rest" for the next position.
                                    int format16 = ViewStringHelper.parseSubstringRadix(str, 0, 3, 16);
                                    String subs = format16 > 0 ? str.substring(3, 3 + format16) : "";
                                    // Zero-length fields are stored as null, never as empty
                                    // strings, so bean consumers must check for null.
                                    subs = TextUtils.isEmpty(subs) ? null : subs;
                                    str = str.substring(3 + format16);
                                    switch (j) {
                                        case 0:
                                            basic.setFxLink(subs);
                                            break;
                                    }
                                }
                            }
                            if (str.startsWith("RS")) {
                                str = str.substring(2);
                                // After the two-character tag is removed, the line is handed to
                                // splitIntoList with the '|' pattern and the sources list, which
                                // later becomes the Refer sources. Further RS lines are handed the
                                // same list.
                                ViewStringHelper.splitIntoList(str,"\\|", sources);
                            }
                            if (str.startsWith("RL")) {
                                str = str.substring(2);
                                // Same handling as RS, but the result lands in the license list
                                // attached to Refer.
                                ViewStringHelper.splitIntoList(str,"\\|", license);
                            }
                            // The daily record holds eleven length-prefixed fields in a fixed
                            // order. Position j alone decides which DailyBean setter receives each
                            // value, so a change in the server's field order would fill the wrong
                            // properties without any error. A second D line would overwrite the
                            // same dailyBean.
                            if (str.startsWith("D")) {
                                str = str.substring(1);
                                for (int j = 0; j < 11; j++) {
                                    if (TextUtils.isEmpty(str)) {
                                        str = "000";
                                    }
                                    int format16 = ViewStringHelper.parseSubstringRadix(str, 0, 3, 16);
                                    String subs = format16 > 0 ? str.substring(3, 3 + format16) : "";
                                    subs = TextUtils.isEmpty(subs) ? null : subs;
                                    str = str.substring(3 + format16);
                                    switch (j) {
                                        case 0:
                                            dailyBean.setDate(subs);
                                            break;

                                        case 1:
                                            dailyBean.setSunrise(subs);
                                            break;

                                        case 2:
                                            dailyBean.setSunset(subs);
                                            break;

                                        case 3:
                                            dailyBean.setMoonRise(subs);
                                            break;

                                        case 4:
                                            dailyBean.setMoonSet(subs);
                                            break;

                                        case 5:
                                            dailyBean.setMoonPhase(subs);
                                            break;

                                        case 6:
                                            dailyBean.setTempMax(subs);
                                            break;

                                        case 7:
                                            dailyBean.setTempMin(subs);
                                            break;

                                        case 8:
                                            dailyBean.setHumidity(subs);
                                            break;

                                        case 9:
                                            dailyBean.setPrecip(subs);
                                            break;

                                        case 10:
                                            dailyBean.setPressure(subs);
                                            break;
                                    }
                                }
                            }

                            if (str.startsWith("H")) {
                                str = str.substring(1);
                                // Hourly records are separated by '|'. String.split drops trailing
                                // empty entries, but an empty entry in the middle still yields a
                                // HourlyBean whose eleven fields are all null, because of the
                                // "000" substitution.
                                String[] hourlyStr = str.split("\\|");
                                for (int i1 = 0; i1 < hourlyStr.length; i1++) {
                                    // A new bean is created per record, so list entries never
                                    // share state.
                                    HistoricalWeatherBean.HourlyBean hourlyBean = new HistoricalWeatherBean.HourlyBean();
                                    String hourly = hourlyStr[i1];
                                    // Each hourly record is consumed field by field. The hourly
                                    // variable shrinks after each step, and the switch maps the
                                    // eleven positions to setters in the same fixed way as the
                                    // daily record.
                                    for (int j = 0; j < 11; j++) {
                                        if (TextUtils.isEmpty(hourly)) {
                                            hourly = "000";
                                        }
                                        int format16 = ViewStringHelper.parseSubstringRadix(hourly, 0, 3, 16);
                                        String subs = format16 > 0 ? hourly.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        hourly = hourly.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                hourlyBean.setTime(subs);
                                                break;

                                            case 1:
                                                hourlyBean.setTemp(subs);
                                                break;

                                            case 2:
                                                hourlyBean.setIcon(subs);
                                                break;

                                            case 3:
                                                hourlyBean.setText(subs);
                                                break;

                                            case 4:
                                                hourlyBean.setPrecip(subs);
                                                break;

                                            case 5:
                                                hourlyBean.setWind360(subs);
                                                break;

                                            case 6:
                                                hourlyBean.setWindDir(subs);
                                                break;

                                            case 7:
                                                hourlyBean.setWindScale(subs);
                                                break;

                                            case 8:
                                                hourlyBean.setWindSpeed(subs);
                                                break;

                                            case 9:
                                                hourlyBean.setHumidity(subs);
                                                break;

                                            case 10:
                                                hourlyBean.setPressure(subs);
                                                break;
                                        }
                                    }

                                    // Beans are appended in reply order. Any further H line
                                    // extends the same list instead of replacing it.
                                    hourlyBeanList.add(hourlyBean);
                                }
                            }
                        }

                        // Refer and Basic are attached whether or not a matching line appeared;
                        // missing data shows up as empty lists or null fields, not as absent
                        // objects.
                        refer.setSourcesList(sources);
                        refer.setLicenseList(license);

                        historicalWeatherBean.setBasic(basic);
                        historicalWeatherBean.setRefer(refer);
                        historicalWeatherBean.setDailyBean(dailyBean);
                        historicalWeatherBean.setHourlyBeans(hourlyBeanList);
                        if (listener != null) {
                            // Only OK and NO_DATA reach onSuccess, so a NO_DATA reply delivers a
                            // bean whose lists may be empty. Any other code, including whatever
                            // toEnum yields for an unrecognised first line, goes to onError with
                            // the code appended to the message text.
                            if (historicalWeatherBean.getCode() == Code.OK
                                    || historicalWeatherBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(historicalWeatherBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString(" History Weather data is empty, ").append(historicalWeatherBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取历史空气质量
     *
     * @param location     地区
     * @param date         需要查询的历史日期
     * @param lang         多语言
     * @param unit         单位
     * @param listener     监听
     */
    public void queryHistoricalAir(final String location, final String date, final Lang lang,
                                       final Unit unit, final QWeather.OnResultAirHistoricalBeanListener listener){
        // Same request flow as queryHistoricalWeather: lang and unit are optional, the map is
        // signed last, and the GET targets the historical/air path under getDatasetUrl().
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("date", date);
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                if (unit != null) {
                    params.put("unit", unit.getCode());
                }
                params.put("gzip", "y");
                signParams(params);
                HttpClient.getInstance().get(getDatasetUrl() + "historical/air", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> items) {
                        // As in the weather query, an empty reply list ends processing without any
                        // listener call.
                        if (items == null || items.size() <= 0) {
                            return;
                        }
                        String result = items.get(0);
                        // This reply uses the B, RS and RL tags plus AH. There is no daily record,
                        // so only hourly air entries are collected.
                        String[] strings = result.split("\n");
                        HistoricalAirBean historicalAirBean = new HistoricalAirBean();
                        Basic basic = new Basic();
                        Refer refer = new Refer();
                        ArrayList<String> license = new ArrayList<>();
                        ArrayList<String> sources = new ArrayList<>();
                        ArrayList<HistoricalAirBean.AirHourlyBean> airHourlyBeans = new ArrayList<>();
                        // The same independent-if structure applies: trimmed remainders are
                        // re-tested against later tags, and the first line is also tag-tested
                        // after being read as the code.
                        for (int i = 0; i < strings.length; i++){
                            String str = strings[i];
                            if (i == 0) {
                                historicalAirBean.setCode(Code.toEnum(str));
                            }
                            // The B record here has a single field, read with the same
                            // three-hex-digit length prefix, and feeds only the link on Basic.
                            if (str.startsWith("B")) {
                                str = str.substring(1);
                                for (int j = 0; j < 1; j++) {
                                    if (TextUtils.isEmpty(str)) {
                                        str = "000";
                                    }
                                    int format16 = ViewStringHelper.parseSubstringRadix(str, 0, 3, 16);
                                    String subs = format16 > 0 ? str.substring(3, 3 + format16) : "";
                                    subs = TextUtils.isEmpty(subs) ? null : subs;
                                    str = str.substring(3 + format16);
                                    switch (j) {
                                        case 0:
                                            basic.setFxLink(subs);
                                            break;
                                    }
                                }
                            }
                            if (str.startsWith("RS")) {
                                str = str.substring(2);
                                ViewStringHelper.splitIntoList(str,"\\|", sources);
                            }
                            if (str.startsWith("RL")) {
                                str = str.substring(2);
                                ViewStringHelper.splitIntoList(str,"\\|", license);
                            }

                            // AH is a two-character tag, so two characters are stripped before the
                            // '|' split. Each resulting entry becomes one AirHourlyBean.
                            if (str.startsWith("AH")) {
                                str = str.substring(2);
                                String[] airStr = str.split("\\|");
                                for (int i1 = 0; i1 < airStr.length; i1++) {
                                    HistoricalAirBean.AirHourlyBean airHourly = new HistoricalAirBean.AirHourlyBean();
                                    String air = airStr[i1];
                                    // Each air entry carries eleven length-prefixed fields read in
                                    // switch order. A short entry still yields a bean, with its
                                    // missing trailing fields set to null through the "000"
                                    // substitution.
                                    for (int j = 0; j < 11; j++) {
                                        if (TextUtils.isEmpty(air)) {
                                            air = "000";
                                        }
                                        // Same worked rule as elsewhere: for "002xy005hello", the
                                        // first field is "xy" and the second is "hello".
                                        int format16 = ViewStringHelper.parseSubstringRadix(air, 0, 3, 16);
                                        String subs = format16 > 0 ? air.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        air = air.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                airHourly.setPubTime(subs);
                                                break;

                                            case 1:
                                                airHourly.setAqi(subs);
                                                break;

                                            case 2:
                                                airHourly.setLevel(subs);
                                                break;

                                            case 3:
                                                airHourly.setCategory(subs);
                                                break;

                                            case 4:
                                                airHourly.setPrimary(subs);
                                                break;

                                            case 5:
                                                airHourly.setPm10(subs);
                                                break;

                                            case 6:
                                                airHourly.setPm2p5(subs);
                                                break;

                                            case 7:
                                                airHourly.setNo2(subs);
                                                break;

                                            case 8:
                                                airHourly.setSo2(subs);
                                                break;

                                            case 9:
                                                airHourly.setCo(subs);
                                                break;

                                            case 10:
                                                airHourly.setO3(subs);
                                                break;
                                        }
                                    }

                                    // Entries are appended in reply order, and further AH lines
                                    // extend the same list.
                                    airHourlyBeans.add(airHourly);
                                }
                            }
                        }

                        refer.setSourcesList(sources);
                        refer.setLicenseList(license);

                        historicalAirBean.setBasic(basic);
                        historicalAirBean.setRefer(refer);
                        // Basic, Refer and the hourly list are set before the status check, so an
                        // onSuccess call always receives a fully assembled bean.
                        historicalAirBean.setAirHourlyBeans(airHourlyBeans);
                        if (listener != null) {
                            // The OK/NO_DATA rule is identical to the weather query. Other codes
                            // produce a RuntimeException whose message ends with the code.
                            if (historicalAirBean.getCode() == Code.OK
                                    || historicalAirBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(historicalAirBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString(" History Weather data is empty, ").append(historicalAirBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });
    }

}
