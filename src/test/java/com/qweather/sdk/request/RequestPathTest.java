/*
 * Checks the path each request class builds. For every constant of each Api enum it makes the
 * matching request with null as the second argument and compares the paths, in declaration order,
 * with a fixed list. A new or reordered constant therefore fails until its list changes. The
 * air-station request is checked on its own because its path takes the station id from its
 * parameter, and without one getPath is expected to throw.
 */
package com.qweather.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.qweather.sdk.Api;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class RequestPathTest {

    /**
     * Applies request to each constant in array order and collects the getPath results, so the
     * list lines up with the order that values() returns.
     */
    private static <E> List<String> paths(E[] constants, Function<E, QWeatherRequest> request) {
        List<String> paths = new ArrayList<>();
        for (E constant : constants) {
            paths.add(request.apply(constant).getPath());
        }
        return paths;
    }

    @Test
    public void eachConstantHasItsPath() {
        // Null as the second argument means getPath must not depend on it for any of these
        // requests.
        assertEquals(Arrays.asList("v7/sdk5/weather/now", "v7/sdk5/weather/3d", "v7/sdk5/weather/7d",
                        "v7/sdk5/weather/10d", "v7/sdk5/weather/15d", "v7/sdk5/weather/30d",
                        "v7/sdk5/weather/24h", "v7/sdk5/weather/72h", "v7/sdk5/weather/168h"),
                paths(Api.Weather.values(), weather -> ApiWeather.instance(weather, null)));
        assertEquals(Arrays.asList("v7/sdk5/grid-weather/now", "v7/sdk5/grid-weather/3d", "v7/sdk5/grid-weather/7d",
                        "v7/sdk5/grid-weather/24h", "v7/sdk5/grid-weather/72h"),
                paths(Api.Grid.values(), grid -> ApiGridWeather.instance(grid, null)));
        assertEquals(Arrays.asList("v7/sdk5/astronomy/sun", "v7/sdk5/astronomy/moon", "v7/sdk5/astronomy/solar-elevation-angle"),
                paths(Api.Astronomy.values(), astronomy -> ApiAstronomy.instance(astronomy, null)));
        assertEquals(Arrays.asList("v7/sdk5/historical/weather", "v7/sdk5/historical/air"),
                paths(Api.Historical.values(), historical -> ApiHistorical.instance(historical, null)));
        assertEquals(Arrays.asList("v7/sdk5/indices/1d", "v7/sdk5/indices/3d"),
                paths(Api.Indices.values(), indices -> ApiIndices.instance(indices, null)));
        assertEquals(Arrays.asList("v7/sdk5/minutely/5m"),
                paths(Api.Minutely.values(), minutely -> ApiMinutely.instance(minutely, null)));
        assertEquals(Arrays.asList("v7/sdk5/ocean/tide", "v7/sdk5/ocean/currents"),
                paths(Api.Ocean.values(), ocean -> ApiOcean.instance(ocean, null)));
        assertEquals(Arrays.asList("v7/sdk5/tropical/storm-list", "v7/sdk5/tropical/storm-track", "v7/sdk5/tropical/storm-forecast"),
                paths(Api.Tropical.values(), tropical -> ApiStorm.instance(tropical, null)));
        assertEquals(Arrays.asList("v7/sdk5/warning/now", "v7/sdk5/warning/list"),
                paths(Api.Warning.values(), warning -> ApiWarning.instance(warning, null)));
    }

    @Test
    public void airStationPathNeedsItsParameter() {
        // The station id given to AirV1StationParameter becomes the last path segment, after the
        // fixed airquality/v1/sdk5/station prefix.
        assertEquals("airquality/v1/sdk5/station/P58911",
                ApiAirV1Station.instance(new AirV1StationParameter("P58911", Lang.EN)).getPath());
        // A bare ApiParameter has no station id, so either instance or getPath must throw;
        // assertThrows also accepts any subclass of RuntimeException.
        assertThrows(RuntimeException.class, () -> ApiAirV1Station.instance(new ApiParameter()).getPath());
    }
}
