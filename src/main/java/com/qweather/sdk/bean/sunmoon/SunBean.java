/*
 * Holds only sunrise and sunset, both as Strings.
 */
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.base.BaseBean;

/**
 * 日出日落
 */
public class SunBean extends BaseBean {

    public String sunrise, sunset;
}
