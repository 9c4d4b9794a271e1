/*
 * Requests five-minute precipitation for a location. It passes Api.Minutely.PRECIPITATION_5M and a
 * MinutelyParameter to ApiMinutely and parses the reply into MinutelyBean.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.MinutelyBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;
import com.qweather.sdk.request.ApiMinutely;
import com.qweather.sdk.view.QWeather;

/**
 * 分钟级降水
 */
public class MinutelyPresenter extends BasePresenter {

    public MinutelyPresenter(Context context) {
        super(context);
    }

    /**
     * MinutelyParameter adds location, then lang.
     */
    public void getMinutely(String location, Lang lang, QWeather.OnResultMinutelyListener listener) {
        send(ApiMinutely.instance(Api.Minutely.PRECIPITATION_5M, new MinutelyParameter(location, lang)),
                MinutelyBean.class, listener::onSuccess, listener::onError);
    }
}
