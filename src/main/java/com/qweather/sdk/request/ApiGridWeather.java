/*
 * Turns a grid-weather kind (now, 3- or 7-day, 24- or 72-hour) into its endpoint path and pairs it
 * with the caller's parameter, which is returned as is for the query. The kind is chosen once at
 * construction and getPath only reads it.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;

public class ApiGridWeather implements QWeatherRequest {

    public final ApiParameter parameter;

    public final Api.Grid grid;

    public ApiGridWeather(Api.Grid grid, ApiParameter parameter) {
        this.grid = grid;
        this.parameter = parameter;
    }

    /**
     * 获取格点天气的实例
     *
     * @param grid 格点类型。{@link Api.Grid}
     * @param parameter 格点常规参数
     * @return ApiGridWeather
     */
    public static ApiGridWeather instance(Api.Grid grid, ApiParameter parameter) {
        return new ApiGridWeather(grid, parameter);
    }

    @Override
    public String getPath() {
        // The path suffix follows the span in the constant name, e.g. GRID_WEATHER_72H gives
        // "v7/sdk5/grid-weather/72h"; a null grid throws NullPointerException on switching.
        switch (grid) {
            case GRID_WEATHER_NOW:
                return "v7/sdk5/grid-weather/now";
            case GRID_WEATHER_3D:
                return "v7/sdk5/grid-weather/3d";
            case GRID_WEATHER_7D:
                return "v7/sdk5/grid-weather/7d";
            case GRID_WEATHER_24H:
                return "v7/sdk5/grid-weather/24h";
            case GRID_WEATHER_72H:
                return "v7/sdk5/grid-weather/72h";
            default:
                // Thrown at getPath time, not in the constructor, so an unsupported kind surfaces
                // only when the path is asked for.
                throw new RuntimeException("unknown path '" + grid + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
