/*
 * Maps an astronomy kind to a fixed endpoint path and carries its parameter, and callers read
 * getPath and getParameters to form the call. Both fields are final, so one instance describes the
 * same request for its whole life.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiAstronomy implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Astronomy astronomy;

    public ApiAstronomy(Api.Astronomy astronomy, ApiParameter parameter) {
        this.astronomy = astronomy;
        this.parameter = parameter;
    }

    /**
     * 获取天文数据的实例
     *
     * @param astronomy 天文类型。{@link Api.Astronomy}
     * @param parameter 参数
     * @return ApiAstronomy
     */
    public static ApiAstronomy instance(Api.Astronomy astronomy, ApiParameter parameter) {
        return new ApiAstronomy(astronomy, parameter);
    }

    @Override
    public String getPath() {
        // Each known kind maps to its own path under v7/sdk5/astronomy; a null astronomy makes the
        // switch throw NullPointerException before any case is checked.
        switch (astronomy) {
            case SUN:
                return "v7/sdk5/astronomy/sun";
            case MOON:
                return "v7/sdk5/astronomy/moon";
            case SOLAR_ELEVATION_ANGLE:
                return "v7/sdk5/astronomy/solar-elevation-angle";
            default:
                // Reached only by an enum constant with no case here, so a new kind needs a path
                // added above.
                throw new RuntimeException("unknown path '" + astronomy + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
