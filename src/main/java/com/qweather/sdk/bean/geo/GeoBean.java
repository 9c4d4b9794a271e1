/*
 * Holds city results. City search fills location and top-city requests fill topCityList; Gson
 * leaves a list absent from the reply null.
 */
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 城市搜索和热门城市
 */
public class GeoBean extends BaseBean {

    public List<Place> location;

    public List<Place> topCityList;

    public static class Place {
        public String name, id, lat, lon, adm2, adm1, country, tz, utcOffset, isDst, type, rank,
                fxLink;
    }
}
