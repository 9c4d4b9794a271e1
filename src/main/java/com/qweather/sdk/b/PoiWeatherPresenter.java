/*
 * Fetches current and daily weather for a point of interest. It sends fixed weather-poi paths
 * directly rather than going through a request class.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.poiweather.WeatherPoiDailyBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import com.qweather.sdk.view.QWeather;

/**
 * POI 天气
 */
public class PoiWeatherPresenter extends BasePresenter {

    public PoiWeatherPresenter(Context context) {
        super(context);
    }

    public void getPoiWeather(String id, Lang lang, Unit unit, QWeather.OnResultPoiNowListener listener) {
        // WeatherParameter receives the POI id in place of a location, along with lang and unit.
        // The daily path is fixed at 7d and takes no day count.
        send("v7/sdk5/weather-poi/now", new WeatherParameter(id, lang, unit),
                WeatherPoiNowBean.class, listener::onSuccess, listener::onError);
    }

    public void getPoiWeather(String id, Lang lang, Unit unit, QWeather.OnResultPoiDailyListener listener) {
        send("v7/sdk5/weather-poi/7d", new WeatherParameter(id, lang, unit),
                WeatherPoiDailyBean.class, listener::onSuccess, listener::onError);
    }
}
