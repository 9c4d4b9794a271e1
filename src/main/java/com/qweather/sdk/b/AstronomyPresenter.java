/*
 * Requests sun, moon and solar-elevation data. Each method picks an Api.Astronomy constant and
 * builds its query, and ApiAstronomy supplies the path that the inherited send uses.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.ApiAstronomy;
import com.qweather.sdk.view.QWeather;

/**
 * 日出日落、月升月落和太阳高度角
 */
public class AstronomyPresenter extends BasePresenter {

    public AstronomyPresenter(Context context) {
        super(context);
    }

    /**
     * The getAstronomy overloads share a name and are told apart by the listener type, which also
     * fixes the bean Gson parses into; here that bean is SunBean.
     */
    public void getAstronomy(String location, Lang lang, String date, QWeather.OnResultSunListener listener) {
        send(ApiAstronomy.instance(Api.Astronomy.SUN, parameter(location, lang, date)),
                SunBean.class, listener::onSuccess, listener::onError);
    }

    public void getAstronomy(String location, Lang lang, String date, QWeather.OnResultMoonListener listener) {
        send(ApiAstronomy.instance(Api.Astronomy.MOON, parameter(location, lang, date)),
                MoonBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * This overload takes no Lang. Every argument becomes a query parameter, and ApiParameter.put
     * leaves any null one out of the query.
     */
    public void getAstronomy(String location, String date, String time, String tz, String alt,
                  QWeather.OnResultSolarElevationAngleListener listener) {
        ApiParameter parameter = new ApiParameter().put("location", location).put("date", date)
                .put("time", time).put("tz", tz).put("alt", alt);
        send(ApiAstronomy.instance(Api.Astronomy.SOLAR_ELEVATION_ANGLE, parameter),
                SolarElevationAngleBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Shared by the sun and moon calls. Parameters go in insertion order: location, date, lang.
     */
    private static ApiParameter parameter(String location, Lang lang, String date) {
        return new ApiParameter().put("location", location).put("date", date).put("lang", lang);
    }
}
