/*
 * Sends four geography queries (city lookup, top cities, POI lookup and POIs within a radius) and
 * turns each compact text reply into GeoBean or GeoPoiBean objects for a QWeather listener. Each
 * public method wraps its work in a RequestTask handed to the inherited runAfterRefresh. Inside
 * that task it fills a HashMap of query parameters, signs it with signParams, and issues an
 * HttpClient GET to getGeoUrl() plus an endpoint path. In the reply, the first line is a status
 * code, lines starting with RS or RL fill the Refer sources and licenses, and every other line
 * holds pipe-separated records whose fields are length-prefixed. Status OK or NO_DATA goes to
 * listener.onSuccess; other statuses and transport errors go to listener.onError.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <li>Description: Geography Location Interface</li>
 */
public class GeoApi extends BaseClient {

    /**
     * Passes the context to BaseClient; GeoApi declares no fields, so the geo URL and signing it
     * relies on are inherited.
     */
    public GeoApi(Context context) {
        super(context);
    }

    /**
     * <li>Description: 搜索城市信息</li>
     */
    public void lookupCity(final String location, final String adm, final Range range,
                                 final int number, final Lang lang, final QWeather.OnResultGeoListener listener) {
        // The request is built inside run rather than at call time, so parameters are assembled
        // and signed only when runAfterRefresh executes the task; the final arguments are captured
        // by the anonymous class.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                // location is always put, even when null, while lang, adm and range are optional
                // and left out when null.
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                // number goes through String.valueOf unchecked, so zero or negative values are
                // sent as they are.
                params.put("number", String.valueOf(number));
                // adm is tested only for null, so an empty string is still sent as an empty adm
                // value.
                if (adm != null) {
                    params.put("adm", adm);
                }
                if (range != null) {
                    params.put("range", range.getCode());
                }
                // Signing receives the finished map, so any new parameter must be put above this
                // call to be included when signing.
                signParams(params);

                // The endpoint is the inherited geo base URL followed by city/lookup; the callback
                // below receives the raw reply text.
                HttpClient.getInstance().get(getGeoUrl() + "city/lookup", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP failures are forwarded unchanged; with a null
                        // listener the outcome is dropped.
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        // Only the first string in dataList is parsed, and any further entries are
                        // ignored; a null or empty list goes to the else branch below.
                        if (dataList != null && dataList.size() > 0) {
                            // Index 0 is always treated as the status; after it, RS, RL and record
                            // lines may come in any order.
                            String[] split = dataList.get(0).split("\n");
                            GeoBean data = new GeoBean();
                            List<GeoBean.LocationBean> list = new ArrayList<>();
                            Refer refer = new Refer();
                            ArrayList<String> licensesList = new ArrayList<>();
                            ArrayList<String> sourceList = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                String item = split[i];
                                // The index test comes first, so the status line is never read as
                                // a record or a reference line, even if it begins with RS or RL.
                                if (i == 0) {
                                    data.setCode(Code.toEnum(item));
                                } else if (item.startsWith("RS")) {
                                    // RS lines fill sourceList and RL lines fill licensesList; the
                                    // helper is given offset 2, the prefix length, and the escaped
                                    // pipe pattern. The test goes only by prefix, so any line
                                    // beginning with RS or RL is routed here rather than parsed as
                                    // records.
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", sourceList);
                                } else if (item.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", licensesList);
                                } else {
                                    // Records are separated by literal pipes, escaped because
                                    // split takes a regex. Java's split drops trailing empty
                                    // pieces but keeps inner ones, so a||b yields an empty middle
                                    // record, and an empty line yields one empty record; each
                                    // becomes a LocationBean with every field null.
                                    String[] arr = item.split("\\|");
                                    for (int j = 0; j < arr.length; j++) {
                                        GeoBean.LocationBean locationBean = new GeoBean.LocationBean();
                                        String s = arr[j];
                                        // each field is a 3-digit hex length followed by the value
                                        for (int k = 0; k < 13; k++) {
                                            // Once the record is used up, s becomes a zero-length
                                            // header, so each remaining field reads length 0 and
                                            // ends as null rather than failing on a short string.
                                            if (TextUtils.isEmpty(s)) {
                                                s = "000";
                                            }
                                            // Example: for s = 005Paris002ab the first pass reads
                                            // length 5, takes Paris from indices 3 to 8 and leaves
                                            // 002ab; the next pass yields ab and leaves an empty
                                            // string. A header of 00A would mean ten characters.
                                            int length = ViewStringHelper.parseSubstringRadix(s, 0, 3, 16);
                                            // The declared length must fit in what remains of s,
                                            // because substring throws
                                            // StringIndexOutOfBoundsException when length + 3
                                            // exceeds the string's length.
                                            String sub = length > 0 ? s.substring(3, length + 3) : "";
                                            // Empty values are stored as null, so the setters
                                            // never receive an empty string.
                                            if (TextUtils.isEmpty(sub)) {
                                                sub = null;
                                            }
                                            // Cutting off both header and value leaves s starting
                                            // at the next field's header; this must follow the
                                            // extraction above.
                                            s = s.substring(length + 3);
                                            // k selects the setter by position; index 12, fxLink,
                                            // exists only in city records, while the POI methods
                                            // below stop after rank with 12 fields.
                                            switch (k) {
                                                case 0:
                                                    locationBean.setName(sub);
                                                    break;
                                                case 1:
                                                    locationBean.setId(sub);
                                                    break;
                                                case 2:
                                                    locationBean.setLat(sub);
                                                    break;
                                                case 3:
                                                    locationBean.setLon(sub);
                                                    break;
                                                case 4:
                                                    locationBean.setAdm2(sub);
                                                    break;
                                                case 5:
                                                    locationBean.setAdm1(sub);
                                                    break;
                                                case 6:
                                                    locationBean.setCountry(sub);
                                                    break;
                                                case 7:
                                                    locationBean.setTz(sub);
                                                    break;
                                                case 8:
                                                    locationBean.setUtcOffset(sub);
                                                    break;
                                                case 9:
                                                    locationBean.setIsDst(sub);
                                                    break;
                                                case 10:
                                                    locationBean.setType(sub);
                                                    break;
                                                case 11:
                                                    locationBean.setRank(sub);
                                                    break;
                                                case 12:
                                                    locationBean.setFxLink(sub);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        // One bean is added per pipe-separated piece, empty pieces
                                        // included, so the list size equals the piece count of
                                        // every record line.
                                        list.add(locationBean);
                                    }
                                }
                            }
                            // The Refer and the list are attached even for an error status, but in
                            // that case the listener receives only the exception.
                            refer.setLicenseList(licensesList);
                            refer.setSourcesList(sourceList);
                            data.setRefer(refer);
                            data.setLocationBean(list);
                            if (listener != null) {
                                // NO_DATA counts as success, so listeners must accept a GeoBean
                                // whose location list may be empty.
                                if (data.getCode() == Code.OK || data.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(data);
                                } else {
                                    // The message is the fixed text followed by the status enum's
                                    // string form, which keeps the failing code visible to the
                                    // caller.
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("GeoBean data is empty, ").append(data.getCode()).toString()));
                                }
                            }
                        } else {
                            if (listener != null) {
                                // A null or empty reply list is reported as an error that carries
                                // no status.
                                listener.onError(new RuntimeException("GeoBean data is empty"));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * <li>Description: 热门城市查询</li>
     */
    public void topCity(final int number, final Range range, final Lang lang, final QWeather.OnResultGeoListener listener) {
        // Follows the same task pattern as lookupCity but sends no location, only number plus the
        // optional lang and range.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                // number + "" gives the same decimal text as String.valueOf, again with no range
                // check.
                params.put("number", number + "");
                if (range != null) {
                    params.put("range", range.getCode());
                }
                // As in lookupCity, every parameter has to be in the map before signing.
                signParams(params);

                // Queries city/top; the reply uses the same status, reference and 13-field record
                // layout as the city lookup.
                HttpClient.getInstance().get(getGeoUrl() + "city/top", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        // When dataList is null or empty, nothing further happens and the listener
                        // is not called.
                        if (dataList != null && dataList.size() > 0) {
                            String[] split = dataList.get(0).split("\n");
                            GeoBean data = new GeoBean();
                            List<GeoBean.LocationBean> list = new ArrayList<>();
                            Refer refer = new Refer();
                            ArrayList<String> licensesList = new ArrayList<>();
                            ArrayList<String> sourceList = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                String item = split[i];
                                // The first line sets the status; every later line is sorted by
                                // its RS or RL prefix, or else parsed as records.
                                if (i == 0) {
                                    data.setCode(Code.toEnum(item));
                                } else if (item.startsWith("RS")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", sourceList);
                                } else if (item.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", licensesList);
                                } else {
                                    // Pipe splitting follows the same rules as in lookupCity, so
                                    // an empty line or empty piece still produces a bean with all
                                    // fields null.
                                    String[] arr = item.split("\\|");
                                    for (int j = 0; j < arr.length; j++) {
                                        GeoBean.LocationBean locationBean = new GeoBean.LocationBean();
                                        String s = arr[j];
                                        // each field is a 3-digit hex length followed by the value
                                        for (int k = 0; k < 13; k++) {
                                            // Substituting a zero header once the text runs out
                                            // lets short records finish the 13 passes with null
                                            // fields.
                                            if (TextUtils.isEmpty(s)) {
                                                s = "000";
                                            }
                                            // The three-character header gives the value's length;
                                            // a value such as 00C followed by twelve characters is
                                            // read whole.
                                            int length = ViewStringHelper.parseSubstringRadix(s, 0, 3, 16);
                                            String sub = length > 0 ? s.substring(3, length + 3) : "";
                                            if (TextUtils.isEmpty(sub)) {
                                                sub = null;
                                            }
                                            // s must advance by header plus value each pass, or
                                            // every later field would be read from the wrong
                                            // offset.
                                            s = s.substring(length + 3);
                                            switch (k) {
                                                case 0:
                                                    locationBean.setName(sub);
                                                    break;
                                                case 1:
                                                    locationBean.setId(sub);
                                                    break;
                                                case 2:
                                                    locationBean.setLat(sub);
                                                    break;
                                                case 3:
                                                    locationBean.setLon(sub);
                                                    break;
                                                case 4:
                                                    locationBean.setAdm2(sub);
                                                    break;
                                                case 5:
                                                    locationBean.setAdm1(sub);
                                                    break;
                                                case 6:
                                                    locationBean.setCountry(sub);
                                                    break;
                                                case 7:
                                                    locationBean.setTz(sub);
                                                    break;
                                                case 8:
                                                    locationBean.setUtcOffset(sub);
                                                    break;
                                                case 9:
                                                    locationBean.setIsDst(sub);
                                                    break;
                                                case 10:
                                                    locationBean.setType(sub);
                                                    break;
                                                case 11:
                                                    locationBean.setRank(sub);
                                                    break;
                                                case 12:
                                                    locationBean.setFxLink(sub);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        list.add(locationBean);
                                    }
                                }
                            }
                            refer.setLicenseList(licensesList);
                            refer.setSourcesList(sourceList);
                            data.setRefer(refer);
                            data.setLocationBean(list);
                            if (listener != null) {
                                // NO_DATA is delivered as success here too, with a possibly empty
                                // location list.
                                if (data.getCode() == Code.OK || data.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(data);
                                } else {
                                    // Statuses other than OK and NO_DATA become a RuntimeException
                                    // whose text ends with the status.
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("search data is empty, ").append(data.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * <li>Description: 泛搜索</li>
     */
    public void lookupPoi(final String location, final String city, final Type type, final int number,
                       final Lang lang, final QWeather.OnResultGeoPoiListener listener) {
        // Runs a POI search by location inside the same deferred task pattern, producing
        // GeoPoiBean results.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                // Only lang is optional among the null-checked values; location is put even when
                // null.
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                params.put("location", location);
                // type is required: getCode is called on it without a null check, so a null type
                // throws NullPointerException inside the task.
                params.put("type", type.getCode());
                // TextUtils.isEmpty covers both null and empty, so city is sent only when it has
                // text, unlike adm in lookupCity.
                if (!TextUtils.isEmpty(city)) {
                    params.put("city", city);
                }
                params.put("number", String.valueOf(number));
                // Signing again sees the complete map, including the optional city.
                signParams(params);

                // Queries poi/lookup; replies carry POI records rather than city records.
                HttpClient.getInstance().get(getGeoUrl() + "poi/lookup", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        // A null or empty reply list ends the callback here without calling the
                        // listener.
                        if (dataList != null && dataList.size() > 0) {
                            String[] split = dataList.get(0).split("\n");
                            GeoPoiBean data = new GeoPoiBean();
                            List<GeoPoiBean.Poi> list = new ArrayList<>();
                            Refer refer = new Refer();
                            ArrayList<String> licensesList = new ArrayList<>();
                            ArrayList<String> sourceList = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                String item = split[i];
                                // Status, source and license lines are handled exactly as in the
                                // city queries.
                                if (i == 0) {
                                    data.setCode(Code.toEnum(item));
                                } else if (item.startsWith("RS")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", sourceList);
                                } else if (item.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", licensesList);
                                } else {
                                    // Each pipe-separated piece becomes one GeoPoiBean.Poi, with
                                    // empty pieces giving a Poi whose fields are all null.
                                    String[] arr = item.split("\\|");
                                    for (int j = 0; j < arr.length; j++) {
                                        GeoPoiBean.Poi poi = new GeoPoiBean.Poi();
                                        String item2 = arr[j];
                                        // each field is a 3-digit hex length followed by the value
                                        for (int k = 0; k < 12; k++) {
                                            // The zero header substitute keeps missing trailing
                                            // fields null rather than throwing on an empty string.
                                            if (TextUtils.isEmpty(item2)) {
                                                item2 = "000";
                                            }
                                            // Example: item2 = 003abc000 yields abc first, then
                                            // length 0 and a null second field.
                                            int length = ViewStringHelper.parseSubstringRadix(item2, 0, 3, 16);
                                            String sub = length > 0 ? item2.substring(3, length + 3) : "";
                                            if (TextUtils.isEmpty(sub)) {
                                                sub = null;
                                            }
                                            // item2 must advance past header and value so that the
                                            // next pass reads the following header.
                                            item2 = item2.substring(length + 3);
                                            switch (k) {
                                                case 0:
                                                    poi.setName(sub);
                                                    break;
                                                case 1:
                                                    poi.setId(sub);
                                                    break;
                                                case 2:
                                                    poi.setLat(sub);
                                                    break;
                                                case 3:
                                                    poi.setLon(sub);
                                                    break;
                                                case 4:
                                                    poi.setAdm2(sub);
                                                    break;
                                                case 5:
                                                    poi.setAdm1(sub);
                                                    break;
                                                case 6:
                                                    poi.setCountry(sub);
                                                    break;
                                                case 7:
                                                    poi.setTz(sub);
                                                    break;
                                                case 8:
                                                    poi.setUtcOffset(sub);
                                                    break;
                                                case 9:
                                                    poi.setIsDst(sub);
                                                    break;
                                                case 10:
                                                    poi.setType(sub);
                                                    break;
                                                case 11:
                                                    poi.setRank(sub);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        list.add(poi);
                                    }
                                }
                            }
                            // The setters are independent of each other, so their order here does
                            // not affect the result.
                            refer.setSourcesList(sourceList);
                            refer.setLicenseList(licensesList);
                            data.setPoiList(list);
                            data.setRefer(refer);
                            if (listener != null) {
                                // OK and NO_DATA both reach onSuccess; NO_DATA may come with an
                                // empty POI list.
                                if (data.getCode() == Code.OK || data.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(data);
                                } else {
                                    // Other statuses produce an exception whose message ends with
                                    // the status.
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("GeoBean poi data is empty, ").append(data.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * <li>Description: 附近地点查询</li>
     */
    public void searchPoiRange(final String location, final int distance, final int number, final Type type,
                             final Lang lang, final QWeather.OnResultGeoPoiListener listener) {
        // Searches for POIs within a radius of a location, using the same deferred, signed GET
        // pattern as lookupPoi.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                // lang stays optional; location is put even when null, and unlike lookupPoi no
                // city is sent.
                if (lang != null) {
                    params.put("lang", lang.getCode());
                }
                params.put("location", location);
                // type must be non-null for the same reason as in lookupPoi.
                params.put("type", type.getCode());
                // The distance argument is sent under the key radius, as plain decimal text with
                // no range check.
                params.put("radius", String.valueOf(distance));
                // number is sent as given; zero or negative values are not filtered here.
                params.put("number", String.valueOf(number));
                signParams(params);

                // Queries poi/range; the reply uses the same 12-field POI record layout as
                // poi/lookup.
                HttpClient.getInstance().get(getGeoUrl() + "poi/range", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        // As in lookupPoi, a null or empty reply list ends the callback without
                        // notifying the listener.
                        if (dataList != null && dataList.size() > 0) {
                            String[] split = dataList.get(0).split("\n");
                            GeoPoiBean data = new GeoPoiBean();
                            List<GeoPoiBean.Poi> list = new ArrayList<>();
                            Refer refer = new Refer();
                            ArrayList<String> licensesList = new ArrayList<>();
                            ArrayList<String> sourceList = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                String item = split[i];
                                // The status line is read first, then RS and RL lines, then
                                // records, in the same way as the other three methods.
                                if (i == 0) {
                                    data.setCode(Code.toEnum(item));
                                } else if (item.startsWith("RS")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", sourceList);
                                } else if (item.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(item, 2, "\\|", licensesList);
                                } else {
                                    // Empty lines and empty pieces between pipes still produce a
                                    // Poi, with all twelve fields set to null.
                                    String[] arr = item.split("\\|");
                                    for (int j = 0; j < arr.length; j++) {
                                        GeoPoiBean.Poi poi = new GeoPoiBean.Poi();
                                        String item2 = arr[j];
                                        // each field is a 3-digit hex length followed by the value
                                        for (int k = 0; k < 12; k++) {
                                            // A missing or fully consumed record falls back to
                                            // 000, which makes every remaining field null.
                                            if (TextUtils.isEmpty(item2)) {
                                                item2 = "000";
                                            }
                                            // The header is read as three hexadecimal characters,
                                            // so a single value can be at most 4095 characters
                                            // long.
                                            int length = ViewStringHelper.parseSubstringRadix(item2, 0, 3, 16);
                                            // The declared length must not exceed what is left of
                                            // item2, or substring throws
                                            // StringIndexOutOfBoundsException.
                                            String sub = length > 0 ? item2.substring(3, length + 3) : "";
                                            if (TextUtils.isEmpty(sub)) {
                                                sub = null;
                                            }
                                            // Advancing by length + 3 keeps item2 aligned on the
                                            // next header.
                                            item2 = item2.substring(length + 3);
                                            switch (k) {
                                                case 0:
                                                    poi.setName(sub);
                                                    break;
                                                case 1:
                                                    poi.setId(sub);
                                                    break;
                                                case 2:
                                                    poi.setLat(sub);
                                                    break;
                                                case 3:
                                                    poi.setLon(sub);
                                                    break;
                                                case 4:
                                                    poi.setAdm2(sub);
                                                    break;
                                                case 5:
                                                    poi.setAdm1(sub);
                                                    break;
                                                case 6:
                                                    poi.setCountry(sub);
                                                    break;
                                                case 7:
                                                    poi.setTz(sub);
                                                    break;
                                                case 8:
                                                    poi.setUtcOffset(sub);
                                                    break;
                                                case 9:
                                                    poi.setIsDst(sub);
                                                    break;
                                                case 10:
                                                    poi.setType(sub);
                                                    break;
                                                case 11:
                                                    poi.setRank(sub);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        list.add(poi);
                                    }
                                }
                            }
                            // References and records are attached before the status check, but
                            // only the success path hands them to the listener.
                            refer.setLicenseList(licensesList);
                            refer.setSourcesList(sourceList);
                            data.setRefer(refer);
                            data.setPoiList(list);
                            if (listener != null) {
                                // Success covers both OK and NO_DATA; any other status goes to
                                // onError with the status appended to the message.
                                if (data.getCode() == Code.OK || data.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(data);
                                } else {
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("GeoBean poi data is empty, ").append(data.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }
}
