/*
 * Builds an ApiParameter holding location, lang and unit entries from the constructor's arguments;
 * put's result allows chaining.
 */
package com.qweather.sdk.parameter.weather;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.parameter.ApiParameter;

/**
 * 天气的常规参数
 */
public class WeatherParameter extends ApiParameter {

    public WeatherParameter(String location, Lang lang, Unit unit) {
        put("location", location).put("lang", lang).put("unit", unit);
    }
}
