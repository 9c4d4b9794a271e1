/*
 * Fetches past weather and past air quality for a location and date. Both calls share one
 * parameter builder and differ only in the Api.Historical constant and the bean type. The listener
 * overload chooses which call runs.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.history.HistoricalAirBean;
import com.qweather.sdk.bean.history.HistoryWeatherBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.ApiHistorical;
import com.qweather.sdk.view.QWeather;

/**
 * 历史天气和历史空气质量
 */
public class HistoricalPresenter extends BasePresenter {

    public HistoricalPresenter(Context context) {
        super(context);
    }

    /**
     * Both overloads have identical leading arguments, so only the listener's declared type
     * selects one.
     */
    public void getHistorical(String location, String date, Lang lang, Unit unit, QWeather.OnResultWeatherHistoricalBeanListener listener) {
        send(ApiHistorical.instance(Api.Historical.WEATHER, parameter(location, date, lang, unit)),
                HistoryWeatherBean.class, listener::onSuccess, listener::onError);
    }

    public void getHistorical(String location, String date, Lang lang, Unit unit, QWeather.OnResultAirHistoricalBeanListener listener) {
        send(ApiHistorical.instance(Api.Historical.AIR, parameter(location, date, lang, unit)),
                HistoricalAirBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Unit is sent as its code, m or i. A null lang or unit is simply omitted.
     */
    private static ApiParameter parameter(String location, String date, Lang lang, Unit unit) {
        return new ApiParameter().put("location", location).put("date", date).put("lang", lang).put("unit", unit);
    }
}
