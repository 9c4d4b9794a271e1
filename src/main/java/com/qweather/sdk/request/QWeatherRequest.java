package com.qweather.sdk.request;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * 请求接口
 */
public interface QWeatherRequest {

    /**
     * URL 节点
     *
     * @return 请求路径
     */
    String getPath();

    /**
     * 请求参数 ApiParameter
     *
     * @return {@link ApiParameter}
     */
    ApiParameter getParameters();
}
