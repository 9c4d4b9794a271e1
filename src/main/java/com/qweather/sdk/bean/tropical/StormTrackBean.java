/*
 * Holds a storm track. now and each track entry extend Storm, so they share position and strength
 * fields; now adds pubTime and each track entry adds time.
 */
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 热带风暴路径
 */
public class StormTrackBean extends BaseBean {

    public String isActive;

    public Now now;

    public List<Track> track;

    /**
     * 风暴某一时刻的位置和强度
     */
    public static class Storm {
        public String lat, lon, type, pressure, windSpeed, moveSpeed, moveDir, move360;
    }

    public static class Now extends Storm {
        public String pubTime;
    }

    public static class Track extends Storm {
        public String time;
    }
}
