/*
 * Holds a POI search reply, reusing GeoBean.Place for each entry in poi.
 */
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * POI 搜索
 */
public class GeoPoiBean extends BaseBean {

    public List<GeoBean.Place> poi;
}
