/*
 * Starts WeatherServer, points QWeather at localhost with a key, fires four asynchronous calls and
 * prints each listener's result as JSON, or the Throwable itself. A latch counted down once per
 * callback keeps run alive until all four have answered or 30 s pass.
 */
package com.qweather.sdk.view;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.stub.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An example caller, with Robolectric as its Android host and the stand-in server in stubs/ as the
 * service: a few QWeather calls, printing what each listener receives. Not part of the test run;
 * README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class QWeatherExample {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The count must equal the number of calls in run; each callback counts down exactly once,
     * whether it reports success or an error.
     */
    private final CountDownLatch done = new CountDownLatch(4);

    private void print(String call, Object received) {
        System.out.println(call + " -> " + (received instanceof Throwable ? received : GSON.toJson(received)));
        done.countDown();
    }

    @Test
    public void run() throws Exception {
        // The server is started before init and before any call, so its certificate is already
        // trusted when the first request goes out.
        WeatherServer.start();
        QWeather.init("localhost", "example-key");
        Context context = RuntimeEnvironment.getApplication();

        QWeather.getWeatherNow(context, "101010100", Lang.EN, null, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                print("getWeatherNow", weatherNowBean);
            }

            @Override
            public void onError(Throwable throwable) {
                print("getWeatherNow", throwable);
            }
        });
        QWeather.getWeather3D(context, "101010100", new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                print("getWeather3D", weatherDailyBean);
            }

            @Override
            public void onError(Throwable throwable) {
                print("getWeather3D", throwable);
            }
        });
        QWeather.getGeoCityLookup(context, "Hangzhou", null, Range.CN, 2, Lang.EN, new QWeather.OnResultGeoListener() {
            @Override
            public void onSuccess(GeoBean geoBean) {
                print("getGeoCityLookup", geoBean);
            }

            @Override
            public void onError(Throwable throwable) {
                print("getGeoCityLookup", throwable);
            }
        });
        QWeather.getSun(context, "101010100", "20261221", new QWeather.OnResultSunListener() {
            @Override
            public void onSuccess(SunBean sunBean) {
                print("getSun", sunBean);
            }

            @Override
            public void onError(Throwable throwable) {
                print("getSun", throwable);
            }
        });
        // await's result is ignored: after 30 s the method returns even if some callbacks never
        // ran.
        done.await(30, TimeUnit.SECONDS);
    }
}
