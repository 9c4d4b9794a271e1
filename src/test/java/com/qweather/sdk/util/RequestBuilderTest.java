/*
 * Builds OkHttp requests with RequestBuilder for localhost and checks the URL, path segments,
 * headers and method, including one request whose headers are never set.
 */
package com.qweather.sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class RequestBuilderTest {

    @Test
    public void buildsUrlFromPathSegmentsAndQuery() {
        // LinkedHashMap keeps insertion order, so the query comes out in a known order for the
        // exact URL comparison.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("location", "West Lake");
        params.put("lang", "zh-hant");
        Request request = new RequestBuilder().setHost("localhost").setPath("v7/sdk5/weather/now")
                .setParams(params).setHeaders(Collections.singletonMap("X-QW-Api-Key", "key")).buildRequest();

        // The space in West Lake is percent-encoded as %20, and https is added although only the
        // host was given.
        assertEquals("https://localhost/v7/sdk5/weather/now?location=West%20Lake&lang=zh-hant", request.url().toString());
        // Four segments show the path was split at its slashes rather than added as one segment,
        // which would have encoded them as %2F.
        assertEquals(4, request.url().pathSize());
        assertEquals("key", request.header("X-QW-Api-Key"));
        assertEquals("GET", request.method());
    }

    @Test
    public void headersMayStayNull() {
        Request request = new RequestBuilder().setHost("localhost").setPath("v7/sdk5/warning/list")
                .setParams(Collections.emptyMap()).buildRequest();

        assertEquals("https://localhost/v7/sdk5/warning/list", request.url().toString());
        assertEquals(0, request.headers().size());
    }
}
