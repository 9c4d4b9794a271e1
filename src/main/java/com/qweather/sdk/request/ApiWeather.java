/*
 * Maps nine forecast kinds, from current conditions through 30-day daily and 168-hour hourly
 * spans, onto their endpoint paths, pairing each with a WeatherParameter. The narrower parameter
 * type is fixed by the constructor, while getParameters returns it as ApiParameter so every
 * request can be read alike through the shared interface.
 */
package com.qweather.sdk.request;

import com.qweather.sdk.Api;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;

public class ApiWeather implements QWeatherRequest {

    public final WeatherParameter parameter;

    public final Api.Weather weather;

    public ApiWeather(Api.Weather weather, WeatherParameter parameter) {
        this.weather = weather;
        this.parameter = parameter;
    }

    /**
     * 获取常规天气的实例
     *
     * @param weather 天气的类型。{@link Api.Weather}
     * @param parameter 天气的常规参数 {@link WeatherParameter}
     * @return ApiWeather
     */
    public static ApiWeather instance(Api.Weather weather, WeatherParameter parameter) {
        return new ApiWeather(weather, parameter);
    }

    @Override
    public String getPath() {
        // Day spans end in "d" and hour spans in "h", e.g. WEATHER_168H gives
        // "v7/sdk5/weather/168h"; WEATHER_NOW is the only kind without a span.
        switch (weather) {
            case WEATHER_NOW:
                return "v7/sdk5/weather/now";
            case WEATHER_3D:
                return "v7/sdk5/weather/3d";
            case WEATHER_7D:
                return "v7/sdk5/weather/7d";
            case WEATHER_10D:
                return "v7/sdk5/weather/10d";
            case WEATHER_15D:
                return "v7/sdk5/weather/15d";
            case WEATHER_30D:
                return "v7/sdk5/weather/30d";
            case WEATHER_24H:
                return "v7/sdk5/weather/24h";
            case WEATHER_72H:
                return "v7/sdk5/weather/72h";
            case WEATHER_168H:
                return "v7/sdk5/weather/168h";
            default:
                // Only a constant without a case arrives here; a null weather fails earlier, at
                // the switch, with NullPointerException.
                throw new RuntimeException("unknown path '" + weather + "' found");
        }
    }

    @Override
    public ApiParameter getParameters() {
        return parameter;
    }

}
