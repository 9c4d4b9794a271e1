/*
 * Holds past weather: one WeatherDaily summary for the day plus a WeatherHourly list, with all
 * values as Strings.
 */
package com.qweather.sdk.bean.history;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 历史天气
 */
public class HistoryWeatherBean extends BaseBean {

    public WeatherDaily weatherDaily;

    public List<WeatherHourly> weatherHourly;

    public static class WeatherDaily {
        public String date, sunrise, sunset, moonrise, moonset, moonPhase, tempMax, tempMin,
                humidity, precip, pressure;
    }

    /**
     * Hourly entries carry wind fields that the daily summary lacks.
     */
    public static class WeatherHourly {
        public String time, temp, icon, text, precip, wind360, windDir, windScale, windSpeed,
                humidity, pressure;
    }
}
