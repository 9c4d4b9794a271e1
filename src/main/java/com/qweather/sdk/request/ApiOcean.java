/*
 * Chooses the tide or currents endpoint for an ocean request and keeps an OceanParameter, a type
 * the constructor enforces, to be returned through the generic getParameters.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;

public class ApiOcean implements QWeatherRequest {

    public final OceanParameter parameter;

    public final Api.Ocean ocean;

    public ApiOcean(Api.Ocean ocean, OceanParameter parameter) {
        this.ocean = ocean;
        this.parameter = parameter;
    }

    /**
     * 获取海洋潮汐或潮流信息的实例
     *
     * @param ocean 海洋的类型。{@link Api.Ocean}
     * @param parameter 参数 {@link OceanParameter}
     * @return ApiOcean
     */
    public static ApiOcean instance(Api.Ocean ocean, OceanParameter parameter) {
        return new ApiOcean(ocean, parameter);
    }

    @Override
    public String getPath() {
        // TIDE and CURRENTS share the "v7/sdk5/ocean/" prefix and differ only in the last segment;
        // any other constant throws.
        switch (ocean) {
            case TIDE:
                return "v7/sdk5/ocean/tide";
            case CURRENTS:
                return "v7/sdk5/ocean/currents";
            default:
                throw new RuntimeException("unknown path '" + ocean + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
