// Stands in for the QWeather SDK part com.qweather.sdk.view.QWeather (not served by any registry): the result listeners of the request classes
package com.qweather.sdk.view;

import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.grid.GridWeatherDailyBean;
import com.qweather.sdk.bean.grid.GridWeatherHourlyBean;
import com.qweather.sdk.bean.grid.GridWeatherNowBean;
import com.qweather.sdk.bean.history.HistoricalAirBean;
import com.qweather.sdk.bean.history.HistoricalWeatherBean;
import com.qweather.sdk.bean.ocean.CurrentsBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.tropical.StormForecastBean;
import com.qweather.sdk.bean.tropical.StormListBean;
import com.qweather.sdk.bean.tropical.StormTrackBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.warning.WarningListBean;

/**
 * This stub holds only the listener interfaces. The SDK's QWeather class also has the static
 * request methods that take these listeners, such as getWeatherNow, and this stub has none of
 * them.
 */
public class QWeather {
    public interface OnResultAirNowListener { void onError(Throwable e); void onSuccess(AirNowBean bean); }
    public interface OnResultAirDailyListener { void onError(Throwable e); void onSuccess(AirDailyBean bean); }
    public interface OnResultSunListener { void onError(Throwable e); void onSuccess(SunBean bean); }
    public interface OnResultMoonListener { void onError(Throwable e); void onSuccess(MoonBean bean); }
    public interface OnResultSolarElevationAngleListener { void onError(Throwable e); void onSuccess(SolarElevationAngleBean bean); }
    public interface OnResultGeoListener { void onError(Throwable e); void onSuccess(GeoBean bean); }
    public interface OnResultGeoPoiListener { void onError(Throwable e); void onSuccess(GeoPoiBean bean); }
    public interface OnResultGridWeatherNowListener { void onError(Throwable e); void onSuccess(GridWeatherNowBean bean); }
    public interface OnResultGridWeatherDailyListener { void onError(Throwable e); void onSuccess(GridWeatherDailyBean bean); }
    public interface OnResultGridWeatherHourlyListener { void onError(Throwable e); void onSuccess(GridWeatherHourlyBean bean); }
    public interface OnResultMinutelyListener { void onError(Throwable e); void onSuccess(GridMinutelyBean bean); }
    public interface OnResultWeatherHistoricalBeanListener { void onError(Throwable e); void onSuccess(HistoricalWeatherBean bean); }
    public interface OnResultAirHistoricalBeanListener { void onError(Throwable e); void onSuccess(HistoricalAirBean bean); }
    public interface OnResultOceanTideListener { void onError(Throwable e); void onSuccess(TideBean bean); }
    public interface OnResultOceanCurrentsListener { void onError(Throwable e); void onSuccess(CurrentsBean bean); }
    public interface OnResultTropicalStormListListener { void onError(Throwable e); void onSuccess(StormListBean bean); }
    public interface OnResultTropicalStormTrackListener { void onError(Throwable e); void onSuccess(StormTrackBean bean); }
    public interface OnResultTropicalStormForecastListener { void onError(Throwable e); void onSuccess(StormForecastBean bean); }
    public interface OnResultWarningListener { void onError(Throwable e); void onSuccess(WarningBean bean); }
    public interface OnResultWarningListListener { void onError(Throwable e); void onSuccess(WarningListBean bean); }
}
