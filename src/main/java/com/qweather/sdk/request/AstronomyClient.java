/*
 * Fetches sun times, moon times with phase records, and solar angle data from the v7 SDK astronomy
 * endpoints, and turns each line-based text response into a bean for a listener. Each public
 * method builds a parameter map and has BaseClient sign it. It then issues the GET inside
 * runAfterRefresh, so the shared host cache may be reloaded or refreshed first. The response's
 * first line is the status code, and later lines are recognised by a prefix (B, RS, RL, SM, MP,
 * SEA) whose body is a run of fields, each a three-character hex length followed by that many
 * characters. Only OK or NO_DATA codes reach onSuccess; other codes go to onError.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日出日落时间，
 * 月升月落时间
 * 太阳高度角
 */
public class AstronomyClient extends BaseClient {
    /**
     * Only hands the context to BaseClient, which also records the application context globally
     * the first time any client is built.
     */
    public AstronomyClient(Context context) {
        super(context);
    }

    /**
     * Requests sunrise and sunset for one location and date. When lang is null it is left out of
     * the map. A null or empty date is put in but then dropped by signParams, so it is never sent.
     * The listener may be null, in which case the response is still parsed and then discarded.
     */
    public void getSun(String  location, Lang lang, String  date, QWeather.OnResultSunListener listener) {
        // The task runs on the calling thread after runAfterRefresh has had the chance to reload
        // or refresh the cached host, so getV7SdkUrl below reads the newest host available.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                // A fresh map per call, since signParams mutates it by removing empty entries and
                // adding publicid, t and sign.
                Map<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null)
                    params.put("lang", lang.getCode());
                params.put("date", date);
                params.put("gzip", "y");
                // Signing must come after every parameter is in the map: the signature covers the
                // map's contents, and a key added afterwards would not be part of it.
                signParams(params);
                // The path is appended to a base that always ends in "/v7/sdk/", giving
                // ".../v7/sdk/astronomy/sun".
                HttpClient.getInstance().get(getV7SdkUrl() + "astronomy/sun", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // A null or empty result list ends the callback without calling the
                        // listener at all, so in that case the caller receives neither onSuccess
                        // nor onError.
                        if (result != null && result.size() > 0) {
                            String sunString = result.get(0);
                            // The body is a newline-separated text format, not JSON; each line is
                            // parsed on its own and can fill several beans.
                            String[] sunLines = sunString.split("\n");
                            SunBean sunBean = new SunBean();
                            Basic basic = new Basic();
                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();
                            // Lines may come in any order after the first; each one is matched
                            // only by its leading prefix.
                            for (int line = 0; line < sunLines.length; line++) {
                                String text = sunLines[line];
                                // The first line holds the status code. It still passes through
                                // the prefix checks below, which do nothing unless it starts with
                                // one of them.
                                if (line == 0) { //返回结果状态码
                                    String code = text;
                                    sunBean.setCode(Code.toEnum(code));
                                }
                                // A B line carries two length-prefixed fields, update time then
                                // link, in that order.
                                if (text.startsWith("B")) {
                                    text = text.substring(1);

                                    // Each pass consumes one field from the front of text: a
                                    // three-character hex length, then that many characters.
                                    // Example: "005abcde003xyz" yields "abcde" on the first pass
                                    // and "xyz" on the second, leaving text empty.
                                    for (int bi = 0; bi < 2; bi++) {
                                        // An exhausted line is replaced by "000", which parses as
                                        // length zero, so missing trailing fields come out as null
                                        // instead of failing on substring.
                                        if (TextUtils.isEmpty(text)) {
                                            text = "000";  //做个保护，避免越界
                                        }
                                        // 取值
                                        int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                        // Starts empty so a zero length leaves no value, which the
                                        // next check turns into null.
                                        String value = "";
                                        if (valueLength > 0) {
                                            value = text.substring(3, 3 + valueLength); //实际取值
                                        }
                                        // Zero-length fields become null rather than "", so absent
                                        // values look the same in every bean.
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;  //没取到
                                        }
                                        // Cutting off the consumed prefix is what moves the next
                                        // pass to the following field; without it every pass would
                                        // reread the first one.
                                        text = text.substring(3 + valueLength);

                                        if (bi == 0) {
                                            String updateTime = value;
                                            basic.setUpdateTime(updateTime);
                                        } else if (bi == 1) {
                                            String fxLink = value;
                                            basic.setFxLink(fxLink);
                                        }
                                    }
                                }
                                // These prefix tests are separate ifs on the current text, and the
                                // B and SM branches rewrite text, so the order of the checks
                                // decides what the rest of a line is compared with.
                                if (text.startsWith("RS")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = sourcesList;
                                    // The RS body is split at each pipe and appended to
                                    // sourcesList; the pattern is passed escaped, "\\|", as a
                                    // regex needs for a literal pipe.
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                // RL lines fill licenseList the same way; repeated RS or RL lines
                                // keep appending to the same list.
                                if (text.startsWith("RL")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = licenseList;
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                // An SM line holds four fields. For the sun only the first two,
                                // sunrise and sunset, are stored; the last two are read past and
                                // dropped.
                                if (text.startsWith("SM")) {
                                    text = text.substring(2);

                                    for (int bi = 0; bi < 4; bi++) {
                                        if (TextUtils.isEmpty(text)) {
                                            text = "000";  //做个保护，避免越界
                                        }
                                        // 取值
                                        int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                        String value = "";
                                        if (valueLength > 0) {
                                            value = text.substring(3, 3 + valueLength); //实际取值
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;  //没取到
                                        }
                                        // Passes two and three still advance text, which keeps the
                                        // walk aligned even though their values are unused here.
                                        text = text.substring(3 + valueLength);

                                        if (bi == 0) {
                                            String sunrise = value;
                                            sunBean.setSunrise(sunrise);
                                        } else if (bi == 1) {
                                            String sunset = value;
                                            sunBean.setSunset(sunset);
                                        }
                                    }
                                }
                            }
                            // The lists and the Basic are attached even when no matching line
                            // appeared, so callers get empty lists and a Basic with null fields
                            // rather than null objects.
                            refer.setSourcesList(sourcesList);
                            refer.setLicenseList(licenseList);
                            sunBean.setBasic(basic);
                            sunBean.setRefer(refer);
                            if (listener != null) {
                                // NO_DATA counts as success, so the listener can receive a bean
                                // with that code and null times. Any other code goes to onError,
                                // with the code appended to the message.
                                if (sunBean.getCode() == Code.OK || sunBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(sunBean);
                                } else {
                                    listener.onError(new RuntimeException(" scenicWeather data is empty, " + sunBean.getCode()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same request and parsing flow as getSun, but against astronomy/moon; the response can also
     * carry a list of moon phase records.
     */
    public void getMoon(String  location, Lang lang, String  date, QWeather.OnResultMoonListener listener) {
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null)
                    params.put("lang", lang.getCode());
                params.put("date", date);
                params.put("gzip", "y");
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "astronomy/moon", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        if (result != null && result.size() > 0) {
                            String moonString = result.get(0);
                            String[] moonLines = moonString.split("\n");
                            MoonBean moonBean = new MoonBean();
                            Basic basic = new Basic();
                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();
                            // Holds one MoonPhaseBean per pipe-separated record of the MP line, in
                            // response order.
                            ArrayList<MoonBean.MoonPhaseBean> moonPhaseBeans= new ArrayList<>();
                            for (int line = 0; line < moonLines.length; line++) {
                                String text = moonLines[line];
                                if (line == 0) { //返回结果状态码
                                    String code = text;
                                    // The code decides at the end whether the listener gets
                                    // onSuccess or onError.
                                    moonBean.setCode(Code.toEnum(code));
                                }
                                if (text.startsWith("B")) {
                                    text = text.substring(1);

                                    for (int bi = 0; bi < 2; bi++) {
                                        if (TextUtils.isEmpty(text)) {
                                            text = "000";  //做个保护，避免越界
                                        }
                                        // 取值
                                        int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                        String value = "";
                                        if (valueLength > 0) {
                                            value = text.substring(3, 3 + valueLength); //实际取值
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;  //没取到
                                        }
                                        text = text.substring(3 + valueLength);

                                        if (bi == 0) {
                                            String updateTime = value;
                                            basic.setUpdateTime(updateTime);
                                        } else if (bi == 1) {
                                            String fxLink = value;
                                            basic.setFxLink(fxLink);
                                        }
                                    }
                                }
                                if (text.startsWith("RS")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = sourcesList;
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                if (text.startsWith("RL")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = licenseList;
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                // The moon uses the same four-field SM layout but takes positions
                                // two and three (zero-based) as moonrise and moonset.
                                if (text.startsWith("SM")) {
                                    text = text.substring(2);

                                    for (int bi = 0; bi < 4; bi++) {
                                        if (TextUtils.isEmpty(text)) {
                                            text = "000";  //做个保护，避免越界
                                        }
                                        // 取值
                                        int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                        String value = "";
                                        if (valueLength > 0) {
                                            value = text.substring(3, 3 + valueLength); //实际取值
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;  //没取到
                                        }
                                        text = text.substring(3 + valueLength);

                                        // Passes 0 and 1 match neither test, so those values are
                                        // read and discarded.
                                        if (bi == 2) {
                                            String moonrise = value;
                                            moonBean.setMoonrise(moonrise);
                                        } else if (bi == 3) {
                                            String moonset = value;
                                            moonBean.setMoonset(moonset);
                                        }
                                    }
                                }
                                // An MP body is a list of records separated by pipes; each record
                                // is itself five length-prefixed fields.
                                if (text.startsWith("MP")) {
                                    text = text.substring(2);
                                    // Splitting first means the length prefixes are measured
                                    // within each record, not across the whole line.
                                    String[] worldLines = text.split("\\|");

                                    for (int world = 0; world < worldLines.length; world++) {
                                        MoonBean.MoonPhaseBean moonPhase = new MoonBean.MoonPhaseBean();
                                        // text now holds only this record, so each record starts
                                        // its own five-field walk, and a short record leaves its
                                        // trailing fields null.
                                        text = worldLines[world];
                                        // Fields in order: forecast time, value, name,
                                        // illumination, icon. Example: record "002ab001x" gives
                                        // fxTime "ab" and value "x"; text is then empty, so the
                                        // other three are null.
                                        for (int bi = 0; bi < 5; bi++) {
                                            if (TextUtils.isEmpty(text)) {
                                                text = "000";  //做个保护，避免越界
                                            }
                                            // 取值
                                            int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                            String value = "";
                                            if (valueLength > 0) {
                                                value = text.substring(3, 3 + valueLength); //实际取值
                                            }
                                            if (TextUtils.isEmpty(value)) {
                                                value = null;  //没取到
                                            }
                                            text = text.substring(3 + valueLength);

                                            if (bi == 0) {
                                                String fxTime = value;
                                                moonPhase.setFxTime(fxTime);
                                            } else if(bi == 1) {
                                                String value1 = value;
                                                moonPhase.setValue(value1);
                                            } else if(bi == 2) {
                                                String name = value;
                                                moonPhase.setName(name);
                                            } else if(bi == 3) {
                                                String illumination = value;
                                                moonPhase.setIllumination(illumination);
                                            } else if(bi == 4) {
                                                String icon = value;
                                                moonPhase.setIcon(icon);
                                            }
                                        }
                                        // The bean is added even when every field is null, so the
                                        // list gets one entry per piece that split returned.
                                        moonPhaseBeans.add(moonPhase);
                                    }
                                }
                            }
                            refer.setSourcesList(sourcesList);
                            refer.setLicenseList(licenseList);
                            moonBean.setBasic(basic);
                            moonBean.setRefer(refer);
                            // Set even when empty, so callers never see a null phase list from
                            // this path.
                            moonBean.setMoonPhaseBeanList(moonPhaseBeans);
                            if (listener != null) {
                                if (moonBean.getCode() == Code.OK || moonBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(moonBean);
                                } else {
                                    listener.onError(new RuntimeException(" scenicWeather data is empty, " + moonBean.getCode()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests solar angles for a point in time. Unlike the other two methods it sends no
     * language, and it parses no B line, so the bean gets no Basic. Any of date, time, tz or alt
     * that is null or empty is dropped from the request by signParams.
     */
    public void getSolarElevationAngle(String  location, String  date, String  time, String  tz, String  alt, QWeather.OnResultSolarElevationAngleListener listener){
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("date", date);
                params.put("time", time);
                params.put("tz", tz);
                params.put("alt", alt);
                params.put("gzip", "y");
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "astronomy/solar-elevation-angle", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        if (result != null && result.size() > 0) {
                            String moonString = result.get(0);
                            String[] moonLines = moonString.split("\n");
                            SolarElevationAngleBean solarElevationAngleBean = new SolarElevationAngleBean();

                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();

                            // Only RS, RL and SEA lines are recognised here; B, SM and MP lines
                            // are ignored.
                            for (int line = 0; line < moonLines.length; line++) {
                                String text = moonLines[line];
                                if (line == 0) { //返回结果状态码
                                    String code = text;
                                    solarElevationAngleBean.setCode(Code.toEnum(code));
                                }
                                if (text.startsWith("RS")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = sourcesList;
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                if (text.startsWith("RL")) {
                                    text = text.substring(2);
                                    ArrayList<String> stringList = licenseList;
                                    ViewStringHelper.splitIntoList(text, "\\|", stringList);
                                }
                                // The SEA prefix is three characters long, so three are stripped.
                                // Its four fields map in order to elevation angle, azimuth angle,
                                // solar hour and hour angle.
                                if (text.startsWith("SEA")) {
                                    text = text.substring(3);

                                    for (int bi = 0; bi < 4; bi++) {
                                        if (TextUtils.isEmpty(text)) {
                                            text = "000";  //做个保护，避免越界
                                        }
                                        // 取值
                                        int valueLength = ViewStringHelper.parseSubstringRadix(text, 0, 3, 16);  //16进制的字符串转成十进制数字
                                        String value = "";
                                        if (valueLength > 0) {
                                            value = text.substring(3, 3 + valueLength); //实际取值
                                        }
                                        if (TextUtils.isEmpty(value)) {
                                            value = null;  //没取到
                                        }
                                        text = text.substring(3 + valueLength);

                                        // The switch covers exactly the four positions the loop
                                        // produces, so every pass stores its value.
                                        switch (bi) {
                                            case 0:{
                                                String solarElevationAngle = value;
                                                solarElevationAngleBean.setSolarElevationAngle(solarElevationAngle);
                                                break;
                                            }
                                            case 1: {
                                                String solarAzimuthAngle = value;
                                                solarElevationAngleBean.setSolarAzimuthAngle(solarAzimuthAngle);
                                                break;
                                            }
                                            case 2: {
                                                String solarHour = value;
                                                solarElevationAngleBean.setSolarHour(solarHour);
                                                break;
                                            }
                                            case 3: {
                                                String hourAngle = value;
                                                solarElevationAngleBean.setHourAngle(hourAngle);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The Refer is attached whether or not RS or RL lines were present.
                            refer.setSourcesList(sourcesList);
                            refer.setLicenseList(licenseList);
                            solarElevationAngleBean.setRefer(refer);
                            if (listener != null) {
                                // Same status rule as the other methods: OK and NO_DATA succeed,
                                // anything else becomes an error carrying the code.
                                if (solarElevationAngleBean.getCode() == Code.OK || solarElevationAngleBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(solarElevationAngleBean);
                                } else {
                                    listener.onError(new RuntimeException(" scenicWeather data is empty, " + solarElevationAngleBean.getCode()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }
}
