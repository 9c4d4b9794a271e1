/*
 * Holds ocean currents. currentsTable gives peak speeds with direction, and currentsHourly gives
 * speed and direction at each hour; both lists hold Strings.
 */
package com.qweather.sdk.bean.ocean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 潮流
 */
public class CurrentsBean extends BaseBean {

    public List<CurrentsTable> currentsTable;

    public List<CurrentsHourly> currentsHourly;

    public static class CurrentsTable {
        public String fxTime, speedMax, dir360;
    }

    public static class CurrentsHourly {
        public String fxTime, speed, dir360;
    }
}
