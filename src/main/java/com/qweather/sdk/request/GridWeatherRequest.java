/*
 * Fetches grid-point weather from the v7 SDK endpoints (current conditions, a 3- or 7-day daily
 * forecast, a 24- or 72-hour hourly forecast, and 5-minute precipitation) and turns each compact
 * text reply into a bean for a listener. Each public method puts its work in a RequestTask handed
 * to runAfterRefresh. Inside the task it builds a parameter map, signs it, sends a GET through the
 * shared HttpClient, and parses the reply in the callback. The reply is split into lines: the
 * first line gives the status Code, and later lines are picked by a leading marker, such as B for
 * basic info, N, F, H or P for data, and RS or RL for reference lists. Fields inside a record
 * carry a length prefix, so each parser walks the text from front to back and maps each field
 * position to a setter.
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
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.grid.GridWeatherDailyBean;
import com.qweather.sdk.bean.grid.GridWeatherHourlyBean;
import com.qweather.sdk.bean.grid.GridWeatherNowBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state of its own. Every request takes its base address from getV7SdkUrl and signs
 * through signParams, both inherited from BaseClient. The four methods repeat the same
 * line-and-marker parsing blocks almost exactly, so a change to the reply layout must be made in
 * each of them.
 */
public class GridWeatherRequest extends BaseClient {
    /**
     * Passes the Context straight to BaseClient. This class declares no fields, so all
     * configuration lives in the superclass.
     */
    public GridWeatherRequest(Context context) {
        super(context);
    }

