/*
 * Holds current air quality: one city-wide now reading plus a station list.
 */
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 空气质量实况
 */
public class AirNowBean extends BaseBean {

    public Air now;

    public List<Station> station;

    public static class Air {
        public String pubTime, aqi, level, category, primary, pm10, pm2p5, no2, so2, co, o3;
    }

    /**
     * Station extends Air, so each station carries every Air field plus its own name and id.
     */
    public static class Station extends Air {
        public String name, id;
    }
}
