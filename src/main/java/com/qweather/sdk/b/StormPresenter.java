/*
 * Fetches tropical storms: a list by basin and year, or a track or forecast for one storm id. Each
 * call builds its own ApiParameter and passes an Api.Tropical constant to ApiStorm.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.base.Basin;
import com.qweather.sdk.bean.tropical.StormForecastBean;
import com.qweather.sdk.bean.tropical.StormListBean;
import com.qweather.sdk.bean.tropical.StormTrackBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.ApiStorm;
import com.qweather.sdk.view.QWeather;

/**
 * 热带风暴
 */
public class StormPresenter extends BasePresenter {

    public StormPresenter(Context context) {
        super(context);
    }

    /**
     * basin goes first in the query, as its code such as NP, and year follows as given.
     */
    public void getStorm(String year, Basin basin, QWeather.OnResultTropicalStormListListener listener) {
        send(ApiStorm.instance(Api.Tropical.STORM_LIST, new ApiParameter().put("basin", basin).put("year", year)),
                StormListBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Track and forecast take the same arguments. Only the listener type selects which one runs,
     * and so whether StormTrackBean or StormForecastBean is parsed.
     */
    public void getStorm(String stormid, QWeather.OnResultTropicalStormTrackListener listener) {
        send(ApiStorm.instance(Api.Tropical.STORM_TRACK, new ApiParameter().put("stormid", stormid)),
                StormTrackBean.class, listener::onSuccess, listener::onError);
    }

    public void getStorm(String stormid, QWeather.OnResultTropicalStormForecastListener listener) {
        send(ApiStorm.instance(Api.Tropical.STORM_FORECAST, new ApiParameter().put("stormid", stormid)),
                StormForecastBean.class, listener::onSuccess, listener::onError);
    }
}
