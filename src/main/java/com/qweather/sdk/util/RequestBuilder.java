/*
 * Assembles an OkHttp GET request from a host, a path, and query and header maps set through
 * chained setters; buildRequest needs host, path and params set first. Each setter stores the
 * reference it is given, so later changes to the maps are seen by the next build.
 */
package com.qweather.sdk.util;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;

public class RequestBuilder {
    static {
        // The parsed media type is discarded; this block only runs once, when the class loads.
        MediaType.get("application/json; charset=utf-8");
    }

    public String host;
    public Map<String, String> headers;
    public String path;
    public Map<String, String> params;

    public RequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public RequestBuilder setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Request buildRequest() {
        // The scheme is fixed to https; addPathSegments splits the path on slashes, so
        // "v7/sdk5/weather/now" becomes four segments.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme("https")
                .host(host)
                .addPathSegments(path);

        // params must be non-null, unlike headers; each entry is encoded as one query pair, in the
        // map's iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(urlBuilder.build());

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any earlier value under the same name instead of adding a
                // second one.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        return requestBuilder.get().build();
    }
}
