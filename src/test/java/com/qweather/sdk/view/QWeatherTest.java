/*
 * Exercises QWeather's calls one by one against WeatherServer on localhost. setUp starts the
 * server and calls init before each test. Each call gets a listener made by a dynamic proxy that
 * drops whatever its callback receives into one queue. success or error then takes the next item,
 * waiting up to 30 s because replies arrive on another thread. Assertions check values the server
 * derives from the request, such as list lengths from the path or number, echoed names, and an
 * fxLink equal to the request URL. The last tests send bad settings or input and expect a matching
 * onError message.
 */
package com.qweather.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.MinutelyBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.WarningListBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Basin;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.bean.history.HistoricalAirBean;
import com.qweather.sdk.bean.history.HistoryWeatherBean;
import com.qweather.sdk.bean.ocean.CurrentsBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiDailyBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.tropical.StormForecastBean;
import com.qweather.sdk.bean.tropical.StormListBean;
import com.qweather.sdk.bean.tropical.StormTrackBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.util.Backoff;
import com.qweather.stub.WeatherServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Each QWeather call as a caller makes it, against the stand-in server in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class QWeatherTest {

    /**
     * One queue is shared by all the listeners of a test; each test waits for one callback before
     * its next call, so results never mix. LinkedBlockingQueue lets the callback thread add while
     * the test thread polls.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

    private Context context;

    @Before
    public void setUp() throws Exception {
        // start returns at once after the first time, so one server serves the whole JVM; init
        // runs each time because missingSettingReachesOnError leaves a null host or key behind.
        WeatherServer.start();
        QWeather.init("localhost", "test-key");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * A listener of the given QWeather type that keeps what onSuccess or onError receives.
     */
    @SuppressWarnings("unchecked")
    private <L> L listener(Class<L> type) {
        // Any method invoked on the proxy, onSuccess or onError alike, queues its first argument
        // and returns null, which fits listener methods that return void.
        return (L) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            received.add(args[0]);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T success() throws InterruptedException {
        // poll gives null when nothing arrives within 30 s. An error is rethrown as AssertionError
        // with the Throwable as its cause, so its stack trace shows in the report; the null check
        // comes second because null is not a Throwable.
        Object result = received.poll(30, TimeUnit.SECONDS);
        if (result instanceof Throwable) {
            throw new AssertionError("onError", (Throwable) result);
        }
        assertNotNull("nothing received in 30 s", result);
        return (T) result;
    }

    /**
     * Returns the message so tests can match on it; a success bean or a timeout (null) fails the
     * instanceof check, and the failure message names what came instead.
     */
    private String error() throws InterruptedException {
        Object result = received.poll(30, TimeUnit.SECONDS);
        assertTrue("onError expected, received " + result, result instanceof Throwable);
        return ((Throwable) result).getMessage();
    }

    @Test
    public void weatherNow() throws Exception {
        // Lang.EN and Unit.IMPERIAL must appear in the query as lang=en and unit=i, which the
        // server echoes back through fxLink.
        QWeather.getWeatherNow(context, "101010100", Lang.EN, Unit.IMPERIAL, listener(QWeather.OnResultWeatherNowListener.class));
        WeatherNowBean bean = success();
        assertEquals("https://localhost/v7/sdk5/weather/now?location=101010100&lang=en&unit=i", bean.fxLink);
        assertNotNull(bean.now.temp);
    }

    @Test
    public void weatherDaily() throws Exception {
        // The 7 in the path becomes the list length on the server, so index 6 is the last day.
        QWeather.getWeather7D(context, "101010100", listener(QWeather.OnResultWeatherDailyListener.class));
        WeatherDailyBean bean = success();
        assertEquals(7, bean.daily.size());
        assertNotNull(bean.daily.get(6).tempMax);
    }

    @Test
    public void weatherHourly() throws Exception {
        QWeather.getWeather72Hourly(context, "101010100", listener(QWeather.OnResultWeatherHourlyListener.class));
        WeatherHourlyBean bean = success();
        assertEquals(72, bean.hourly.size());
    }

    @Test
    public void indices() throws Exception {
        // Two types over three days give 6 items, ordered by day and then by type as sent; the
        // server echoes the type codes, so UV is expected to go out as 5 and SPT as 1.
        QWeather.getIndices3D(context, "101010100", Lang.EN, Arrays.asList(IndicesType.UV, IndicesType.SPT),
                listener(QWeather.OnResultIndicesListener.class));
        IndicesBean bean = success();
        assertEquals(6, bean.daily.size());
        assertEquals("5", bean.daily.get(0).type);
        assertEquals("1", bean.daily.get(1).type);
    }

    @Test
    public void minutely() throws Exception {
        QWeather.getMinuteLy(context, "116.41,39.92", listener(QWeather.OnResultMinutelyListener.class));
        MinutelyBean bean = success();
        assertTrue(bean.summary.contains("116.41,39.92"));
        assertNotNull(bean.minutely.get(0).precip);
    }

    @Test
    public void historicalWeather() throws Exception {
        // The date is sent as yyyyMMdd and comes back with dashes; the server starts the hourly
        // list at midnight of that day.
        QWeather.getHistoricalWeather(context, "101010100", "20261201", listener(QWeather.OnResultWeatherHistoricalBeanListener.class));
        HistoryWeatherBean bean = success();
        assertEquals("2026-12-01", bean.weatherDaily.date);
        assertTrue(bean.weatherHourly.get(0).time.startsWith("2026-12-01T00:00"));
    }

    @Test
    public void historicalAir() throws Exception {
        QWeather.getHistoricalAir(context, "101010100", "20261201", listener(QWeather.OnResultAirHistoricalBeanListener.class));
        HistoricalAirBean bean = success();
        assertTrue(bean.airHourly.get(23).pubTime.startsWith("2026-12-01T23:00"));
    }

    @Test
    public void sun() throws Exception {
        QWeather.getSun(context, "101010100", "20261224", listener(QWeather.OnResultSunListener.class));
        SunBean bean = success();
        // The server puts sunrise at 06:00 plus 0 to 59 minutes taken from a hash, so only the
        // hour is fixed.
        assertTrue(bean.sunrise.startsWith("2026-12-24T06:"));
    }

    @Test
    public void moon() throws Exception {
        QWeather.getMoon(context, "101010100", "20261224", listener(QWeather.OnResultMoonListener.class));
        MoonBean bean = success();
        assertTrue(bean.moonrise.startsWith("2026-12-24"));
        assertTrue(bean.moonPhase.get(0).fxTime.startsWith("2026-12-24"));
    }

    @Test
    public void solarElevationAngle() throws Exception {
        // solarHour echoes the time query parameter, so 1230 coming back shows the fourth argument
        // was sent as time.
        QWeather.getSolarElevationAngle(context, "116.41,39.92", "20261224", "1230", "0800", "43",
                listener(QWeather.OnResultSolarElevationAngleListener.class));
        SolarElevationAngleBean bean = success();
        assertEquals("1230", bean.solarHour);
        assertNotNull(bean.solarElevationAngle);
    }

    @Test
    public void cityLookup() throws Exception {
        // Chaoyang is sent as adm and comes back as adm1, 3 sets the list length, and the first
        // name is the location without a numeric suffix.
        QWeather.getGeoCityLookup(context, "Beijing", "Chaoyang", Range.CN, 3, Lang.EN, listener(QWeather.OnResultGeoListener.class));
        GeoBean bean = success();
        assertEquals(3, bean.location.size());
        assertEquals("Beijing", bean.location.get(0).name);
        assertEquals("Chaoyang", bean.location.get(0).adm1);
    }

    @Test
    public void topCities() throws Exception {
        // The server copies range into country, so cn here shows Range.CN is sent in lower case.
        QWeather.getGeoTopCity(context, 4, Range.CN, Lang.EN, listener(QWeather.OnResultGeoListener.class));
        GeoBean bean = success();
        assertEquals(4, bean.topCityList.size());
        assertEquals("cn", bean.topCityList.get(0).country);
    }

    @Test
    public void poiLookup() throws Exception {
        // Type.SCENIC is sent as scenic, and because adm is given, adm1 is Hangzhou rather than
        // the location.
        QWeather.getGeoPoiLookup(context, "West Lake", "Hangzhou", 5, Type.SCENIC, Lang.EN, listener(QWeather.OnResultGeoPoiListener.class));
        GeoPoiBean bean = success();
        assertEquals(5, bean.poi.size());
        assertEquals("scenic", bean.poi.get(0).type);
        assertEquals("Hangzhou", bean.poi.get(0).adm1);
    }

    @Test
    public void poiRange() throws Exception {
        // 10 is the radius in km, which the server writes into each name with the type and
        // location; the name also shows Type.CSTA goes out as CSTA.
        QWeather.getGeoPoiRange(context, "120.15,30.28", 10, 3, Type.CSTA, Lang.EN, listener(QWeather.OnResultGeoPoiListener.class));
        GeoPoiBean bean = success();
        assertEquals(3, bean.poi.size());
        assertEquals("CSTA 1 within 10 km of 120.15,30.28", bean.poi.get(0).name);
    }

    @Test
    public void poiWeatherNow() throws Exception {
        // No lang or unit is passed, and fxLink shows lang=zh and unit=m were sent as the call's
        // defaults.
        QWeather.getWeatherPoiNow(context, "10101010018A", listener(QWeather.OnResultPoiNowListener.class));
        WeatherPoiNowBean bean = success();
        assertEquals("https://localhost/v7/sdk5/weather-poi/now?location=10101010018A&lang=zh&unit=m", bean.fxLink);
        assertNotNull(bean.now.text);
    }

    @Test
    public void poiWeather7D() throws Exception {
        QWeather.getWeatherPoi7D(context, "10101010018A", listener(QWeather.OnResultPoiDailyListener.class));
        WeatherPoiDailyBean bean = success();
        assertEquals(7, bean.daily.size());
        assertTrue(bean.fxLink.contains("weather-poi/7d?location=10101010018A"));
    }

    @Test
    public void warning() throws Exception {
        QWeather.getWarning(context, "101010100", listener(QWeather.OnResultWarningListener.class));
        WarningBean bean = success();
        assertEquals("Warning 1 for 101010100", bean.warning.get(0).title);
    }

    @Test
    public void warningList() throws Exception {
        // The server numbers the ids as the range plus a count from 1, so cn1 also shows CN is
        // sent as cn.
        QWeather.getWarningList(context, Range.CN, listener(QWeather.OnResultWarningListListener.class));
        WarningListBean bean = success();
        assertEquals("cn1", bean.warningLocList.get(0).locationId);
    }

    @Test
    public void airNow() throws Exception {
        QWeather.getAirNow(context, "101010100", Lang.EN, listener(QWeather.OnResultAirNowListener.class));
        AirNowBean bean = success();
        assertNotNull(bean.now.aqi);
        assertEquals("101010100 station 1", bean.station.get(0).name);
    }

    @Test
    public void air5D() throws Exception {
        QWeather.getAir5D(context, "101010100", Lang.EN, listener(QWeather.OnResultAirDailyListener.class));
        AirDailyBean bean = success();
        assertEquals(5, bean.daily.size());
    }

    @Test
    public void tide() throws Exception {
        // tideHourly has 24 items from midnight of the date, and tideTable's first entry is at
        // 03:00, so it too falls on that day.
        QWeather.getOceanTide(context, "P2951", "20261220", listener(QWeather.OnResultOceanTideListener.class));
        TideBean bean = success();
        assertTrue(bean.tideTable.get(0).fxTime.startsWith("2026-12-20"));
        assertEquals(24, bean.tideHourly.size());
    }

    @Test
    public void currents() throws Exception {
        QWeather.getOceanCurrents(context, "P66981", "20261220", listener(QWeather.OnResultOceanCurrentsListener.class));
        CurrentsBean bean = success();
        assertTrue(bean.currentsTable.get(0).fxTime.startsWith("2026-12-20"));
        assertNotNull(bean.currentsHourly.get(0).speed);
    }

    @Test
    public void stormList() throws Exception {
        // Basin.NP is sent as NP and the year as given; the server copies both into each storm.
        QWeather.getStormList(context, "2026", Basin.NP, listener(QWeather.OnResultTropicalStormListListener.class));
        StormListBean bean = success();
        assertEquals("NP", bean.storm.get(0).basin);
        assertEquals("2026", bean.storm.get(0).year);
    }

    @Test
    public void stormTrack() throws Exception {
        QWeather.getStormTrack(context, "NP_2601", listener(QWeather.OnResultTropicalStormTrackListener.class));
        StormTrackBean bean = success();
        assertTrue(bean.fxLink.endsWith("storm-track?stormid=NP_2601"));
        assertNotNull(bean.now.pubTime);
        assertNotNull(bean.track.get(0).time);
    }

    @Test
    public void stormForecast() throws Exception {
        QWeather.getStormForecast(context, "NP_2601", listener(QWeather.OnResultTropicalStormForecastListener.class));
        StormForecastBean bean = success();
        assertTrue(bean.fxLink.endsWith("storm-forecast?stormid=NP_2601"));
        assertNotNull(bean.forecast.get(0).fxTime);
    }

    @Test
    public void missingSettingReachesOnError() throws Exception {
        // A null host is expected to reach onError with a message naming it; the test then
        // restores the host but clears the key.
        QWeather.init(null, "test-key");
        QWeather.getWeatherNow(context, "101010100", listener(QWeather.OnResultWeatherNowListener.class));
        assertTrue(error().contains("No host"));

        QWeather.init("localhost", null);
        QWeather.getWeatherNow(context, "101010100", listener(QWeather.OnResultWeatherNowListener.class));
        assertTrue(error().contains("No API key"));
    }

    @Test
    public void replyCodeOtherThan200ReachesOnError() throws Exception {
        // No date: the service answers 400.
        QWeather.getHistoricalWeather(context, "101010100", null, listener(QWeather.OnResultWeatherHistoricalBeanListener.class));
        // WeatherServer replies with HTTP 200 and puts 400 only in the JSON code field, so this
        // message shows QWeather reads that field.
        assertTrue(error().contains("code 400"));
    }

    @Test
    public void closedBackoffSendsNothing() throws Exception {
        // nextAllowedTime is static, so closing the gate through this instance also holds back
        // QWeather. With errorCount at 66, one more failure closes it, and the call is expected to
        // fail at once with the backoff message.
        Backoff backoff = new Backoff();
        backoff.errorCount = 66;
        backoff.handleError();
        try {
            QWeather.getWeatherNow(context, "101010100", listener(QWeather.OnResultWeatherNowListener.class));
            assertTrue(error().startsWith("Too many failed requests"));
        } finally {
            backoff.reset();
        }
    }

    @Test
    public void callerMistakesReachOnError() throws Exception {
        // An empty location counts as missing and a null context is caught too; both messages are
        // matched exactly, including the spaces.
        QWeather.getWeatherNow(context, "", listener(QWeather.OnResultWeatherNowListener.class));
        assertEquals("Location can not be null", error());
        QWeather.getSun(null, "101010100", "20261224", listener(QWeather.OnResultSunListener.class));
        assertEquals(" Context can not be null ", error());
    }
}
