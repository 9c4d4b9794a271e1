/*
 * Fetches active weather warnings for one location, or the list of locations that have warnings
 * within a range. Both go through ApiWarning with an Api.Warning constant.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.WarningListBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.ApiWarning;
import com.qweather.sdk.view.QWeather;

/**
 * 天气预警
 */
public class WarningPresenter extends BasePresenter {

    public WarningPresenter(Context context) {
        super(context);
    }

    /**
     * The reply is parsed into WarningBean, whose warning list holds each alert.
     */
    public void getWarning(String location, Lang lang, QWeather.OnResultWarningListener listener) {
        send(ApiWarning.instance(Api.Warning.WARNING_NOW, new ApiParameter().put("location", location).put("lang", lang)),
                WarningBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Only range is sent, as cn or world. The reply lists location ids.
     */
    public void getWarning(Range range, QWeather.OnResultWarningListListener listener) {
        send(ApiWarning.instance(Api.Warning.WARNING_LIST, new ApiParameter().put("range", range)),
                WarningListBean.class, listener::onSuccess, listener::onError);
    }
}
