/*
 * Builds the request path for one air-quality station: the path is fixed except for the location
 * id read from the parameter, and the parameter itself is handed back unchanged as the query
 * source.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;

public class ApiAirV1Station implements QWeatherRequest {

    public final ApiParameter parameter;

    public ApiAirV1Station(ApiParameter parameter) {
        this.parameter = parameter;
    }

    /**
     * 获取空气质量监测站数据的实例
     *
     * @param parameter {@link AirV1StationParameter}
     * @return ApiAirV1Station
     */
    public static ApiAirV1Station instance(ApiParameter parameter) {
        return new ApiAirV1Station(parameter);
    }

    @Override
    public String getPath() {
        if (parameter instanceof AirV1StationParameter) {
            // Only an AirV1StationParameter carries a location id; e.g. id "P123" gives
            // "airquality/v1/sdk5/station/P123".
            return "airquality/v1/sdk5/station/" + ((AirV1StationParameter) parameter).getLocationId();
        } else {
            // Any other ApiParameter subtype fails here, at path time rather than at construction,
            // since instance accepts any ApiParameter; a null parameter throws
            // NullPointerException while this message is built.
            throw new RuntimeException("wrong parameter '" + parameter.getClass() + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
