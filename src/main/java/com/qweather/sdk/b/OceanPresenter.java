/*
 * Fetches tide and current tables for a location and date. Both getOcean overloads build the same
 * OceanParameter and differ only in the Api.Ocean constant and the result bean.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.ocean.CurrentsBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import com.qweather.sdk.request.ApiOcean;
import com.qweather.sdk.view.QWeather;

/**
 * 潮汐和潮流
 */
public class OceanPresenter extends BasePresenter {

    public OceanPresenter(Context context) {
        super(context);
    }

    /**
     * The listener type alone selects this overload over the currents one.
     */
    public void getOcean(String location, String date, QWeather.OnResultOceanTideListener listener) {
        send(ApiOcean.instance(Api.Ocean.TIDE, new OceanParameter(location, date)),
                TideBean.class, listener::onSuccess, listener::onError);
    }

    public void getOcean(String location, String date, QWeather.OnResultOceanCurrentsListener listener) {
        send(ApiOcean.instance(Api.Ocean.CURRENTS, new OceanParameter(location, date)),
                CurrentsBean.class, listener::onSuccess, listener::onError);
    }
}
