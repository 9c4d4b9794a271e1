/*
 * Holds POI current weather, reusing WeatherNowBean.Now for its single now object.
 */
package com.qweather.sdk.bean.poiweather;

import com.qweather.sdk.bean.base.BaseBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

/**
 * POI 实况天气
 */
public class WeatherPoiNowBean extends BaseBean {

    public WeatherNowBean.Now now;
}
