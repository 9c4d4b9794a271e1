/*
 * Groups the endpoint kinds as nested enums. Presenters pass a constant such as Astronomy.SUN to a
 * request class. WeatherPresenter also builds Weather and Indices constant names from numbers and
 * looks them up with valueOf, so renaming a constant breaks that lookup.
 */
package com.qweather.sdk;

/**
 * 接口类型：request 包中的请求类据此选择请求路径
 */
public final class Api {

    private Api() {
    }

    public enum Astronomy {
        SUN, MOON, SOLAR_ELEVATION_ANGLE
    }

    public enum Grid {
        GRID_WEATHER_NOW, GRID_WEATHER_3D, GRID_WEATHER_7D, GRID_WEATHER_24H, GRID_WEATHER_72H
    }

    public enum Historical {
        WEATHER, AIR
    }

    public enum Indices {
        DAILY_1D, DAILY_3D
    }

    public enum Minutely {
        PRECIPITATION_5M
    }

    public enum Ocean {
        TIDE, CURRENTS
    }

    public enum Tropical {
        STORM_LIST, STORM_TRACK, STORM_FORECAST
    }

    public enum Warning {
        WARNING_NOW, WARNING_LIST
    }

    public enum Weather {
        WEATHER_NOW, WEATHER_3D, WEATHER_7D, WEATHER_10D, WEATHER_15D, WEATHER_30D,
        WEATHER_24H, WEATHER_72H, WEATHER_168H
    }
}
