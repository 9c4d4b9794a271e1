/*
 * Builds an ApiParameter holding location and date entries, both set by the constructor.
 */
package com.qweather.sdk.parameter.ocean;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * 潮汐和潮流的参数
 */
public class OceanParameter extends ApiParameter {

    public OceanParameter(String location, String date) {
        put("location", location).put("date", date);
    }
}
