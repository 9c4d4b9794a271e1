/*
 * Holds a POI forecast. Each day reuses WeatherDailyBean.Daily, so it parses the same fields as
 * city forecasts.
 */
package com.qweather.sdk.bean.poiweather;

import com.qweather.sdk.bean.base.BaseBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.List;

/**
 * POI 天气预报
 */
public class WeatherPoiDailyBean extends BaseBean {

    public List<WeatherDailyBean.Daily> daily;
}
