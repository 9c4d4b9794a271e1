/*
 * Holds tides. tideTable lists entries with height and type, and tideHourly gives the height at
 * each fxTime, all as Strings.
 */
package com.qweather.sdk.bean.ocean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 潮汐
 */
public class TideBean extends BaseBean {

    public List<TideTable> tideTable;

    public List<TideHourly> tideHourly;

    public static class TideTable {
        public String fxTime, height, type;
    }

    public static class TideHourly {
        public String fxTime, height;
    }
}
