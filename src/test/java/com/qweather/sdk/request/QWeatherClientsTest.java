package com.qweather.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Basin;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.base.Unit;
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
import com.qweather.sdk.config.SdkConfig;
import com.qweather.sdk.view.QWeather;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import standin.QWeatherServer;

/** Each request class against the QWeather stand-in server, through the SDK's listeners. */
@RunWith(RobolectricTestRunner.class)
public class QWeatherClientsTest {
    /**
     * Static, so one server started by the first setUp serves every test in the run.
     */
    private static QWeatherServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = QWeatherServer.start();
        SdkConfig.apiHost = SdkConfig.geoHost = SdkConfig.datasetHost = SdkConfig.domainHost = server.url();
        context = RuntimeEnvironment.getApplication();
    }

    /** Makes the request with a listener of the given type and returns what reaches it: the bean or the error. */
    @SuppressWarnings("unchecked")
    private static <L, R> R call(Class<L> listener, Consumer<L> request) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        // Any listener method called with arguments completes the future with its first one,
        // whether that is a bean or an error; later calls cannot change the result, and calls with
        // no arguments return false and complete nothing.
        request.accept(listener.cast(Proxy.newProxyInstance(listener.getClassLoader(), new Class<?>[]{listener},
                (proxy, method, args) -> args != null && result.complete(args[0]))));
        // Waits at most 10 s, then throws TimeoutException; the cast is unchecked, so an error
        // arriving where a bean is expected fails with ClassCastException at the caller's
        // assignment.
        return (R) result.get(10, TimeUnit.SECONDS);
    }

    private static String day(int offset) {
        // BASIC_ISO_DATE gives yyyyMMdd, so offset -2 yields the request date two days before
        // today in UTC+8.
        return LocalDate.now(ZoneOffset.ofHours(8)).plusDays(offset).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    @Test
    public void airQuality() throws Exception {
        AirQuery air = new AirQuery(context);
        AirNowBean now = call(QWeather.OnResultAirNowListener.class, l -> air.fetchAirNow("CN101010100", Lang.ZH_HANS, l));
        assertEquals(Code.OK, now.getCode());
        int aqi = Integer.parseInt(now.getNow().getAqi());
        // Bands the index at 50, 100 and 150: an index of 87, for example, expects the second
        // band's label.
        assertEquals(aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染", now.getNow().getCategory());
        assertEquals("QWeather stand-in", now.getRefer().getSourcesList().get(0));
        AirDailyBean daily = call(QWeather.OnResultAirDailyListener.class, l -> air.fetchAirDaily("CN101010100", null, 5, l));
        assertEquals(5, daily.getAirDaily().size());
        // LocalDate.toString gives yyyy-MM-dd, the form the bean's date uses.
        assertEquals(LocalDate.now(ZoneOffset.ofHours(8)).toString(), daily.getAirDaily().get(0).getFxDate());
    }

    @Test
    public void unknownLocationTakesTheErrorPath() throws Exception {
        Throwable e = call(QWeather.OnResultAirNowListener.class, l -> new AirQuery(context).fetchAirNow("CN000000000", null, l));
        // The message is passed as the assertion text so a failure shows what arrived.
        assertTrue(e.getMessage(), e.getMessage().endsWith("NOT_FOUND"));
    }

    @Test
    public void sunAndMoon() throws Exception {
        AstronomyClient astronomy = new AstronomyClient(context);
        SunBean sun = call(QWeather.OnResultSunListener.class, l -> astronomy.getSun("CN101010100", null, "20240321", l));
        // Prefix checks allow a ten-minute window: "06:1" matches any time from 06:10 to 06:19.
        assertTrue(sun.getSunrise(), sun.getSunrise().startsWith("2024-03-21T06:1"));
        assertTrue(sun.getSunset(), sun.getSunset().startsWith("2024-03-21T18:2"));
        // 2024-03-25 07:00 UTC was a full moon
        MoonBean moon = call(QWeather.OnResultMoonListener.class, l -> astronomy.getMoon("CN101010100", null, "20240325", l));
        assertEquals(24, moon.getMoonPhaseBeanList().size());
        assertEquals("满月", moon.getMoonPhaseBeanList().get(15).getName());
        assertNotNull(moon.getMoonrise());
        SolarElevationAngleBean sea = call(QWeather.OnResultSolarElevationAngleListener.class,
                l -> astronomy.getSolarElevationAngle("116.41,39.90", "20240321", "1222", "0800", "43", l));
        // The angle is parsed from text and may be off by up to 0.5.
        assertEquals(50.1, Double.parseDouble(sea.getSolarElevationAngle()), 0.5);
    }

    @Test
    public void cityLookup() throws Exception {
        GeoApi geo = new GeoApi(context);
        // A partial name limited to the CN range must match exactly one city.
        GeoBean found = call(QWeather.OnResultGeoListener.class, l -> geo.lookupCity("bei", null, Range.CN, 10, Lang.ZH_HANS, l));
        assertEquals(1, found.getLocationBean().size());
        assertEquals("CN101010100", found.getLocationBean().get(0).getId());
        assertEquals("北京", found.getLocationBean().get(0).getAdm1());
        GeoBean top = call(QWeather.OnResultGeoListener.class, l -> geo.topCity(3, Range.CN, null, l));
        assertEquals(3, top.getLocationBean().size());
        GeoPoiBean near = call(QWeather.OnResultGeoPoiListener.class, l -> geo.searchPoiRange("121.48,31.23", 10, 5, Type.TSTA, null, l));
        assertEquals("上海", near.getPoiList().get(0).getName());
        assertEquals("TSTA", near.getPoiList().get(0).getType());
    }

    @Test
    public void gridWeather() throws Exception {
        GridWeatherRequest grid = new GridWeatherRequest(context);
        GridWeatherNowBean now = call(QWeather.OnResultGridWeatherNowListener.class, l -> grid.getGridWeatherNow("116.41,39.92", null, Unit.METRIC, l));
        assertNotNull(now.getNow().getTemp());
        GridWeatherDailyBean daily = call(QWeather.OnResultGridWeatherDailyListener.class, l -> grid.getGridWeatherDaily("116.41,39.92", null, null, 7, l));
        assertEquals(7, daily.getDaily().size());
        GridWeatherDailyBean.DailyBean d = daily.getDaily().get(0);
        // Both temperatures must parse as integers, or the test fails with NumberFormatException.
        assertTrue(Integer.parseInt(d.getTempMax()) > Integer.parseInt(d.getTempMin()));
        GridWeatherHourlyBean hourly = call(QWeather.OnResultGridWeatherHourlyListener.class, l -> grid.getGridWeatherHourly("116.41,39.92", null, null, 72, l));
        assertEquals(72, hourly.getHourly().size());
        // This request takes longitude and latitude as separate doubles instead of one "lon,lat"
        // string.
        GridMinutelyBean minutely = call(QWeather.OnResultMinutelyListener.class, l -> grid.getMinutely(116.41, 39.92, null, l));
        assertEquals(24, minutely.getMinutelyList().size());
        assertTrue(minutely.getSummary(), minutely.getSummary().startsWith("未来两小时"));
    }

    @Test
    public void historical() throws Exception {
        HistoricalClient history = new HistoricalClient(context);
        HistoricalWeatherBean weather = call(QWeather.OnResultWeatherHistoricalBeanListener.class,
                l -> history.queryHistoricalWeather("CN101280101", day(-2), null, null, l));
        // The request date is yyyyMMdd, while the bean's date comes back as yyyy-MM-dd.
        assertEquals(LocalDate.now(ZoneOffset.ofHours(8)).minusDays(2).toString(), weather.getDailyBean().getDate());
        assertEquals(24, weather.getHourlyBeans().size());
        HistoricalAirBean air = call(QWeather.OnResultAirHistoricalBeanListener.class,
                l -> history.queryHistoricalAir("CN101280101", day(-2), null, null, l));
        assertEquals(24, air.getAirHourlyBeans().size());
    }

    @Test
    public void ocean() throws Exception {
        OceanClient ocean = new OceanClient(context);
        TideBean tide = call(QWeather.OnResultOceanTideListener.class, l -> ocean.queryOceanTide("CN101020100", "20240325", l));
        assertEquals(24, tide.getTideHourlyList().size());
        // Only neighbouring entries are compared, so types must alternate; a table with zero or
        // one entry passes.
        for (int i = 1; i < tide.getTideTable().size(); i++) {
            assertTrue(!tide.getTideTable().get(i).getType().equals(tide.getTideTable().get(i - 1).getType()));
        }
        CurrentsBean currents = call(QWeather.OnResultOceanCurrentsListener.class, l -> ocean.queryOceanCurrents("CN101020100", "20240325", l));
        assertEquals(24, currents.getHourlyList().size());
    }

    @Test
    public void tropicalStorms() throws Exception {
        TropicalStormRequest tropical = new TropicalStormRequest(context);
        String year = String.valueOf(LocalDate.now(ZoneOffset.ofHours(8)).getYear());
        StormListBean list = call(QWeather.OnResultTropicalStormListListener.class, l -> tropical.queryStormList(year, Basin.NP, l));
        // An empty list throws IndexOutOfBoundsException here.
        StormListBean.StormBean last = list.getStormList().get(list.getStormList().size() - 1);
        assertEquals("1", last.getActive());
        StormTrackBean track = call(QWeather.OnResultTropicalStormTrackListener.class, l -> tropical.queryStormTrack(last.getId(), l));
        assertEquals("1", track.getIsActive());
        assertEquals(8, track.getTrackList().size());
        // The current position must equal the last of the eight track points.
        assertEquals(track.getTrackList().get(7).getLat(), track.getNow().getLat());
        StormForecastBean forecast = call(QWeather.OnResultTropicalStormForecastListener.class, l -> tropical.queryStormForecast(last.getId(), l));
        assertEquals(5, forecast.getForecastList().size());
    }

    @Test
    public void warnings() throws Exception {
        WarningService warning = new WarningService(context);
        WarningBean now = call(QWeather.OnResultWarningListener.class, l -> warning.fetchWarningNow("CN101010100", null, l));
        assertEquals(Code.OK, now.getCode());
        WarningListBean list = call(QWeather.OnResultWarningListListener.class, l -> warning.fetchWarningList(Range.CN, l));
        boolean listed = list.getWarningBean().stream().anyMatch(w -> w.getLocationId().equals("CN101010100"));
        // The local warning list is non-empty exactly when the nationwide list names this city.
        assertEquals(listed, !now.getWarningList().isEmpty());
    }
}
