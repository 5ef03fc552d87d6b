/*
 * Requests tide and ocean-current forecasts for a location and date from the v7 endpoint, and
 * parses the compact text reply into a TideBean or CurrentsBean for a listener. Both methods hand
 * a RequestTask to runAfterRefresh, sign a parameter map and send a GET whose callback reads the
 * first returned string line by line. Tags are tested in an else-if chain, so the first reply line
 * is only the status code and every other line matches at most one tag. Records use
 * three-hexadecimal-character length prefixes, and the status code chooses onSuccess or onError.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.ocean.CurrentsBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no fields of its own; each query method builds its own request, parses its own reply
 * and reports only through its listener.
 */
public class OceanClient extends BaseClient{

    public OceanClient(Context context) {
        super(context);
    }

    /**
     * 潮汐预报
     * @param location      地区
     * @param date          日期
     */
    public void queryOceanTide(final String location, final String date,
                               final QWeather.OnResultOceanTideListener listener) {
        // Work starts only when runAfterRefresh calls run(). Only location, date and gzip are
        // sent; there is no lang or unit parameter for these queries.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("date", date);
                params.put("gzip", "y");
                // Signing follows the last put, so signParams sees all three keys.
                signParams(params);
                // The path is appended to getV7SdkUrl(), not the dataset URL used by the
                // historical queries.
                HttpClient.getInstance().get(getV7SdkUrl() + "ocean/tide", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are forwarded as-is when a listener exists.
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> items) {
                        // A null or empty reply list returns without any listener call.
                        if (items == null || items.size() <= 0) {
                            return;
                        }
                        String result = items.get(0);
                        // The whole reply is the first item, split into lines by newline.
                        String[] split = result.split("\n");
                        TideBean tideBean = new TideBean();
                        Basic basic = new Basic();
                        ArrayList<String> license = new ArrayList<>();
                        ArrayList<String> sources = new ArrayList<>();
                        TideBean.TideTableBase tideTableBase;
                        TideBean.TideHourlyBase tideHourlyBase;
                        ArrayList<TideBean.TideTableBase> tablesList = new ArrayList<>();
                        ArrayList<TideBean.TideHourlyBase> hourlyList = new ArrayList<>();
                        // The first reply line is consumed as the status code and never tested for
                        // tags. From the second line on, the first matching prefix wins. Because
                        // RS, RL, B, TF and TH differ in their leading characters, the order of
                        // the tests does not change which branch runs.
                        for (int i = 0; i < split.length; i++) {
                            String str = split[i];
                            if (i == 0) {
                                tideBean.setCode(Code.toEnum(str));
                            } else if (str.startsWith("RS")) {
                                // splitSubstringIntoList receives the line, offset 2 past the tag,
                                // the '|' pattern and the target list, so the tag is skipped
                                // without reassigning str.
                                ViewStringHelper.splitSubstringIntoList(str,2, "\\|", sources);
                            } else if (str.startsWith("RL")) {
                                ViewStringHelper.splitSubstringIntoList(str,2, "\\|", license);
                            } else if (str.startsWith("B")) {
                                // Here the B record holds two fields, update time and then link,
                                // unlike the one-field B record of the historical replies.
                                String substring = str.substring(1);
                                for (int j = 0; j < 2; j++) {
                                    if (TextUtils.isEmpty(substring)) {
                                        substring = "000";
                                    }
                                    // Worked example for the two passes: with "003abc002xy", the
                                    // first pass reads length 3 and yields "abc", leaving "002xy";
                                    // the second reads length 2 and yields "xy".
                                    int format16 = ViewStringHelper.parseSubstringRadix(substring, 0, 3, 16);
                                    String subs = format16 > 0 ? substring.substring(3, 3 + format16) : "";
                                    // Empty fields become null; a B line shorter than two fields
                                    // leaves the later setter with null through the "000"
                                    // substitution.
                                    subs = TextUtils.isEmpty(subs) ? null : subs;
                                    substring = substring.substring(3 + format16);
                                    switch (j) {
                                        case 0:
                                            basic.setUpdateTime(subs);
                                            break;

                                        case 1:
                                            basic.setFxLink(subs);
                                            break;
                                    }
                                }
                            } else if (str.startsWith("TF")) {
                                str = str.substring(2);
                                // Tide table entries are separated by '|'. Each entry yields a
                                // newly created TideTableBase, so reusing the outer variable does
                                // not make list items share state.
                                String[] planets = str.split("\\|");
                                for (int i1 = 0; i1 < planets.length; i1++) {
                                    tideTableBase = new TideBean.TideTableBase();
                                    String table = planets[i1];
                                    // Three length-prefixed fields per table entry, mapped by
                                    // position. An empty middle entry still produces a bean with
                                    // all fields null.
                                    for (int j = 0; j < 3; j++) {
                                        if (TextUtils.isEmpty(table)) {
                                            table = "000";
                                        }
                                        int format16 = ViewStringHelper.parseSubstringRadix(table, 0, 3, 16);
                                        String subs = format16 > 0 ? table.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        table = table.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                tideTableBase.setFxTime(subs);
                                                break;

                                            case 1:
                                                tideTableBase.setHeight(subs);
                                                break;

                                            case 2:
                                                tideTableBase.setType(subs);
                                                break;
                                        }
                                    }
                                    // Entries keep reply order; a second TF line would append to
                                    // the same list.
                                    tablesList.add(tideTableBase);
                                }
                            } else if (str.startsWith("TH")) {
                                // Hourly tide entries use the same reader with only two fields per
                                // entry.
                                str = str.substring(2);
                                String[] planets = str.split("\\|");
                                for (int i1 = 0; i1 < planets.length; i1++) {
                                    tideHourlyBase = new TideBean.TideHourlyBase();
                                    String table = planets[i1];
                                    for (int j = 0; j < 2; j++) {
                                        if (TextUtils.isEmpty(table)) {
                                            table = "000";
                                        }
                                        int format16 = ViewStringHelper.parseSubstringRadix(table, 0, 3, 16);
                                        String subs = format16 > 0 ? table.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        table = table.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                tideHourlyBase.setFxTime(subs);
                                                break;

                                            case 1:
                                                tideHourlyBase.setHeight(subs);
                                                break;
                                        }
                                    }
                                    // Appended in reply order alongside any earlier TH entries.
                                    hourlyList.add(tideHourlyBase);
                                }
                            }
                        }

