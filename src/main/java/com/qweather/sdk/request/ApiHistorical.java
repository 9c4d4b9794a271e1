/*
 * Selects between the historical weather and historical air endpoints from the enum given at
 * construction and keeps the parameter untouched for the query string. The static instance method
 * is a plain factory equal to the constructor.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiHistorical implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Historical historical;

    public ApiHistorical(Api.Historical historical, ApiParameter parameter) {
        this.historical = historical;
        this.parameter = parameter;
    }

    /**
     * 获取常规历史天气的实例
     *
     * @param historical 历史天气类型。{@link Api.Historical}
     * @param parameter 参数
     * @return ApiHistorical
     */
    public static ApiHistorical instance(Api.Historical historical, ApiParameter parameter) {
        return new ApiHistorical(historical, parameter);
    }

    @Override
    public String getPath() {
        // WEATHER and AIR are the only kinds with a path; any other constant ends in the exception
        // below and a null historical throws NullPointerException, rather than falling back to a
        // default path.
        switch (historical) {
            case WEATHER:
                return "v7/sdk5/historical/weather";
            case AIR:
                return "v7/sdk5/historical/air";
            default:
                throw new RuntimeException("unknown path '" + historical + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
