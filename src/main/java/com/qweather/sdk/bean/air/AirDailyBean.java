/*
 * Holds an air-quality forecast. Gson fills daily from the JSON, and fxDate, aqi and the other
 * values stay Strings.
 */
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 空气质量预报
 */
public class AirDailyBean extends BaseBean {

    public List<Daily> daily;

    public static class Daily {
        public String fxDate, aqi, level, category, primary;
    }
}
