/*
 * Resolves a life-index request to the one-day or three-day endpoint and passes the caller's
 * parameter through unchanged, so the same parameter object serves either span.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiIndices implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Indices indices;

    public ApiIndices(Api.Indices indices, ApiParameter parameter) {
        this.indices = indices;
        this.parameter = parameter;
    }

    /**
     * 获取天气生活指数的实例
     *
     * @param indices 天气生活指数的类型。{@link Api.Indices}
     * @param parameter 参数
     * @return ApiIndices
     */
    public static ApiIndices instance(Api.Indices indices, ApiParameter parameter) {
        return new ApiIndices(indices, parameter);
    }

    @Override
    public String getPath() {
        // DAILY_1D gives "v7/sdk5/indices/1d" and DAILY_3D gives "v7/sdk5/indices/3d"; every other
        // constant falls to the exception below.
        switch (indices) {
            case DAILY_1D:
                return "v7/sdk5/indices/1d";
            case DAILY_3D:
                return "v7/sdk5/indices/3d";
            default:
                throw new RuntimeException("unknown path '" + indices + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