    /**
     * Requests current grid conditions for location and reports them once through listener. The
     * call returns at once, and the result arrives later from the HttpClient callback. lang and
     * unit may be null, in which case their query entries are left out. A null listener is
     * tolerated: the request still runs, but nothing is reported.
     */
    public void getGridWeatherNow(String location, final Lang lang, final Unit unit, final QWeather.OnResultGridWeatherNowListener listener) {
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                // The map is built inside run rather than outside the task, so each run of the
                // task creates and signs its own parameters.
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                // Null checks keep getCode from being called on a missing Lang or Unit. Only
                // non-null choices add a key, so the map has between two and four entries before
                // signing.
                if (lang != null) params.put("lang", lang.getCode());
                if (unit != null) params.put("unit", unit.getCode());
                // gzip is always set to y, whatever the other inputs are.
                params.put("gzip", "y");
                // signParams receives the finished map. Any entry added after this call would not
                // be part of what it saw.
                signParams(params);

                // The path is appended to the base returned by getV7SdkUrl, giving that base
                // followed by grid-weather/now.
                HttpClient.getInstance().get(getV7SdkUrl() + "grid-weather/now", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP failures go straight to the listener's onError
                        // without any bean, and they skip the code check used on the success path.
                        if (listener != null) listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        // When dataList is null or empty, the method ends here: no bean is built
                        // and neither listener method is called. Only the first string is parsed,
                        // and any further strings are ignored.
                        if (dataList != null && dataList.size() > 0) {
                            String data = dataList.get(0);
                            // String.split drops trailing empty strings, so blank lines at the end
                            // of the reply add no loop passes. Blank lines in the middle still
                            // produce empty entries, and these match no marker.
                            String[] paramsArr = data.split("\n");

                            GridWeatherNowBean gridWeatherNowBean = new GridWeatherNowBean();
                            GridWeatherNowBean.NowBean nowBean = new GridWeatherNowBean.NowBean();
                            Basic basic = new Basic();
                            // rsList and rlList collect the RS and RL entries. They stay empty,
                            // not null, when those lines are missing, and they are later wrapped
                            // in a Refer.
                            ArrayList<String> rsList = new ArrayList<>();
                            ArrayList<String> rlList = new ArrayList<>();

                            for (int i = 0; i < paramsArr.length; i++) {
                                String paramStr;
                                paramStr = paramsArr[i];

                                // Only the first line is read as the status code. That same line
                                // still goes through the marker checks below, like every other
                                // line.
                                if (i == 0) gridWeatherNowBean.setCode(Code.toEnum(paramStr));

                                // Each field is a three-digit hex length followed by that many characters
                                if (paramStr.startsWith("B")) {
                                    // Removing the B marker leaves the text starting at the first
                                    // length prefix. This block reads exactly two fields, in
                                    // order: the update time, then the link.
                                    paramStr = paramStr.substring(1);
                                    for (int j = 0; j < 2; j++) {
                                        // When the text runs out, it is replaced with 000, which
                                        // is a zero length, so missing trailing fields become null
                                        // instead of failing. Example: after the B, the text
                                        // 003abc000 gives length 3 and update time abc; then 000
                                        // gives length 0 and a null link.
                                        if (TextUtils.isEmpty(paramStr)) {
                                            paramStr = "000";
                                        }
                                        // Reads the first three characters as a base-16 number. A
                                        // single field can therefore hold at most FFF, which is
                                        // 4095 characters.
                                        int paramLength = ViewStringHelper.parseSubstringRadix(paramStr, 0, 3, 16);
                                        // If the declared length is longer than the text that
                                        // remains, substring throws
                                        // StringIndexOutOfBoundsException. Nothing in this
                                        // callback catches it.
                                        String param = paramLength > 0 ? paramStr.substring(3, paramLength + 3) : "";
                                        // Empty values are stored as null, so callers see a
                                        // missing value rather than an empty string.
                                        if (TextUtils.isEmpty(param)) {
                                            param = null;
                                        }

                                        // Skips the three prefix characters and the payload. After
                                        // the last field, paramStr holds whatever is left of the
                                        // line, and the N, RS and RL checks below test that
                                        // leftover text, not the original line.
                                        paramStr = paramStr.substring(paramLength + 3);
                                        switch (j) {
                                            case 0:
                                                basic.setUpdateTime(param);
                                                break;
                                            case 1:
                                                basic.setFxLink(param);
                                                break;
                                        }
                                    }
                                }

                                // This is the current-conditions record: 14 length-prefixed fields
                                // whose position decides the setter, from observation time at
                                // position 0 to dew point at position 13. Inserting or reordering
                                // a field in the reply shifts every setter after it.
                                if (paramStr.startsWith("N")) {
                                    paramStr = paramStr.substring(1);
                                    for (int j = 0; j < 14; j++) {
                                        // Positions beyond the fields actually present get null
                                        // through the 000 fallback. For example, a record with
                                        // only three fields leaves wind direction through dew
                                        // point null.
                                        if (TextUtils.isEmpty(paramStr)) {
                                            paramStr = "000";
                                        }
                                        int paramLength = ViewStringHelper.parseSubstringRadix(paramStr, 0, 3, 16);
                                        String param = paramLength > 0 ? paramStr.substring(3, paramLength + 3) : "";
                                        if (TextUtils.isEmpty(param)) {
                                            param = null;
                                        }

                                        paramStr = paramStr.substring(paramLength + 3);
                                        switch (j) {
                                            case 0:
                                                nowBean.setObsTime(param);
                                                break;
                                            case 1:
                                                nowBean.setTemp(param);
                                                break;
                                            case 2:
                                                nowBean.setIcon(param);
                                                break;
                                            case 3:
                                                nowBean.setText(param);
                                                break;
                                            case 4:
                                                nowBean.setWindDir(param);
                                                break;
                                            case 5:
                                                nowBean.setWindScale(param);
                                                break;
                                            case 6:
                                                nowBean.setHumidity(param);
                                                break;
                                            case 7:
                                                nowBean.setPrecip(param);
                                                break;
                                            case 8:
                                                nowBean.setPressure(param);
                                                break;
                                            case 9:
                                                nowBean.setFeelsLike(param);
                                                break;
                                            case 10:
                                                nowBean.setWind360(param);
                                                break;
                                            case 11:
                                                nowBean.setWindSpeed(param);
                                                break;
                                            case 12:
                                                nowBean.setCloud(param);
                                                break;
                                            case 13:
                                                nowBean.setDew(param);
                                                break;
                                        }
                                    }
                                }

                                // On an RS line, the two-letter marker is removed and the rest is
                                // split on the vertical bar into rsList. Because paramStr is
                                // reassigned here, the RL check just below looks at this leftover
                                // text.
                                if (paramStr.startsWith("RS")) {
                                    paramStr = paramStr.substring(2);
                                    ViewStringHelper.splitIntoList(paramStr, "\\|", rsList);
                                }

                                // Unlike the RS branch, paramStr is not shortened here. Instead,
                                // the offset 2 passed to splitSubstringIntoList skips the marker.
                                if (paramStr.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(paramStr, 2, "\\|", rlList);
                                }
                            }

                            // The bean is assembled even when no N or B line arrived, so now and
                            // basic may hold only nulls.
                            gridWeatherNowBean.setNow(nowBean);
                            gridWeatherNowBean.setBasic(basic);
                            Refer refer = new Refer();
                            refer.setSourcesList(rsList);
                            refer.setLicenseList(rlList);
                            gridWeatherNowBean.setRefer(refer);
                            if (listener != null) {
                                // Only OK and NO_DATA count as success, so a NO_DATA reply reaches
                                // onSuccess with whatever fields were parsed. Every other code
                                // becomes a RuntimeException whose message ends with that code.
                                if (gridWeatherNowBean.getCode() == Code.OK || gridWeatherNowBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(gridWeatherNowBean);
                                } else {
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Grid Weather data is empty, ").append(gridWeatherNowBean.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests a daily grid forecast. range only chooses the endpoint: exactly 7 selects
     * grid-weather/7d, and any other value, such as 3, 10 or 0, falls back to grid-weather/3d.
     * Parameters, signing and reporting follow the same pattern as getGridWeatherNow.
     */
    public void getGridWeatherDaily(String location, final Lang lang, final Unit unit, final int range, final QWeather.OnResultGridWeatherDailyListener listener) {
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null) params.put("lang", lang.getCode());
                if (unit != null) params.put("unit", unit.getCode());
                params.put("gzip", "y");
                signParams(params);

                // The address is chosen after signing. The path is not part of the map given to
                // signParams, so switching endpoints here does not change what was signed.
                String url = getV7SdkUrl() + "grid-weather/3d";
                if (range == 7) {
                    url = getV7SdkUrl() + "grid-weather/7d";
                }

                HttpClient.getInstance().get(url, params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        if (dataList != null && dataList.size() > 0) {
                            String data = dataList.get(0);
                            String[] paramsArr = data.split("\n");

                            GridWeatherDailyBean gridWeatherDailyBean = new GridWeatherDailyBean();
                            // The capacity of 7 only presizes the list. A 3-day reply uses fewer
                            // slots, and a longer reply simply grows it.
                            ArrayList<GridWeatherDailyBean.DailyBean> dailyBeanList = new ArrayList<>(7);
                            Basic basic = new Basic();
                            ArrayList<String> rsList = new ArrayList<>();
                            ArrayList<String> rlList = new ArrayList<>();

                            for (int i = 0; i < paramsArr.length; i++) {
                                String paramStr;
                                paramStr = paramsArr[i];

                                // As in the current-conditions parser, the first line supplies the
                                // code and is still checked for markers.
                                if (i == 0) gridWeatherDailyBean.setCode(Code.toEnum(paramStr));

                                // Each field is a three-digit hex length followed by that many characters
                                if (paramStr.startsWith("B")) {
                                    // This is the same two-field basic block as in the
                                    // current-conditions parser: update time, then link.
                                    paramStr = paramStr.substring(1);
                                    for (int j = 0; j < 2; j++) {
                                        // The 000 fallback turns a missing update time or link
                                        // into null instead of an exception.
                                        if (TextUtils.isEmpty(paramStr)) {
                                            paramStr = "000";
                                        }
                                        int paramLength = ViewStringHelper.parseSubstringRadix(paramStr, 0, 3, 16);
                                        String param = paramLength > 0 ? paramStr.substring(3, paramLength + 3) : "";
                                        if (TextUtils.isEmpty(param)) {
                                            param = null;
                                        }

                                        paramStr = paramStr.substring(paramLength + 3);
                                        switch (j) {
                                            case 0:
                                                basic.setUpdateTime(param);
                                                break;
                                            case 1:
                                                basic.setFxLink(param);
                                                break;
                                        }
                                    }
                                }

                                // On an F line, the days after the marker are separated by
                                // vertical bars, and each day is its own run of length-prefixed
                                // fields. A bar inside a field value would therefore split that
                                // day in two before any lengths are read.
                                if (paramStr.startsWith("F")) {
                                    paramStr = paramStr.substring(1);
                                    // split drops trailing empty pieces but keeps inner ones. So
                                    // a|b| gives two days, while a||b gives three, and the middle
                                    // day has every field null.
                                    String[] dailyArr = paramStr.split("\\|");
                                    for (int k = 0; k < dailyArr.length; k++) {
                                        GridWeatherDailyBean.DailyBean dailyBean = new GridWeatherDailyBean.DailyBean();
                                        String dailyStr = dailyArr[k];
                                        // Each day has nineteen fields, mapped by position from
                                        // forecast date at 0 to cloud at 18. The day and night
                                        // versions alternate in pairs from the icon through wind
                                        // speed.
                                        for (int j = 0; j < 19; j++) {
                                            // Example: the piece 00212 gives a forecast date of
                                            // 12. The remainder is then empty, becomes 000, and
                                            // the other 18 fields are null.
                                            if (TextUtils.isEmpty(dailyStr)) {
                                                dailyStr = "000";
                                            }
                                            // The same three hex digits as elsewhere, so one daily
                                            // field is also limited to 4095 characters.
                                            int dailyLength = ViewStringHelper.parseSubstringRadix(dailyStr, 0, 3, 16);
                                            String daily = dailyLength > 0 ? dailyStr.substring(3, dailyLength + 3) : "";
                                            if (TextUtils.isEmpty(daily)) {
                                                daily = null;
                                            }

                                            // Moving ahead by the length plus three keeps the
                                            // cursor on the next prefix. If this step were wrong,
                                            // every later field of the day would be read from the
                                            // wrong place.
                                            dailyStr = dailyStr.substring(dailyLength + 3);
                                            switch (j) {
                                                case 0:
                                                    dailyBean.setFxDate(daily);
                                                    break;
                                                case 1:
                                                    dailyBean.setTempMax(daily);
                                                    break;
                                                case 2:
                                                    dailyBean.setTempMin(daily);
                                                    break;
                                                case 3:
                                                    dailyBean.setIconDay(daily);
                                                    break;
                                                case 4:
                                                    dailyBean.setIconNight(daily);
                                                    break;
                                                case 5:
                                                    dailyBean.setTextDay(daily);
                                                    break;
                                                case 6:
                                                    dailyBean.setTextNight(daily);
                                                    break;
                                                case 7:
                                                    dailyBean.setWindDirDay(daily);
                                                    break;
                                                case 8:
                                                    dailyBean.setWindDirNight(daily);
                                                    break;
                                                case 9:
                                                    dailyBean.setWindScaleDay(daily);
                                                    break;
                                                case 10:
                                                    dailyBean.setWindScaleNight(daily);
                                                    break;
                                                case 11:
                                                    dailyBean.setWind360Day(daily);
                                                    break;
                                                case 12:
                                                    dailyBean.setWind360Night(daily);
                                                    break;
                                                case 13:
                                                    dailyBean.setWindSpeedDay(daily);
                                                    break;
                                                case 14:
                                                    dailyBean.setWindSpeedNight(daily);
                                                    break;
                                                case 15:
                                                    dailyBean.setHumidity(daily);
                                                    break;
                                                case 16:
                                                    dailyBean.setPrecip(daily);
                                                    break;
                                                case 17:
                                                    dailyBean.setPressure(daily);
                                                    break;
                                                case 18:
                                                    dailyBean.setCloud(daily);
                                                    break;
                                            }
                                        }
                                        // Every piece adds one bean, even an empty one, so the
                                        // list size equals the number of pieces that split kept.
                                        dailyBeanList.add(dailyBean);
                                    }
                                }

                                // RS handling is the same as in the current-conditions parser: the
                                // marker is removed, then the rest is split on the bar into
                                // rsList.
                                if (paramStr.startsWith("RS")) {
                                    paramStr = paramStr.substring(2);
                                    ViewStringHelper.splitIntoList(paramStr, "\\|", rsList);
                                }

                                // RL entries are read from offset 2 of the unchanged line text,
                                // just as in the current-conditions parser.
                                if (paramStr.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(paramStr, 2, "\\|", rlList);
                                }
                            }

                            // setDaily always receives the list, so a reply without an F line
                            // gives an empty list rather than null.
                            gridWeatherDailyBean.setDaily(dailyBeanList);
                            gridWeatherDailyBean.setBasic(basic);
                            Refer refer = new Refer();
                            refer.setSourcesList(rsList);
                            refer.setLicenseList(rlList);
                            gridWeatherDailyBean.setRefer(refer);

                            if (listener != null) {
                                // The same success rule applies: OK or NO_DATA goes to onSuccess,
                                // and anything else becomes a RuntimeException that names the
                                // code.
                                if (gridWeatherDailyBean.getCode() == Code.OK || gridWeatherDailyBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(gridWeatherDailyBean);
                                } else {
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Grid Weather daily data is empty, ").append(gridWeatherDailyBean.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests an hourly grid forecast. A range of exactly 72 selects grid-weather/72h, and any
     * other value, including 24, 48 or 0, uses grid-weather/24h.
     */
    public void getGridWeatherHourly(String location, final Lang lang, final Unit unit, final int range, final QWeather.OnResultGridWeatherHourlyListener listener) {
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("location", location);
                if (lang != null) params.put("lang", lang.getCode());
                if (unit != null) params.put("unit", unit.getCode());
                params.put("gzip", "y");
                signParams(params);

                // As in the daily method, the path is picked after signing and never enters the
                // signed map.
                String url = getV7SdkUrl() + "grid-weather/24h";
                if (range == 72) {
                    url = getV7SdkUrl() + "grid-weather/72h";
                }

                HttpClient.getInstance().get(url, params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        if (dataList != null && dataList.size() > 0) {
                            String data = dataList.get(0);
                            String[] paramsArr = data.split("\n");

                            GridWeatherHourlyBean gridWeatherHourlyBean = new GridWeatherHourlyBean();
                            // The capacity of 24 matches the shorter endpoint. A 72-hour reply
                            // just grows the list.
                            ArrayList<GridWeatherHourlyBean.HourlyBean> hourlyBeanList = new ArrayList<>(24);
                            Basic basic = new Basic();
                            ArrayList<String> rsList = new ArrayList<>();
                            ArrayList<String> rlList = new ArrayList<>();

                            for (int i = 0; i < paramsArr.length; i++) {
                                String paramStr;
                                paramStr = paramsArr[i];

                                // The status comes from the first reply line, which is then
                                // checked for markers like any other line.
                                if (i == 0) gridWeatherHourlyBean.setCode(Code.toEnum(paramStr));

                                // Each field is a three-digit hex length followed by that many characters
                                if (paramStr.startsWith("B")) {
                                    // This is the same two-field basic block: update time, then
                                    // link, each length-prefixed.
                                    paramStr = paramStr.substring(1);
                                    for (int j = 0; j < 2; j++) {
                                        if (TextUtils.isEmpty(paramStr)) {
                                            paramStr = "000";
                                        }
                                        int paramLength = ViewStringHelper.parseSubstringRadix(paramStr, 0, 3, 16);
                                        String param = paramLength > 0 ? paramStr.substring(3, paramLength + 3) : "";
                                        if (TextUtils.isEmpty(param)) {
                                            param = null;
                                        }

                                        paramStr = paramStr.substring(paramLength + 3);
                                        switch (j) {
                                            case 0:
                                                basic.setUpdateTime(param);
                                                break;
                                            case 1:
                                                basic.setFxLink(param);
                                                break;
                                        }
                                    }
                                }

                                // On an H line, hours are separated by vertical bars, and each
                                // hour has 13 position-mapped fields from forecast time at 0 to
                                // dew point at 12. The order differs from the current-conditions
                                // record: precipitation sits at 6, ahead of wind angle, speed,
                                // humidity, pressure and cloud, and there is no feels-like field.
                                if (paramStr.startsWith("H")) {
                                    paramStr = paramStr.substring(1);
                                    String[] hourlyArr = paramStr.split("\\|");
                                    for (int k = 0; k < hourlyArr.length; k++) {
                                        GridWeatherHourlyBean.HourlyBean hourlyBean = new GridWeatherHourlyBean.HourlyBean();
                                        String hourlyStr = hourlyArr[k];
                                        for (int j = 0; j < 13; j++) {
                                            // The 000 fallback lets an hour with fewer than 13
                                            // fields finish with nulls. For example, 003abc yields
                                            // a forecast time of abc and null for everything else.
                                            if (TextUtils.isEmpty(hourlyStr)) {
                                                hourlyStr = "000";
                                            }
                                            int hourlyLength = ViewStringHelper.parseSubstringRadix(hourlyStr, 0, 3, 16);
                                            String hourly = hourlyLength > 0 ? hourlyStr.substring(3, hourlyLength + 3) : "";
                                            if (TextUtils.isEmpty(hourly)) {
                                                hourly = null;
                                            }

                                            // Moves ahead by prefix plus payload, so the next pass
                                            // reads the next field's length.
                                            hourlyStr = hourlyStr.substring(hourlyLength + 3);
                                            switch (j) {
                                                case 0:
                                                    hourlyBean.setFxTime(hourly);
                                                    break;
                                                case 1:
                                                    hourlyBean.setTemp(hourly);
                                                    break;
                                                case 2:
                                                    hourlyBean.setIcon(hourly);
                                                    break;
                                                case 3:
                                                    hourlyBean.setText(hourly);
                                                    break;
                                                case 4:
                                                    hourlyBean.setWindDir(hourly);
                                                    break;
                                                case 5:
                                                    hourlyBean.setWindScale(hourly);
                                                    break;
                                                case 6:
                                                    hourlyBean.setPrecip(hourly);
                                                    break;
                                                case 7:
                                                    hourlyBean.setWind360(hourly);
                                                    break;
                                                case 8:
                                                    hourlyBean.setWindSpeed(hourly);
                                                    break;
                                                case 9:
                                                    hourlyBean.setHumidity(hourly);
                                                    break;
                                                case 10:
                                                    hourlyBean.setPressure(hourly);
                                                    break;
                                                case 11:
                                                    hourlyBean.setCloud(hourly);
                                                    break;
                                                case 12:
                                                    hourlyBean.setDew(hourly);
                                                    break;
                                            }
                                        }
                                        // One bean is added per piece, so an empty piece in the
                                        // middle still produces an hour with every field null.
                                        hourlyBeanList.add(hourlyBean);
                                    }
                                }

                                // The RS marker is stripped and the remainder is split on the bar
                                // into rsList.
                                if (paramStr.startsWith("RS")) {
                                    paramStr = paramStr.substring(2);
                                    ViewStringHelper.splitIntoList(paramStr, "\\|", rsList);
                                }

                                // RL entries are taken from offset 2 without shortening paramStr.
                                if (paramStr.startsWith("RL")) {
                                    ViewStringHelper.splitSubstringIntoList(paramStr, 2, "\\|", rlList);
                                }
                            }

                            // The hourly list is set even when no H line arrived, leaving it
                            // empty.
                            gridWeatherHourlyBean.setHourly(hourlyBeanList);
                            gridWeatherHourlyBean.setBasic(basic);
                            Refer refer = new Refer();
                            refer.setSourcesList(rsList);
                            refer.setLicenseList(rlList);
                            gridWeatherHourlyBean.setRefer(refer);

                            if (listener != null) {
                                // OK and NO_DATA reach onSuccess, and any other code is reported
                                // as a RuntimeException carrying that code.
                                if (gridWeatherHourlyBean.getCode() == Code.OK || gridWeatherHourlyBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(gridWeatherHourlyBean);
                                } else {
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Grid Weather hourly data is empty, ").append(gridWeatherHourlyBean.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests 5-minute precipitation for a coordinate pair. Unlike the other three methods, it
     * takes no Unit and sends no unit entry.
     */
    public void getMinutely(final double longitude, final double latitude, final Lang lang, final QWeather.OnResultMinutelyListener listener) {
        runAfterRefresh(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                // The location is longitude first, then latitude, joined by a comma through string
                // concatenation. For example, 116.41 and 39.92 become 116.41,39.92. Double's text
                // form switches to E notation for magnitudes below 0.001, such as 1.0E-4.
                params.put("location", longitude + "," + latitude);
                if (lang != null) params.put("lang", lang.getCode());
                params.put("gzip", "y");
                signParams(params);

                // The endpoint is fixed at minutely/5m, and no range choice applies.
                HttpClient.getInstance().get(getV7SdkUrl() + "minutely/5m", params, new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) listener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<String> dataList) {
                        if (dataList != null && dataList.size() > 0) {
                            // Only the first string of dataList is split into lines, and further
                            // strings are ignored.
                            String[] dataStrs = dataList.get(0).split("\n");
                            GridMinutelyBean gridMinutelyBean = new GridMinutelyBean();
                            Basic basic = new Basic();
                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourceList = new ArrayList<>();
                            // All three lists start empty and stay empty, not null, when their
                            // lines are missing.
                            ArrayList<GridMinutelyBean.Minutely> minutelyList = new ArrayList<>();

                            for (int i = 0; i < dataStrs.length; i++) {
                                String data;
                                data = dataStrs[i];

                                // The first line gives the status code, exactly as in the grid
                                // parsers.
                                if (i == 0) gridMinutelyBean.setCode(Code.toEnum(data));

                                // Each field is a three-digit hex length followed by that many characters
                                if (data.startsWith("B")) {
                                    // This is the same two-field basic block as the other parsers:
                                    // update time, then link.
                                    data = data.substring(1);
                                    for (int j = 0; j < 2; j++) {
                                        if (TextUtils.isEmpty(data)) {
                                            data = "000";
                                        }
                                        int lengthEach = ViewStringHelper.parseSubstringRadix(data, 0, 3, 16);
                                        String dataFinal = lengthEach > 0 ? data.substring(3, lengthEach + 3) : "";
                                        if (TextUtils.isEmpty(dataFinal)) {
                                            dataFinal = null;
                                        }

                                        data = data.substring(lengthEach + 3);
                                        switch (j) {
                                            case 0:
                                                basic.setUpdateTime(dataFinal);
                                                break;
                                            case 1:
                                                basic.setFxLink(dataFinal);
                                                break;
                                        }
                                    }
                                }

                                // On a P line, the pieces after the marker are separated by
                                // vertical bars, and each holds three fields in order: forecast
                                // time, precipitation, then type.
                                if (data.startsWith("P")) {
                                    data = data.substring(1);

                                    String[] minutelyStrs = data.split("\\|");
                                    for (int k = 0; k < minutelyStrs.length; k++) {
                                        GridMinutelyBean.Minutely minutely = new GridMinutelyBean.Minutely();
                                        String minutelyStr = minutelyStrs[k];
                                        // Example: the piece 0011003abc sets the forecast time to
                                        // 1 and precipitation to abc. The text is then used up,
                                        // becomes 000, and type is null.
                                        for (int j = 0; j < 3; j++) {
                                            if (TextUtils.isEmpty(minutelyStr)) {
                                                minutelyStr = "000";
                                            }
                                            int lengthEach = ViewStringHelper.parseSubstringRadix(minutelyStr, 0, 3, 16);
                                            String dataFinal = lengthEach > 0 ? minutelyStr.substring(3, lengthEach + 3) : "";
                                            if (TextUtils.isEmpty(dataFinal)) {
                                                dataFinal = null;
                                            }

                                            // Moves ahead by the length plus three characters, so
                                            // the next field's prefix comes first.
                                            minutelyStr = minutelyStr.substring(lengthEach + 3);
                                            switch (j) {
                                                case 0:
                                                    minutely.setFxTime(dataFinal);
                                                    break;
                                                case 1:
                                                    minutely.setPrecip(dataFinal);
                                                    break;
                                                case 2:
                                                    minutely.setType(dataFinal);
                                                    break;
                                            }
                                        }
                                        // One Minutely bean is added per piece, empty pieces
                                        // included.
                                        minutelyList.add(minutely);
                                    }
                                }

                                // The RS marker is removed and the rest is split on the bar into
                                // sourceList.
                                if (data.startsWith("RS")) {
                                    data = data.substring(2);
                                    ViewStringHelper.splitIntoList(data, "\\|", sourceList);
                                }

                                // Here the RL marker is stripped with substring before splitting.
                                // The other three parsers pass an offset of 2 instead.
                                if (data.startsWith("RL")) {
                                    data = data.substring(2);
                                    ViewStringHelper.splitIntoList(data, "\\|", licenseList);
                                }

                                // On an S line, the first four characters are dropped (the S and
                                // the three after it), and the rest is stored whole as the summary
                                // without reading those three as a length. A line shorter than
                                // four characters makes substring throw
                                // StringIndexOutOfBoundsException.
                                if (data.startsWith("S")) {
                                    gridMinutelyBean.setSummary(data.substring(4));
                                }
                            }

                            // The summary stays unset when no S line arrived, and the minutely
                            // list stays empty when no P line arrived.
                            gridMinutelyBean.setMinutelyList(minutelyList);
                            gridMinutelyBean.setBasic(basic);
                            refer.setSourcesList(sourceList);
                            refer.setLicenseList(licenseList);
                            gridMinutelyBean.setRefer(refer);

                            if (listener != null) {
                                // OK and NO_DATA reach onSuccess, and any other code becomes a
                                // RuntimeException whose message begins with Minute data is empty.
                                if (gridMinutelyBean.getCode() == Code.OK || gridMinutelyBean.getCode() == Code.NO_DATA) {
                                    listener.onSuccess(gridMinutelyBean);
                                } else {
                                    listener.onError(new RuntimeException(ViewStringHelper.newBuilderWithString("Minute data is empty, ").append(gridMinutelyBean.getCode()).toString()));
                                }
                            }
                        }
                    }
                });
            }
        });
    }
}
