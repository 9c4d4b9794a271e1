/*
 * Looks up cities, top cities and points of interest. Each getGeo overload builds its query and
 * sends it to a fixed geo/v2/sdk5 path. City replies are parsed into GeoBean and point-of-interest
 * replies into GeoPoiBean.
 */
package com.qweather.sdk.b;

import android.content.Context;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.view.QWeather;

/**
 * 城市搜索、热门城市和 POI 搜索
 */
public class GeoPresenter extends BasePresenter {

    public GeoPresenter(Context context) {
        super(context);
    }

    /**
     * number is an int, so it is always sent, for example number=10. Range and Lang are sent as
     * their codes, such as world and en.
     */
    public void getGeo(String location, String adm, Range range, int number, Lang lang, QWeather.OnResultGeoListener listener) {
        ApiParameter parameter = new ApiParameter().put("location", location).put("adm", adm)
                .put("range", range).put("number", number).put("lang", lang);
        send("geo/v2/sdk5/city/lookup", parameter, GeoBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Here number is a String, so passing null leaves it out of the query, unlike the int forms.
     */
    public void getGeo(String number, Range range, Lang lang, QWeather.OnResultGeoListener listener) {
        ApiParameter parameter = new ApiParameter().put("number", number).put("range", range).put("lang", lang);
        send("geo/v2/sdk5/city/top", parameter, GeoBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Searches points of interest by name within adm. The next overload searches around a location
     * by radius.
     */
    public void getGeo(String location, String adm, Type type, int number, Lang lang, QWeather.OnResultGeoPoiListener listener) {
        ApiParameter parameter = new ApiParameter().put("location", location).put("adm", adm)
                .put("type", type).put("number", number).put("lang", lang);
        send("geo/v2/sdk5/poi/lookup", parameter, GeoPoiBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * radius is an int and is always sent, e.g. radius=5. Type is sent as its code, so SCENIC goes
     * as scenic and CSTA stays CSTA.
     */
    public void getGeo(String location, int radius, int number, Type type, Lang lang, QWeather.OnResultGeoPoiListener listener) {
        ApiParameter parameter = new ApiParameter().put("location", location).put("radius", radius)
                .put("type", type).put("number", number).put("lang", lang);
        send("geo/v2/sdk5/poi/range", parameter, GeoPoiBean.class, listener::onSuccess, listener::onError);
    }
}
