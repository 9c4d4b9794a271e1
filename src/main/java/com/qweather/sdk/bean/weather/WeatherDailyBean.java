/*
 * Holds a daily forecast and is also reused by POI forecasts. Each Daily splits icon, text and
 * wind into day and night fields and keeps every value, including numbers, as a String.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 逐天天气预报
 */
public class WeatherDailyBean extends BaseBean {

    public List<Daily> daily;

    public static class Daily {
        public String fxDate, sunrise, sunset, moonrise, moonset, moonPhase, tempMax, tempMin,
                iconDay, textDay, iconNight, textNight, wind360Day, windDirDay, windScaleDay,
                windSpeedDay, wind360Night, windDirNight, windScaleNight, windSpeedNight, humidity,
                precip, pressure, vis, cloud, uvIndex;
    }
}
