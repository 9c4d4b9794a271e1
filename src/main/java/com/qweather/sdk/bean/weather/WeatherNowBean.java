/*
 * Holds current weather. Its Now class is also reused for POI current weather, with every value as
 * a String.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.BaseBean;

/**
 * 实况天气
 */
public class WeatherNowBean extends BaseBean {

    public Now now;

    public static class Now {
        public String obsTime, temp, feelsLike, icon, text, wind360, windDir, windScale, windSpeed,
                humidity, precip, pressure, vis, cloud, dew;
    }
}
