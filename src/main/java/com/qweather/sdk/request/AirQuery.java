/*
 * Requests current and daily air quality from the v7 SDK endpoints and turns the compact text
 * reply into AirNowBean or AirDailyBean objects. Each public method hands a RequestTask to
 * runAfterRefresh; inside it, the location, optional lang and gzip parameters are put into a map,
 * signed with signParams and sent as a GET through the shared HttpClient. The first reply string
 * is split into lines. The first line is the status code, and lines tagged RS, RL, B, N, NS or F
 * carry sources, licenses, basic info, current readings, stations or daily forecasts, each field
 * preceded by a three-digit hex length. The listener gets the bean when the code is OK or NO_DATA,
 * and an error otherwise.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取空气质量的类
 */
public class AirQuery extends BaseClient {
    public AirQuery(Context context) {
        super(context);
    }

    /**
     * Fetches current air quality for location; a null lang leaves the lang parameter out. The
     * listener may be null. When it is set it hears onSuccess with the parsed bean or onError, and
     * it gets no call at all when the reply list is null or empty.
     */
    public void fetchAirNow(final String location, final Lang lang, final QWeather.OnResultAirNowListener listener) {
        // The map, signing and GET all run only when runAfterRefresh runs this task, not during
        // the call to fetchAirNow.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null)
                    params.put("lang", lang.getCode());
                params.put("gzip", "y");
                // Every parameter is put into the map before signParams is given it, so any new
                // parameter belongs above this call.
                signParams(params);
                HttpClient.getInstance().get(getV7SdkUrl() + "air/now", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> data) {
                        // A null or empty reply returns here without reaching the listener.
                        if (data == null || data.size() <= 0) {
                            return;
                        }

                        // Only the first reply string is parsed; each of its newline-separated
                        // lines is one tagged record.
                        String text = data.get(0);
                        String[] array = text.split("\n");

                        AirNowBean airBean = new AirNowBean();
                        Basic basic = new Basic();

                        // refer collects the RS entries and refer2 the RL entries; they become the
                        // Refer's sources and license lists at the end.
                        ArrayList<String> refer = new ArrayList<>();
                        ArrayList<String> refer2 = new ArrayList<>();

                        AirNowBean.NowBean now = new AirNowBean.NowBean();
                        List<AirNowBean.AirNowStationBean> stations = new ArrayList<>();

                        for (int i = 0; i < array.length; i++) {
                            String _text = array[i];

                            // The first line is always taken as the status code, and it still goes
                            // through the tag checks below like any other line.
                            if (i == 0) {
                                airBean.setCode(Code.toEnum(_text));
                            }

                            // An RS line lists entries separated by '|'; the two-letter tag is cut
                            // off before splitting into refer.
                            if (_text.startsWith("RS")) {
                                _text = _text.substring(2);
                                ViewStringHelper.splitIntoList(_text, "\\|", refer);
                            }
                            // This check runs on _text after any RS stripping, and RL entries are
                            // split into refer2 in the same way.
                            if (_text.startsWith("RL")) {
                                _text = _text.substring(2);
                                ViewStringHelper.splitIntoList(_text, "\\|", refer2);
                            }

                            // A B line carries two length-prefixed fields: update time, then
                            // fxLink. Example "B002ab000": after "B", prefix 002 gives "ab" as
                            // update time, leaving "000", whose zero length makes fxLink null.
                            if (_text.startsWith("B")) {
                                _text = _text.substring(1);
                                int curr_idx_b = 0;
                                // 每个字段前有3位十六进制的长度
                                for (int j = 0; j < 2; j++) {
                                    // Once the text is used up it becomes "000", so the prefix
                                    // parses as zero and every remaining field ends up null
                                    // instead of reading past a short string.
                                    if (TextUtils.isEmpty(_text)) {
                                        _text = "000";
                                    }

                                    // Reads the three hex digits as the field length, so one field
                                    // holds at most 0xFFF = 4095 characters; a length larger than
                                    // what remains after the prefix makes substring throw.
                                    int bCount = ViewStringHelper.parseSubstringRadix(_text, 0, 3, 16);
                                    String subString = bCount > 0 ? _text.substring(3, bCount + 3) : "";

                                    // A zero-length field is stored as null, not as an empty
                                    // string.
                                    if (TextUtils.isEmpty(subString))
                                        subString = null;

                                    // Skips the prefix and the field together; for example, a
                                    // length of 5 drops 8 characters, so the next prefix starts at
                                    // index 0.
                                    curr_idx_b = bCount + 3;
                                    _text = _text.substring(curr_idx_b);

                                    switch (j) {
                                        case 0:
                                            basic.setUpdateTime(subString);
                                            break;
                                        case 1:
                                            basic.setFxLink(subString);
                                            break;
                                    }
                                }
                            }

                            // N lines hold either the station list (tagged NS) or the city-wide
                            // current reading (plain N); the NS test must come first because every
                            // NS line also starts with N.
                            if (_text.startsWith("N")) {
                                // 空气质量站点
                                if (_text.startsWith("NS")) {
                                    _text = _text.substring(2);

                                    // Each '|'-separated part is one station. String.split drops
                                    // trailing empty parts, so a trailing '|' adds no station, but
                                    // an empty part between two others yields a station whose
                                    // fields are all null.
                                    String nScount[] = _text.split("\\|");

                                    for (int k = 0; k < nScount.length; k++) {
                                        String stationText = nScount[k];
                                        AirNowBean.AirNowStationBean stationBean = new AirNowBean.AirNowStationBean();

                                        // Thirteen fields are decoded per station with the same
                                        // hex-length scheme as the B line; their order must match
                                        // the switch cases below.
                                        for (int m = 0; m < 13; m++) {
                                            if (TextUtils.isEmpty(stationText)) {
                                                stationText = "000";
                                            }
                                            int sCount = ViewStringHelper.parseSubstringRadix(stationText, 0, 3, 16);
                                            String sString = sCount > 0 ? stationText.substring(3, sCount + 3) : "";

                                            if (TextUtils.isEmpty(sString))
                                                sString = null;

                                            sCount = sCount + 3;
                                            stationText = stationText.substring(sCount);

                                            switch (m) {
                                                case 0: // 空气质量数据发布的时间
                                                    stationBean.setPubTime(sString);
                                                    break;
                                                case 1: // 站点名称
                                                    stationBean.setName(sString);
                                                    break;
                                                case 2: // 站点ID
                                                    stationBean.setId(sString);
                                                    break;
                                                case 3: // 空气质量指数，数字
                                                    stationBean.setAqi(sString);
                                                    break;
                                                case 4: // 空气质量指数等级
                                                    stationBean.setLevel(sString);
                                                    break;
                                                case 5: // 空气质量指数类别级
                                                    stationBean.setCategory(sString);
                                                    break;
                                                case 6: // 空气质量指数主要污染物
                                                    stationBean.setPrimary(sString);
                                                    break;
                                                case 7: // PM10
                                                    stationBean.setPm10(sString);
                                                    break;
                                                case 8: // pm2.5
                                                    stationBean.setPm2p5(sString);
                                                    break;
                                                case 9: // no2
                                                    stationBean.setNo2(sString);
                                                    break;
                                                case 10: // so2
                                                    stationBean.setSo2(sString);
                                                    break;
                                                case 11: // co
                                                    stationBean.setCo(sString);
                                                    break;
                                                case 12: // o3
                                                    stationBean.setO3(sString);
                                                    break;
                                            }
                                        }
                                        // Every part becomes a station bean, even one whose fields
                                        // all came out null.
                                        stations.add(stationBean);
                                    }

                                } else {
                                    // The plain N record has 11 fields: the station layout without
                                    // name and id, read in the order of the switch below.
                                    _text = _text.substring(1);
                                    for (int l = 0; l < 11; l++) {
                                        if (TextUtils.isEmpty(_text)) {
                                            _text = "000";
                                        }
                                        int nCount = ViewStringHelper.parseSubstringRadix(_text, 0, 3, 16);
                                        String nString = nCount > 0 ? _text.substring(3, nCount + 3) : "";

                                        if (TextUtils.isEmpty(nString))
                                            nString = null;

                                        nCount = nCount + 3;
                                        _text = _text.substring(nCount);

                                        switch (l) {
                                            case 0: // 空气质量数据发布的时间
                                                now.setPubTime(nString);
                                                break;
                                            case 1: // 空气质量指数，数字
                                                now.setAqi(nString);
                                                break;
                                            case 2: // 空气质量指数等级
                                                now.setLevel(nString);
                                                break;
                                            case 3: // 空气质量指数类别级
                                                now.setCategory(nString);
                                                break;
                                            case 4: // 空气质量指数主要污染物
                                                now.setPrimary(nString);
                                                break;
                                            case 5: // pm10
                                                now.setPm10(nString);
                                                break;
                                            case 6: // pm2.5
                                                now.setPm2p5(nString);
                                                break;
                                            case 7: // no2
                                                now.setNo2(nString);
                                                break;
                                            case 8: // so2
                                                now.setSo2(nString);
                                                break;
                                            case 9: // co
                                                now.setCo(nString);
                                                break;
                                            case 10: // o3
                                                now.setO3(nString);
                                                break;
                                        }
                                    }
                                }
                            }

                        }

                        // Refer, Basic, now and stations are attached even when their lines were
                        // absent, so callers see empty lists or beans with null fields rather than
                        // null references.
                        Refer referBean = new Refer();
                        referBean.setSourcesList(refer);
                        referBean.setLicenseList(refer2);

                        airBean.setBasic(basic);
                        airBean.setRefer(referBean);
                        airBean.setNow(now);
                        airBean.setAirNowStationBean(stations);

                        if (listener != null) {
                            // NO_DATA counts as success, so a listener may receive a bean with no
                            // readings. Any other code goes to onError as a RuntimeException whose
                            // message ends with that code.
                            if (airBean.getCode() == Code.OK || airBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(airBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Air now data is empty, ").append(airBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取空气质量每日预报
     *
     * @param location 需要查询的地区
     * @param lang     多语言，可为null
     * @param days     预报天数，为5时获取5天预报，否则为3天
     * @param listener 结果回调
     */
    public void fetchAirDaily(final String location, final Lang lang, final int days, final QWeather.OnResultAirDailyListener listener) {
        // Follows the same request and parsing flow as fetchAirNow; here days picks the endpoint,
        // and F lines carry the daily forecast in place of N and NS lines.
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("location", location);
                if (lang != null)
                    params.put("lang", lang.getCode());
                params.put("gzip", "y");
                signParams(params);
                String url = getV7SdkUrl() + "air/3d";
                // Only exactly 5 selects air/5d; every other value, including 3, 7, 0 or a
                // negative number, uses air/3d.
                if (days == 5) {
                    url = getV7SdkUrl() + "air/5d";
                }
                // The URL is chosen after signParams, so the endpoint choice has no effect on the
                // signed parameter map.
                HttpClient.getInstance().get(url, params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> data) {
                        // As with current air quality, a null or empty reply ends here and the
                        // listener is never called.
                        if (data == null || data.size() <= 0) {
                            return;
                        }

                        String text = data.get(0);
                        String[] array = text.split("\n");

                        AirDailyBean airBean = new AirDailyBean();
                        Basic basic = new Basic();
                        ArrayList<String> refer = new ArrayList<>();
                        ArrayList<String> refer2 = new ArrayList<>();
                        List<AirDailyBean.DailyBean> dailyBeans = new ArrayList<>();

                        for (int i = 0; i < array.length; i++) {
                            String _text = array[i];
                            // The first line sets the status code that decides later between
                            // onSuccess and onError.
                            if (i == 0) {
                                airBean.setCode(Code.toEnum(_text));
                            }

                            if (_text.startsWith("RS")) {
                                _text = _text.substring(2);
                                ViewStringHelper.splitIntoList(_text, "\\|", refer);
                            }
                            if (_text.startsWith("RL")) {
                                _text = _text.substring(2);
                                ViewStringHelper.splitIntoList(_text, "\\|", refer2);
                            }

                            // Decodes update time and fxLink from a B line exactly as fetchAirNow
                            // does, with the same "000" padding and null for empty fields.
                            if (_text.startsWith("B")) {
                                _text = _text.substring(1);
                                int curr_idx_b = 0;
                                // 每个字段前有3位十六进制的长度
                                for (int j = 0; j < 2; j++) {
                                    if (TextUtils.isEmpty(_text)) {
                                        _text = "000";
                                    }
                                    int bCount = ViewStringHelper.parseSubstringRadix(_text, 0, 3, 16);
                                    String subString = bCount > 0 ? _text.substring(3, bCount + 3) : "";

                                    if (TextUtils.isEmpty(subString))
                                        subString = null;

                                    curr_idx_b = bCount + 3;
                                    _text = _text.substring(curr_idx_b);

                                    switch (j) {
                                        case 0:
                                            basic.setUpdateTime(subString);
                                            break;
                                        case 1:
                                            basic.setFxLink(subString);
                                            break;
                                    }
                                }
                            }

                            // An F line is a '|'-separated list of days, each with five
                            // length-prefixed fields: fxDate, aqi, level, category, primary.
                            // Example day part "002d100250": fxDate "d1", aqi "50", then the text
                            // runs out, so level, category and primary become null.
                            if (_text.startsWith("F")) {
                                _text = _text.substring(1);
                                String dailys[] = _text.split("\\|");
                                for (int k = 0; k < dailys.length; k++) {
                                    String dailyText = dailys[k];
                                    AirDailyBean.DailyBean dailyBean = new AirDailyBean.DailyBean();
                                    // The five fields per day are read in switch order; a day part
                                    // shorter than its prefixes claim makes substring throw and
                                    // ends parsing of the whole reply.
                                    for (int m = 0; m < 5; m++) {
                                        if (TextUtils.isEmpty(dailyText)) {
                                            dailyText = "000";
                                        }

                                        int sCount = ViewStringHelper.parseSubstringRadix(dailyText, 0, 3, 16);
                                        String sString = sCount > 0 ? dailyText.substring(3, sCount + 3) : "";

                                        if (TextUtils.isEmpty(sString))
                                            sString = null;

                                        sCount = sCount + 3;
                                        dailyText = dailyText.substring(sCount);
                                        switch (m) {
                                            case 0:
                                                dailyBean.setFxDate(sString);
                                                break;
                                            case 1:
                                                dailyBean.setAqi(sString);
                                                break;
                                            case 2:
                                                dailyBean.setLevel(sString);
                                                break;
                                            case 3:
                                                dailyBean.setCategory(sString);
                                                break;
                                            case 4:
                                                dailyBean.setPrimary(sString);
                                                break;
                                        }
                                    }
                                    // Days are added in reply order, and a part that parsed to all
                                    // nulls is still added.
                                    dailyBeans.add(dailyBean);
                                }
                            }
                        }

                        // The sources, licenses, basic info and forecast list are attached even
                        // when empty, matching the current-air result shape.
                        Refer referBean = new Refer();
                        referBean.setSourcesList(refer);
                        referBean.setLicenseList(refer2);

                        airBean.setBasic(basic);
                        airBean.setRefer(referBean);
                        airBean.setAirDaily(dailyBeans);

                        if (listener != null) {
                            // As for current air, OK and NO_DATA reach onSuccess, and any other
                            // code reaches onError with the code appended to the message.
                            if (airBean.getCode() == Code.OK || airBean.getCode() == Code.NO_DATA) {
                                listener.onSuccess(airBean);
                            } else {
                                listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Air daily data is empty, ").append(airBean.getCode()).toString()));
                            }
                        }
                    }
                });
            }
        });
    }
}
