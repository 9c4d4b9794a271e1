/*
 * Keeps a station id apart from the query map, so only lang is sent as a parameter; getLocationId
 * returns the id.
 */
package com.qweather.sdk.parameter.air;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.parameter.ApiParameter;

/**
 * 空气质量监测站的参数：监测站 ID 是请求路径的一部分，不作为查询参数发送
 */
public class AirV1StationParameter extends ApiParameter {

    private final String locationId;

    public AirV1StationParameter(String locationId, Lang lang) {
        this.locationId = locationId;
        // A null lang adds nothing.
        put("lang", lang);
    }

    public String getLocationId() {
        return locationId;
    }
}
