/*
 * Describes a minute-level precipitation request: one enum constant maps to the 5-minute endpoint,
 * and the parameter is typed as MinutelyParameter so only that kind can be stored, while
 * getParameters widens it back to ApiParameter for the shared interface.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;

public class ApiMinutely implements QWeatherRequest {

    public final MinutelyParameter parameter;

    public final Api.Minutely minutely;

    public ApiMinutely(Api.Minutely minutely, MinutelyParameter parameter) {
        this.minutely = minutely;
        this.parameter = parameter;
    }

    /**
     * 获取分钟降水天气的实例
     *
     * @param minutely 分钟降水天气的类型。{@link Api.Minutely}
     * @param parameter 参数 {@link MinutelyParameter}
     * @return ApiMinutely
     */
    public static ApiMinutely instance(Api.Minutely minutely, MinutelyParameter parameter) {
        return new ApiMinutely(minutely, parameter);
    }

    @Override
    public String getPath() {
        // PRECIPITATION_5M is the only handled kind; a null minutely throws NullPointerException
        // from the switch.
        switch (minutely) {
            case PRECIPITATION_5M:
                return "v7/sdk5/minutely/5m";
            default:
                throw new RuntimeException("unknown path '" + minutely + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
