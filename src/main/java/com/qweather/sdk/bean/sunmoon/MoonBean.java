/*
 * Holds moon data: rise and set times plus a moonPhase list with value, name, illumination and
 * icon for each fxTime.
 */
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 月升月落和月相
 */
public class MoonBean extends BaseBean {

    public String moonrise, moonset;

    public List<MoonPhase> moonPhase;

    public static class MoonPhase {
        public String fxTime, value, name, illumination, icon;
    }
}
