/*
 * Requests current weather warnings for one location, or the list of locations with warnings for a
 * range, and turns the line-based text reply into bean objects for the caller's listener. Each
 * public method wraps its work in a RequestTask passed to runAfterRefresh. Inside that task it
 * builds a parameter map, signs it and sends a GET through the shared HttpClient to a path under
 * getV7SdkUrl. The first string of the reply is split on newlines: the first line gives the status
 * code, and later lines are told apart by a tag prefix (B, W or WA, RS, RL) whose body is a run of
 * fields, each led by a three-character hex length. The finished bean goes to the listener's
 * onSuccess when the code is OK or NO_DATA; otherwise onError gets a RuntimeException.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.warning.WarningListBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds no fields of its own, so one instance can serve both requests; the Context goes straight to
 * BaseClient.
 */
public class WarningService extends BaseClient {


    public WarningService(Context context) {
        super(context);
    }

    /**
     * 获取某个地点的实时天气预警信息。
     *
     * @param callback 返回Callback,获取调用天气接口是否成功调用。
     */
    public void fetchWarningNow(final String location,Lang language, final QWeather.OnResultWarningListener callback) {

        // Nothing is built or sent until runAfterRefresh runs this task; location is put into the
        // map as given, and HashMap accepts it even if null.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                // The language parameter is optional and is left out of the request entirely when
                // null.
                if (language != null) {
                    params.put("lang", language.getCode());
                }
                params.put("gzip","y");
                // signParams receives the finished map, so any new parameter belongs above this
                // call.
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "warning/now", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if(callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // A null or empty result list returns without calling either listener
                        // method, so the caller hears nothing in that case.
                        if (result != null && result.size() > 0) {
                            String resultStr = result.get(0);
                            // Only the first string of the result is parsed; each
                            // newline-separated line is one tagged record.
                            String[] lines = resultStr.split("\n");
                            WarningBean warningBean = new WarningBean();
                            Basic basic = new Basic();
                            Refer refer = new  Refer();
                            // These lists start empty and stay empty, rather than null, when the
                            // reply has no matching records.
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();
                            ArrayList<WarningBean.WarningBeanBase> warningList = new ArrayList<>();
                            for (int i = 0; i<lines.length; i++) {
                                String line = lines[i];
                                if (i == 0) {
                                    // The first line is read as the status code, but it still
                                    // falls through to the tag checks below like any other line.
                                    warningBean.setCode(Code.toEnum(line));
                                }

                                // A B line holds two length-prefixed fields in fixed order: update
                                // time, then link.
                                if (line.startsWith("B")) {
                                    line = line.substring(1);
                                    for (int j = 0; j<2; j++) {
                                        // Once the line is used up, "000" stands in, so a missing
                                        // field reads as length zero and becomes null instead of
                                        // failing.
                                        line = (TextUtils.isEmpty(line)) ?"000":line;
                                        // The first three characters give the field length; with
                                        // arguments 16 they are read as hex, so "00Cabc..." gives
                                        // 12 and the next 12 characters form the field.
                                        int length = ViewStringHelper.parseSubstringRadix(line,0,3,16);
                                        String tempStr = "";
                                        if (length > 0) {
                                            tempStr = line.substring(3,length+3);
                                        }
                                        // An empty field is stored as null, never as an empty
                                        // string.
                                        tempStr = (TextUtils.isEmpty(tempStr))? null:tempStr;
                                        // The three prefix characters and the field are cut off so
                                        // the next pass starts at the next prefix; for
                                        // "005hello007..." the line becomes "007...".
                                        line = line.substring(length+3);
                                        switch (j) {
                                            case 0:
                                                basic.setUpdateTime(tempStr);
                                                break;
                                            case 1:
                                                basic.setFxLink(tempStr);
                                                break;
                                        }
                                    }
                                }

                                if (line.startsWith("W")) {
                                    line = line.substring(1);
                                    // Each pipe-separated segment is one warning; the regex escape
                                    // is needed because split takes a pattern and a bare pipe
                                    // would match everywhere.
                                    String[] lines2 = line.split("\\|");
                                    for (int j=0; j < lines2.length; j++) {
                                        WarningBean.WarningBeanBase warningBeanBase = new WarningBean.WarningBeanBase();
                                        String tempLine = lines2[j];
                                        try {
                                            // A warning has 16 fields read in this fixed order;
                                            // the case numbers below must match the order sent by
                                            // the server.
                                            for (int k = 0; k < 16; k++) {
                                                tempLine = (TextUtils.isEmpty(tempLine)) ?"000":tempLine;
                                                // This throws on a non-hex prefix, and substring
                                                // throws if the stated length runs past the segment;
                                                // both are caught below.
                                                int length = Integer.valueOf(tempLine.substring(0,3),16);
                                                String tempStr = "";
                                                if(length > 0) {
                                                    tempStr = tempLine.substring(3,length+3);
                                                }
                                                tempStr = (TextUtils.isEmpty(tempStr)) ? null : tempStr;
                                                tempLine = tempLine.substring(length + 3);
                                                switch (k) {
                                                    case 0:
                                                        warningBeanBase.setId(tempStr);
                                                        break;
                                                    case 1:
                                                        warningBeanBase.setPubTime(tempStr);
                                                        break;
                                                    case 2:
                                                        warningBeanBase.setTitle(tempStr);
                                                        break;
                                                    case 3:
                                                        warningBeanBase.setStartTime(tempStr);
                                                        break;
                                                    case 4:
                                                        warningBeanBase.setEndTime(tempStr);
                                                        break;
                                                    case 5:
                                                        warningBeanBase.setStatus(tempStr);
                                                        break;
                                                    case 6:
                                                        warningBeanBase.setLevel(tempStr);
                                                        break;
                                                    case 7:
                                                        warningBeanBase.setType(tempStr);
                                                        break;
                                                    case 8:
                                                        if (tempStr != null) {
                                                            // The literal "$EOF" marks line breaks inside the
                                                            // warning text and is turned back into a newline
                                                            // here.
                                                            tempStr = tempStr.replace("$EOF", "\n");
                                                        }
                                                        warningBeanBase.setText(tempStr);
                                                        break;
                                                    case 9:
                                                        warningBeanBase.setSender(tempStr);
                                                        break;
                                                    case 10:
                                                        warningBeanBase.setTypeName(tempStr);
                                                        break;
                                                    case 11:
                                                        warningBeanBase.setRelated(tempStr);
                                                        break;
                                                    case 12:
                                                        warningBeanBase.setUrgency(tempStr);
                                                        break;
                                                    case 13:
                                                        warningBeanBase.setCertainty(tempStr);
                                                        break;
                                                    case 14:
                                                        warningBeanBase.setSeverity(tempStr);
                                                        break;
                                                    case 15:
                                                        warningBeanBase.setSeverityColor(tempStr);
                                                        break;
                                                }
                                            }
                                        } catch (Exception e) {
                                            // a malformed field ends parsing of this warning; the parsed part is kept
                                        }
                                        // The warning is added even when parsing stopped early, so
                                        // fields after the failure stay null.
                                        warningList.add(warningBeanBase);
                                    }
                                }
                                if (line.startsWith("RS")) {
                                    line = line.substring(2);
                                    // The body after the RS tag is split on the pipe pattern into
                                    // the sources list.
                                    ViewStringHelper.splitIntoList(line,"\\|",sourcesList);
                                }
                                if (line.startsWith("RL")) {
                                    // The RL tag is skipped by passing offset 2 instead of
                                    // trimming the line first; the rest fills the license list.
                                    ViewStringHelper.splitSubstringIntoList(line,2,"\\|",licenseList);
                                }
                            }
                            // Basic, Refer and the warning list are attached after every line is
                            // read, so they carry whatever the reply held, possibly empty.
                            refer.setLicenseList(licenseList);
                            refer.setSourcesList(sourcesList);
                            warningBean.setBasic(basic);
                            warningBean.setRefer(refer);
                            warningBean.setWarningList(warningList);
                            if(callback != null) {
                                // NO_DATA counts as success, so the listener can get a bean whose
                                // warning list is empty.
                                if (warningBean.getCode() == Code.OK || warningBean.getCode() == Code.NO_DATA) {
                                    callback.onSuccess(warningBean);
                                } else {
                                    // Any other code becomes an error that carries the code in its
                                    // message; the parsed bean is dropped.
                                    callback.onError(new RuntimeException(" Alarm data is empty, " + warningBean.getCode()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }



    /**
     * 按范围获取天气预警城市列表。
     * @param range 查询范围。
     * @param callback 返回Callback,获取调用天气接口是否成功调用。
     */
    public void fetchWarningList(final Range range, final QWeather.OnResultWarningListListener callback) {

        // Follows the same task, sign and GET sequence as fetchWarningNow, but sends no location
        // or lang parameters.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                // range.getCode() is called without a check, so range must not be null.
                params.put("range", range.getCode());
                params.put("gzip","y");
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "warning/list", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if(callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // As above, a null or empty result list triggers neither listener method.
                        if (result != null && result.size() > 0) {
                            String resultStr = result.get(0);
                            String[] lines = resultStr.split("\n");
                            WarningListBean warningListBean = new WarningListBean();
                            // Held in a local until the loop ends, then set once on the bean; it
                            // stays null if no B line arrives.
                            String updateTime = null;
                            ArrayList<WarningListBean.WarningListBeanBase> warningBeanList = new ArrayList<>();
                            for (int i = 0; i<lines.length; i++) {
                                String line = lines[i];
                                if (i == 0) {
                                    warningListBean.setCode(Code.toEnum(line));
                                }

                                if (line.startsWith("B")) {
                                    line = line.substring(1);
                                    // The B line here carries a single length-prefixed field, the
                                    // update time; anything after it is ignored.
                                    for (int j = 0; j<1; j++) {
                                        line = (TextUtils.isEmpty(line)) ?"000":line;
                                        int length = ViewStringHelper.parseSubstringRadix(line,0,3,16);
                                        String tempStr = "";
                                        if (length > 0) {
                                            tempStr = line.substring(3,length+3);
                                        }
                                        tempStr = (TextUtils.isEmpty(tempStr))? null:tempStr;
                                        line = line.substring(length+3);
                                        switch (j) {
                                            case 0:
                                                updateTime = tempStr;
                                                break;
                                        }
                                    }
                                }

                                // WA lists the locations that have warnings, one pipe-separated
                                // segment per location.
                                if (line.startsWith("WA")) {
                                    line = line.substring(2);
                                    String[] lines2 = line.split("\\|");
                                    for (int j = 0; j < lines2.length;j++) {
                                        WarningListBean.WarningListBeanBase warningBeanBase = new WarningListBean.WarningListBeanBase();
                                        String line2 = lines2[j];
                                        // An empty segment becomes "000", which gives length zero
                                        // and a null location id.
                                        line2 = (TextUtils.isEmpty(line2))?"000":line2;
                                        // Only the first length-prefixed field of each segment is
                                        // read; for "003abc" the length is 3 and the id is "abc".
                                        int length = ViewStringHelper.parseSubstringRadix(line2,0,3,16);
                                        String tempStr = "";
                                        if (length > 0) {
                                            tempStr = line2.substring(3,length+3);
                                        }
                                        tempStr = (TextUtils.isEmpty(tempStr))? null:tempStr;
                                        warningBeanBase.setLocationId(tempStr);
                                        // Every segment adds an entry, so empty segments give
                                        // entries whose location id is null.
                                        warningBeanList.add(warningBeanBase);
                                    }
                                }
                            }
                            // The list is attached even when empty, so the listener never sees a
                            // null list from this method.
                            warningListBean.setUpdateTime(updateTime);
                            warningListBean.setWarningBean(warningBeanList);
                            if(callback != null) {
                                // As in fetchWarningNow, OK and NO_DATA pass the bean on, and any
                                // other code is reported through onError.
                                if (warningListBean.getCode() == Code.OK || warningListBean.getCode() == Code.NO_DATA) {
                                    callback.onSuccess(warningListBean);
                                } else {
                                    callback.onError(new RuntimeException(" Alarm all data is empty, " + warningListBean.getCode()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

}
