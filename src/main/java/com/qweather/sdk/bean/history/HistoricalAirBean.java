/*
 * Holds past air quality. Each hourly entry reuses AirNowBean.Air, so it has the same fields.
 */
package com.qweather.sdk.bean.history;

import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 历史空气质量
 */
public class HistoricalAirBean extends BaseBean {

    public List<AirNowBean.Air> airHourly;
}
