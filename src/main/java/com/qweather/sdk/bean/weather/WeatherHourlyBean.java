/*
 * Holds an hourly forecast. Each Hourly entry adds pop and dew to the wind, temperature and
 * precipitation values, all as Strings.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 逐小时天气预报
 */
public class WeatherHourlyBean extends BaseBean {

    public List<Hourly> hourly;

    public static class Hourly {
        public String fxTime, temp, icon, text, wind360, windDir, windScale, windSpeed, humidity,
                pop, precip, pressure, cloud, dew;
    }
}
