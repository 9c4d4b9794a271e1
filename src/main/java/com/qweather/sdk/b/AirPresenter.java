/*
 * Fetches current and forecast air quality. Each method hands a path, query parameters and the
 * result bean class to the inherited send, with the listener's onSuccess and onError as callbacks.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.view.QWeather;

/**
 * 空气质量
 */
public class AirPresenter extends BasePresenter {

    public AirPresenter(Context context) {
        super(context);
    }

    public void getAirNow(String location, Lang lang, QWeather.OnResultAirNowListener listener) {
        // Lang is sent as its code, so EN becomes lang=en.
        send("v7/sdk5/air/now", new ApiParameter().put("location", location).put("lang", lang),
                AirNowBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * @param days 预报天数，QWeather 给出 5
     */
    public void getAirDaily(String location, Lang lang, int days, QWeather.OnResultAirDailyListener listener) {
        // The day count is spliced into the path unchanged: days 5 gives v7/sdk5/air/5d.
        send("v7/sdk5/air/" + days + "d", new ApiParameter().put("location", location).put("lang", lang),
                AirDailyBean.class, listener::onSuccess, listener::onError);
    }
}
