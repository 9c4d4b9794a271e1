/*
 * Picks the current-warning or warning-list endpoint; like the storm request it stores any
 * ApiParameter, leaving the match between kind and parameter subtype to the caller.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiWarning implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Warning warning;

    public ApiWarning(Api.Warning warning, ApiParameter parameter) {
        this.warning = warning;
        this.parameter = parameter;
    }

    /**
     * 获取气象灾害预警信息的实例
     *
     * @param warning 气象灾害预警的类型。{@link Api.Warning}
     * @param parameter 气象常规参数。根据 warning 参数，决定它的实际类型
     * @return ApiWarning
     */
    public static ApiWarning instance(Api.Warning warning, ApiParameter parameter) {
        return new ApiWarning(warning, parameter);
    }

    @Override
    public String getPath() {
        // WARNING_NOW gives "v7/sdk5/warning/now" and WARNING_LIST gives "v7/sdk5/warning/list";
        // no other constant has a path.
        switch (warning) {
            case WARNING_NOW:
                return "v7/sdk5/warning/now";
            case WARNING_LIST:
                return "v7/sdk5/warning/list";
            default:
                throw new RuntimeException("unknown path '" + warning + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