                        // Refer is assembled only after the loop because it depends solely on the
                        // collected source and license lists.
                        Refer refer = new Refer();
                        refer.setSourcesList(sources);
                        refer.setLicenseList(license);

                        // All parts are attached before the status check, so a successful callback
                        // receives a complete TideBean, possibly with empty lists for NO_DATA.
                        tideBean.setTideHourlyList(hourlyList);
                        tideBean.setTideTable(tablesList);
                        tideBean.setBasic(basic);
                        tideBean.setRefer(refer);
                        if (listener != null) {
                            // Codes other than OK and NO_DATA, including an unrecognised first
                            // line, are reported through onError with the code appended to the
                            // message.
                            if (tideBean.getCode() == Code.OK
                                    || tideBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(tideBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Ocean tide data is empty, ").append(tideBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * 洋流预报
     * @param location       地区
     * @param date           日期
     */
    public void queryOceanCurrents(final String location, final String date,
                                   final QWeather.OnResultOceanCurrentsListener listener) {
        // Same flow as queryOceanTide against the ocean/currents path. Only location, date and
        // gzip are signed and sent.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                params.put("date", date);
                params.put("gzip", "y");
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "ocean/currents", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> items) {
                        // An empty reply list ends processing without notifying the listener.
                        if (items == null || items.size() <= 0) {
                            return;
                        }
                        String result = items.get(0);
                        String[] split = result.split("\n");
                        CurrentsBean currentsBean = new CurrentsBean();
                        Basic basic = new Basic();
                        ArrayList<String> license = new ArrayList<>();
                        ArrayList<String> sources = new ArrayList<>();
                        CurrentsBean.CurrentsTableBase currentsTableBase;
                        CurrentsBean.CurrentsHourlyBase currentsHourlyBase;
                        ArrayList<CurrentsBean.CurrentsTableBase> tablesList = new ArrayList<>();
                        ArrayList<CurrentsBean.CurrentsHourlyBase> hourlyList = new ArrayList<>();
                        // Same else-if dispatch as the tide parser: the first reply line is only
                        // the status code, and each later line matches at most one tag.
                        for (int i = 0; i < split.length; i++) {
                            String str = split[i];
                            if (i == 0) {
                                currentsBean.setCode(Code.toEnum(str));
                            } else if (str.startsWith("RS")) {
                                // The source and license lists are filled from offset 2 of the
                                // line, skipping the RS or RL tag.
                                ViewStringHelper.splitSubstringIntoList(str,2, "\\|", sources);
                            } else if (str.startsWith("RL")) {
                                ViewStringHelper.splitSubstringIntoList(str,2, "\\|", license);
                            } else if (str.startsWith("B")) {
                                // The B record carries update time and link, read as two
                                // consecutive length-prefixed fields.
                                String substring = str.substring(1);
                                for (int j = 0; j < 2; j++) {
                                    if (TextUtils.isEmpty(substring)) {
                                        substring = "000";
                                    }
                                    int format16 = ViewStringHelper.parseSubstringRadix(substring, 0, 3, 16);
                                    String subs = format16 > 0 ? substring.substring(3, 3 + format16) : "";
                                    subs = TextUtils.isEmpty(subs) ? null : subs;
                                    substring = substring.substring(3 + format16);
                                    switch (j) {
                                        case 0:
                                            basic.setUpdateTime(subs);
                                            break;

                                        case 1:
                                            basic.setFxLink(subs);
                                            break;
                                    }
                                }
                            } else if (str.startsWith("TF")) {
                                str = str.substring(2);
                                // Current table entries use the same three-field reader as tide
                                // tables; only the target setters differ.
                                String[] planets = str.split("\\|");
                                for (int i1 = 0; i1 < planets.length; i1++) {
                                    currentsTableBase = new CurrentsBean.CurrentsTableBase();
                                    String table = planets[i1];
                                    // Positions 0 to 2 map to time, maximum speed and direction. A
                                    // missing trailing field comes out null.
                                    for (int j = 0; j < 3; j++) {
                                        if (TextUtils.isEmpty(table)) {
                                            table = "000";
                                        }
                                        int format16 = ViewStringHelper.parseSubstringRadix(table, 0, 3, 16);
                                        String subs = format16 > 0 ? table.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        table = table.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                currentsTableBase.setFxTime(subs);
                                                break;

                                            case 1:
                                                currentsTableBase.setSpeedMax(subs);
                                                break;

                                            case 2:
                                                currentsTableBase.setDir360(subs);
                                                break;
                                        }
                                    }
                                    // Each entry is a new CurrentsTableBase appended in reply
                                    // order.
                                    tablesList.add(currentsTableBase);
                                }
                            } else if (str.startsWith("TH")) {
                                str = str.substring(2);
                                String[] planets = str.split("\\|");
                                for (int i1 = 0; i1 < planets.length; i1++) {
                                    currentsHourlyBase = new CurrentsBean.CurrentsHourlyBase();
                                    String table = planets[i1];
                                    // Unlike hourly tide entries with two fields, hourly current
                                    // entries carry three: time, speed and direction.
                                    for (int j = 0; j < 3; j++) {
                                        if (TextUtils.isEmpty(table)) {
                                            table = "000";
                                        }
                                        int format16 = ViewStringHelper.parseSubstringRadix(table, 0, 3, 16);
                                        String subs = format16 > 0 ? table.substring(3, 3 + format16) : "";
                                        subs = TextUtils.isEmpty(subs) ? null : subs;
                                        table = table.substring(3 + format16);
                                        switch (j) {
                                            case 0:
                                                currentsHourlyBase.setFxTime(subs);
                                                break;

                                            case 1:
                                                currentsHourlyBase.setSpeed(subs);
                                                break;

                                            case 2:
                                                currentsHourlyBase.setDir360(subs);
                                                break;
                                        }
                                    }
                                    // Appended in reply order; further TH lines extend the same
                                    // list.
                                    hourlyList.add(currentsHourlyBase);
                                }
                            }
                        }

                        // Refer is built from the lists collected during the loop, which may be
                        // empty when no RS or RL line was present.
                        Refer refer = new Refer();
                        refer.setSourcesList(sources);
                        refer.setLicenseList(license);

                        // The hourly and table lists, Basic and Refer are all set before deciding
                        // which callback to use.
                        currentsBean.setHourlyList(hourlyList);
                        currentsBean.setTableList(tablesList);
                        currentsBean.setBasic(basic);
                        currentsBean.setRefer(refer);
                        if (listener != null) {
                            // OK and NO_DATA both count as success. Any other code becomes a
                            // RuntimeException carrying the code in its message.
                            if (currentsBean.getCode() == Code.OK
                                    || currentsBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(currentsBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Ocean currents data is empty, ").append(currentsBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });

    }



}
