/*
 * Resolves a tropical-storm request to the list, track or forecast endpoint. The parameter is kept
 * as a plain ApiParameter, so which subtype fits the chosen kind is left to the caller; the object
 * given is stored and returned as is.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiStorm implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Tropical tropical;

    public ApiStorm(Api.Tropical tropical, ApiParameter parameter) {
        this.tropical = tropical;
        this.parameter = parameter;
    }

    /**
     * 获取台风的实例
     *
     * @param tropical 台风的类型。{@link Api.Tropical}
     * @param parameter 常规台风参数。根据 tropical 参数，决定它的实际类型
     * @return ApiStorm
     */
    public static ApiStorm instance(Api.Tropical tropical, ApiParameter parameter) {
        return new ApiStorm(tropical, parameter);
    }

    @Override
    public String getPath() {
        // Three kinds map to paths under v7/sdk5/tropical; an unmatched constant throws the
        // exception below and a null tropical throws NullPointerException at the switch.
        switch (tropical) {
            case STORM_LIST:
                return "v7/sdk5/tropical/storm-list";
            case STORM_TRACK:
                return "v7/sdk5/tropical/storm-track";
            case STORM_FORECAST:
                return "v7/sdk5/tropical/storm-forecast";
            default:
                throw new RuntimeException("unknown path '" + tropical + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
