/*
 * Builds the minutely precipitation query, adding location then lang on construction. A null value
 * is skipped.
 */
package com.qweather.sdk.parameter.minutely;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.parameter.ApiParameter;

/**
 * 分钟降水的参数
 */
public class MinutelyParameter extends ApiParameter {

    public MinutelyParameter(String location, Lang lang) {
        put("location", location).put("lang", lang);
    }
}
