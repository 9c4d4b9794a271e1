/*
 * Holds solar position; its four angle and hour values arrive as Strings.
 */
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.base.BaseBean;

/**
 * 太阳高度角
 */
public class SolarElevationAngleBean extends BaseBean {

    public String solarElevationAngle, solarAzimuthAngle, solarHour, hourAngle;
}
