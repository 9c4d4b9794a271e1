/*
 * Holds a storm forecast. Each Forecast is a StormTrackBean.Storm position with an added fxTime.
 */
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 热带风暴预报
 */
public class StormForecastBean extends BaseBean {

    public List<Forecast> forecast;

    public static class Forecast extends StormTrackBean.Storm {
        public String fxTime;
    }
}
