/*
 * Fetches current weather, daily and hourly forecasts, and life indices. The forecast and indices
 * methods turn a number into an enum constant name and look it up with valueOf. They then hand the
 * constant and a parameter object to ApiWeather or ApiIndices for the path.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import com.qweather.sdk.request.ApiIndices;
import com.qweather.sdk.request.ApiWeather;
import com.qweather.sdk.view.QWeather;

/**
 * 天气和天气生活指数
 */
public class WeatherPresenter extends BasePresenter {

    public WeatherPresenter(Context context) {
        super(context);
    }

    public void getWeatherNow(String location, Lang lang, Unit unit, QWeather.OnResultWeatherNowListener listener) {
        send(ApiWeather.instance(Api.Weather.WEATHER_NOW, new WeatherParameter(location, lang, unit)),
                WeatherNowBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * @param days 3、7、10 或 15
     */
    public void getForecast(String location, Lang lang, Unit unit, int days, QWeather.OnResultWeatherDailyListener listener) {
        // The constant name is built from days, so 7 gives WEATHER_7D and 30 matches WEATHER_30D.
        // A value with no constant, such as 5, makes valueOf throw IllegalArgumentException on the
        // caller's thread before send runs, so the listener is not called.
        send(ApiWeather.instance(Api.Weather.valueOf("WEATHER_" + days + "D"), new WeatherParameter(location, lang, unit)),
                WeatherDailyBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * @param hours 24、72 或 168
     */
    public void getForecast(String location, Lang lang, Unit unit, int hours, QWeather.OnResultWeatherHourlyListener listener) {
        // Same lookup with an H suffix: 72 gives WEATHER_72H, while 48 has no constant and throws.
        send(ApiWeather.instance(Api.Weather.valueOf("WEATHER_" + hours + "H"), new WeatherParameter(location, lang, unit)),
                WeatherHourlyBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * @param type 逗号分隔的指数类型代码
     * @param days 1 或 3
     */
    public void getIndices(String location, Lang lang, String type, int days, QWeather.OnResultIndicesListener listener) {
        ApiParameter parameter = new ApiParameter().put("location", location).put("lang", lang).put("type", type);
        // days 3 maps to DAILY_3D. type is a String sent as given, e.g. 1,2 for several index
        // codes.
        send(ApiIndices.instance(Api.Indices.valueOf("DAILY_" + days + "D"), parameter),
                IndicesBean.class, listener::onSuccess, listener::onError);
    }
}
