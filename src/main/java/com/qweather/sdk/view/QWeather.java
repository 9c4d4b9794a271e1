/*
 * Offers one static call per weather-service query and routes each call to a presenter object,
 * creating that presenter the first time it is needed. A public method first handles a null
 * Context by calling the listener's onError. Where it takes them, it then replaces a null Lang
 * with ZH_HANS and a null Unit with METRIC. The current, forecast, hourly, indices, minutely,
 * single-location warning and air calls also reject an empty location. Last, it hands the
 * arguments and the listener to the presenter. Ten static fields each hold one presenter, shared
 * by every caller and never reset in this class; the getters that fill them all lock
 * QWeather.class.
 */
package com.qweather.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.b.AirPresenter;
import com.qweather.sdk.b.AstronomyPresenter;
import com.qweather.sdk.b.BasePresenter;
import com.qweather.sdk.b.GeoPresenter;
import com.qweather.sdk.b.HistoricalPresenter;
import com.qweather.sdk.b.MinutelyPresenter;
import com.qweather.sdk.b.OceanPresenter;
import com.qweather.sdk.b.PoiWeatherPresenter;
import com.qweather.sdk.b.StormPresenter;
import com.qweather.sdk.b.WarningPresenter;
import com.qweather.sdk.b.WeatherPresenter;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.MinutelyBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.WarningListBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Basin;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.bean.history.HistoricalAirBean;
import com.qweather.sdk.bean.history.HistoryWeatherBean;
import com.qweather.sdk.bean.ocean.CurrentsBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiDailyBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.tropical.StormForecastBean;
import com.qweather.sdk.bean.tropical.StormListBean;
import com.qweather.sdk.bean.tropical.StormTrackBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.List;

/**
 * Every field and method here is static, and each nested listener interface pairs an onSuccess for
 * one result bean with an onError that takes a Throwable.
 */
public class QWeather{

    /**
     * Callback for both getWeatherNow overloads. This class calls only its onError. It passes
     * "Location can not be null" for a null or empty location, and " Context can not be null " for
     * a null Context; note the spaces around that second message. The listener is otherwise handed
     * to WeatherPresenter.getWeatherNow.
     */
    public interface OnResultWeatherNowListener {
        void onSuccess(WeatherNowBean weatherNowBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback shared by the 3-, 7-, 10- and 15-day forecasts, so one implementation can serve any
     * of them; the day count is fixed by which public method is called, not by the listener. This
     * class calls only its onError, for an empty location or a null Context.
     */
    public interface OnResultWeatherDailyListener {
        void onSuccess(WeatherDailyBean weatherDailyBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback shared by the 24-, 72- and 168-hour calls; as with the daily listener, this class
     * reports only an empty location or a null Context through onError and never calls onSuccess.
     */
    public interface OnResultWeatherHourlyListener {
        void onSuccess(WeatherHourlyBean weatherHourlyBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getIndices1D and getIndices3D, which both reach WeatherPresenter.getIndices and
     * differ only in the day count, 1 or 3, that they pass to it.
     */
    public interface OnResultIndicesListener {
        void onSuccess(IndicesBean indicesBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getMinuteLy, handed to MinutelyPresenter; this class calls its onError for an
     * empty location or a null Context.
     */
    public interface OnResultMinutelyListener {
        void onSuccess(MinutelyBean minutelyBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getAirNow; onError is called here for an empty location or a null Context, and
     * onSuccess never.
     */
    public interface OnResultAirNowListener {
        void onSuccess(AirNowBean airNowBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getAir5D, which always asks AirPresenter.getAirDaily for 5 days.
     */
    public interface OnResultAirDailyListener {
        void onSuccess(AirDailyBean airDailyBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for the single-location getWarning overloads; the region-based list uses
     * OnResultWarningListListener instead, on the same WarningPresenter.
     */
    public interface OnResultWarningListener {
        void onSuccess(WarningBean warningBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getWarningList. That path checks only the Context, so this class reaches this
     * listener's onError for a null Context alone.
     */
    public interface OnResultWarningListListener {
        void onSuccess(WarningListBean warningListBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getWeatherPoiNow. No totalId check is made in this class, so onError is called
     * here only for a null Context.
     */
    public interface OnResultPoiNowListener {
        void onSuccess(WeatherPoiNowBean weatherPoiNowBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getWeatherPoi7D; like the current-POI listener, it gets onError from this class
     * only for a null Context.
     */
    public interface OnResultPoiDailyListener {
        void onSuccess(WeatherPoiDailyBean weatherPoiDailyBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getHistoricalWeather. Neither location nor date is checked in this class, so
     * empty values reach HistoricalPresenter and only a null Context is reported here.
     */
    public interface OnResultWeatherHistoricalBeanListener {
        void onSuccess(HistoryWeatherBean historyWeatherBeans);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getHistoricalAir; its checks match those of the historical-weather listener, so
     * only a null Context is reported here.
     */
    public interface OnResultAirHistoricalBeanListener {
        void onSuccess(HistoricalAirBean historicalAirBeans);

        void onError(Throwable throwable);
    }

    /**
     * Callback for the two getSun overloads, passed to AstronomyPresenter.getAstronomy together
     * with location, lang and date.
     */
    public interface OnResultSunListener {
        void onSuccess(SunBean sunBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for the two getMoon overloads; the moon calls share one AstronomyPresenter with the
     * sun and solar elevation calls.
     */
    public interface OnResultMoonListener {
        void onSuccess(MoonBean moonBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getSolarElevationAngle, whose six-argument getAstronomy call takes no Lang at
     * all.
     */
    public interface OnResultSolarElevationAngleListener {
        void onSuccess(SolarElevationAngleBean solarElevationAngleBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for the city lookup and top-city calls; each passes it to one of two differently
     * shaped getGeo calls on GeoPresenter.
     */
    public interface OnResultGeoListener {
        void onSuccess(GeoBean geoBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for both POI lookup and nearby-POI range searches, so one implementation can
     * receive the result of either.
     */
    public interface OnResultGeoPoiListener {
        void onSuccess(GeoPoiBean geoPoiBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getOceanTide; only a null Context is reported through onError in this class.
     */
    public interface OnResultOceanTideListener {
        void onSuccess(TideBean tideBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getOceanCurrents, which shares OceanPresenter with the tide call.
     */
    public interface OnResultOceanCurrentsListener {
        void onSuccess(CurrentsBean currentsBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getStormList, which passes year and basin to StormPresenter.getStorm without
     * checking them.
     */
    public interface OnResultTropicalStormListListener {
        void onSuccess(StormListBean stormListBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getStormTrack; the storm ID is not checked in this class.
     */
    public interface OnResultTropicalStormTrackListener {
        void onSuccess(StormTrackBean stormTrackBean);

        void onError(Throwable throwable);
    }

    /**
     * Callback for getStormForecast; it and the track listener reach getStorm with the same String
     * first argument.
     */
    public interface OnResultTropicalStormForecastListener {
        void onSuccess(StormForecastBean stormForecastBean);

        void onError(Throwable throwable);
    }

    /**
     * 设置服务的主机名和 API Key，在第一次请求前调用；未设置时请求以 onError 结束
     *
     * @param host   服务的主机名
     * @param apiKey API Key
     */
    public static void init(String host, String apiKey) {
        // Both values are forwarded unchanged. Nothing here checks them for null or empty, and
        // this call creates no presenter.
        BasePresenter.init(host, apiKey);
    }

    /**
     * The single WeatherPresenter behind current weather, daily and hourly forecasts and indices.
     * It stays null until the first such call with a non-null Context, and this class never
     * replaces it after that. The lint suppression covers keeping a Context-built object in a
     * static field.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static WeatherPresenter weatherDataPresenters;

    /**
     * Returns the shared WeatherPresenter, building it on first use. The method is synchronized on
     * QWeather.class and the inner block locks the same monitor again, which Java allows because
     * monitors are reentrant; all ten presenter getters therefore wait on one lock. Only the first
     * caller's Context is used: if Activity A calls first and Activity B later, B receives the
     * presenter built with A's Context.
     */
    private synchronized static WeatherPresenter getWeatherDataImpl(Context context) {

        if (weatherDataPresenters == null) {
            synchronized (QWeather.class) {
                // This second null test sees any presenter already stored by a thread that held
                // the lock first, so at most one instance is ever assigned.
                if (weatherDataPresenters == null) {
                    weatherDataPresenters = new WeatherPresenter(context);
                }
            }
        }

        return weatherDataPresenters;
    }

    /**
     * 实况天气
     *
     * @param context
     * @param location             所查询地点
     * @param onResultWeatherNowListener
     */
    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener onResultWeatherNowListener) {

        // The location is tested before the Context. Example: getWeatherNow(null, "", listener)
        // reports "Location can not be null", while a non-empty location with a null Context goes
        // on to the full overload, which reports the Context message instead.
        if (TextUtils.isEmpty(location)) {

            onResultWeatherNowListener.onError(new Throwable("Location can not be null"));

        } else {

            // Passes the fixed defaults ZH_HANS and METRIC. The full overload repeats the location
            // test, so on this path it runs twice.
            getWeatherNow(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherNowListener);

        }
    }

    /**
     * 实况天气
     *
     * @param context
     * @param location             所查询地点
     * @param lang                 多语言
     * @param onResultWeatherNowListener
     */
    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherNowListener onResultWeatherNowListener) {

        // A null Context is handled first and skips all other checks. Next, a null lang or unit is
        // replaced, so callers may pass null for either. The location is tested last;
        // TextUtils.isEmpty treats both null and "" as empty.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherNowListener.onError(new Throwable("Location can not be null"));
            } else {
                // Reached only with a non-null Context and a non-empty location, so a presenter is
                // never built from a null Context, and a rejected location does not trigger its
                // creation.
                getWeatherDataImpl(context).getWeatherNow(location, lang, unit, onResultWeatherNowListener);
            }
        } else {
            // The listener is null-checked only in this branch; when both Context and listener are
            // null the call returns without doing anything.
            if (null != onResultWeatherNowListener)
                onResultWeatherNowListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherDailyListener
     */
    public static void getWeather3D(Context context, String location, OnResultWeatherDailyListener onResultWeatherDailyListener) {

        // Same order as getWeatherNow: an empty location is reported before the Context is
        // examined.
        if (TextUtils.isEmpty(location)) {

            onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Delegates with ZH_HANS and METRIC; the request for 3 days is made in the full
            // overload.
            getWeather3D(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherDailyListener);

        }

    }

    /**
     * 天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param lang                     多语言
     * @param onResultWeatherDailyListener
     */
    public static void getWeather3D(Context context, String location, Lang lang, Unit unit, OnResultWeatherDailyListener onResultWeatherDailyListener) {

        // Defaults and checks match getWeatherNow step for step; a null Context skips the lang and
        // unit defaults entirely.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));
            } else {
                // The day count is the only thing that differs between getWeather3D, 7D, 10D and
                // 15D. All four reach the same getForecast overload, here with 3.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 3, onResultWeatherDailyListener);
            }

        } else {
            if (null != onResultWeatherDailyListener)
                onResultWeatherDailyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherDailyListener
     */
    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener onResultWeatherDailyListener) {

        // As in the 3-day short form, an empty location is reported before the Context check.
        if (TextUtils.isEmpty(location)) {

            onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Fixed ZH_HANS and METRIC, with 7 days requested in the full overload.
            getWeather7D(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherDailyListener);

        }

    }

    /**
     * 天气预报
     *
     * @param context
     * @param location           所查询地点
     * @param lang               多语言
     * @param onResultWeatherDailyListener
     */
    public static void getWeather7D(Context context, String location, Lang lang, Unit unit, OnResultWeatherDailyListener onResultWeatherDailyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));
            } else {
                // 7 days. No public method in this class takes the count as an argument, so a
                // different span means choosing another method.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 7, onResultWeatherDailyListener);
            }
        } else {
            if (null != onResultWeatherDailyListener)
                onResultWeatherDailyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 10天天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherDailyListener
     */
    public static void getWeather10D(Context context, String location, OnResultWeatherDailyListener onResultWeatherDailyListener) {

        if (TextUtils.isEmpty(location)) {

            onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Fixed ZH_HANS and METRIC; the full overload supplies the count 10.
            getWeather10D(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherDailyListener);

        }

    }

    /**
     * 10天天气预报
     *
     * @param context
     * @param location           所查询地点
     * @param lang               多语言
     * @param onResultWeatherDailyListener
     */
    public static void getWeather10D(Context context, String location, Lang lang, Unit unit, OnResultWeatherDailyListener onResultWeatherDailyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));
            } else {
                // 10 days, sent through the same daily getForecast overload as the 3- and 7-day
                // calls.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 10, onResultWeatherDailyListener);
            }
        } else {
            if (null != onResultWeatherDailyListener)
                onResultWeatherDailyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 15天天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherDailyListener
     */
    public static void getWeather15D(Context context, String location, OnResultWeatherDailyListener onResultWeatherDailyListener) {

        if (TextUtils.isEmpty(location)) {

            onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Fixed ZH_HANS and METRIC; the full overload supplies the count 15.
            getWeather15D(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherDailyListener);

        }

    }

    /**
     * 15天天气预报
     *
     * @param context
     * @param location           所查询地点
     * @param lang               多语言
     * @param onResultWeatherDailyListener
     */
    public static void getWeather15D(Context context, String location, Lang lang, Unit unit, OnResultWeatherDailyListener onResultWeatherDailyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherDailyListener.onError(new Throwable("Location can not be null"));
            } else {
                // 15 days, the largest count any daily method in this class passes.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 15, onResultWeatherDailyListener);
            }
        } else {
            if (null != onResultWeatherDailyListener)
                onResultWeatherDailyListener.onError(new Throwable(" Context can not be null "));
        }


    }

    /**
     * 24小时逐小时天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {

        // Hourly short forms follow the daily ones: location first, then the Context in the full
        // overload.
        if (TextUtils.isEmpty(location)) {

            onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Delegates with ZH_HANS and METRIC; 24 is supplied by the full overload.
            getWeather24Hourly(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherHourlyListener);

        }

    }

    /**
     * 24小时逐小时天气预报
     *
     * @param context
     * @param location            所查询地点
     * @param lang                多语言
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather24Hourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {
        // A null lang or unit is replaced before the location test, exactly as for the daily
        // forecasts.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));
            } else {
                // Hourly requests share the method name getForecast with the daily ones. The
                // listener type picks the overload, and the count, here 24 hours, picks the span.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 24, onResultWeatherHourlyListener);
            }
        } else {
            if (null != onResultWeatherHourlyListener)
                onResultWeatherHourlyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 72小时逐小时天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather72Hourly(Context context, String location, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {

        if (TextUtils.isEmpty(location)) {

            onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Delegates with ZH_HANS and METRIC; 72 is supplied by the full overload.
            getWeather72Hourly(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherHourlyListener);

        }

    }

    /**
     * 72小时逐小时天气预报
     *
     * @param context
     * @param location            所查询地点
     * @param lang                多语言
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather72Hourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));
            } else {
                // 72 hours, three times the 24-hour count, through the same hourly getForecast
                // overload.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 72, onResultWeatherHourlyListener);
            }
        } else {
            if (null != onResultWeatherHourlyListener)
                onResultWeatherHourlyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 168小时逐小时天气预报
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather168Hourly(Context context, String location, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {

        if (TextUtils.isEmpty(location)) {

            onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Delegates with ZH_HANS and METRIC; 168 is supplied by the full overload.
            getWeather168Hourly(context, location, Lang.ZH_HANS, Unit.METRIC, onResultWeatherHourlyListener);

        }

    }

    /**
     * 168小时逐小时天气预报
     *
     * @param context
     * @param location            所查询地点
     * @param lang                多语言
     * @param onResultWeatherHourlyListener
     */
    public static void getWeather168Hourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherHourlyListener onResultWeatherHourlyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWeatherHourlyListener.onError(new Throwable("Location can not be null"));
            } else {
                // 168 hours, that is seven days of hourly data, the largest hourly count in this
                // class.
                getWeatherDataImpl(context).getForecast(location, lang, unit, 168, onResultWeatherHourlyListener);
            }
        } else {
            if (null != onResultWeatherHourlyListener)
                onResultWeatherHourlyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 生活指数 3D
     *
     * @param context
     * @param location                 所查询地点
     * @param lang                     多语言
     * @param type                     指数类型
     * @param onResultIndicesListener
     */
    public static void getIndices3D(Context context, String location, Lang lang, List<IndicesType> type, OnResultIndicesListener onResultIndicesListener) {
        // Unlike the weather calls, lang gets no default here and is passed on even when null, and
        // there is no short overload. The type list is joined before the location is checked.
        if (context != null) {

            StringBuilder builder = new StringBuilder();
            // Builds a comma-separated code list. Example with three types whose codes are a, b,
            // c: i=0 appends "a,", i=1 appends "b,", and i=2 appends "c" with no comma because 2
            // is not below size-1, giving "a,b,c". A null or empty list leaves the builder empty,
            // so "" is sent.
            if (type != null && type.size() > 0) {
                for (int i = 0; i < type.size(); i++) {
                    builder.append(type.get(i).getCode());
                    if (i < (type.size() - 1)) builder.append(",");
                }
            }

            if (TextUtils.isEmpty(location)) {
                onResultIndicesListener.onError(new Throwable("Location can not be null"));
            } else {
                // Day count 3; getIndices1D differs only in passing 1.
                getWeatherDataImpl(context).getIndices(location, lang, builder.toString(), 3, onResultIndicesListener);
            }
        } else {
            if (null != onResultIndicesListener)
                onResultIndicesListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 生活指数 1D
     *
     * @param context
     * @param location                 所查询地点
     * @param lang                     多语言
     * @param type                     指数类型
     * @param onResultIndicesListener
     */
    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> type, OnResultIndicesListener onResultIndicesListener) {
        // Same steps as getIndices3D: the codes are joined first, lang is not defaulted, and the
        // location is tested afterwards.
        if (context != null) {

            StringBuilder builder = new StringBuilder();
            if (type != null && type.size() > 0) {
                for (int i = 0; i < type.size(); i++) {
                    builder.append(type.get(i).getCode());
                    if (i < (type.size() - 1)) builder.append(",");
                }
            }

            if (TextUtils.isEmpty(location)) {
                onResultIndicesListener.onError(new Throwable("Location can not be null"));
            } else {
                // 1 day; otherwise identical to getIndices3D, including the lang that is passed on
                // without a default.
                getWeatherDataImpl(context).getIndices(location, lang, builder.toString(), 1, onResultIndicesListener);
            }
        } else {
            if (null != onResultIndicesListener)
                onResultIndicesListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * Holds the MinutelyPresenter used only by getMinuteLy. It is built on the first call with a
     * non-null Context, like the weather presenter.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static MinutelyPresenter minutelyDataPresenters;

    /**
     * Same lazy creation and QWeather.class lock as getWeatherDataImpl: the first Context passed
     * in is kept and later ones are ignored.
     */
    private synchronized static MinutelyPresenter getMinutelyDataImpl(Context context) {

        if (minutelyDataPresenters == null) {
            synchronized (QWeather.class) {
                if (minutelyDataPresenters == null) {
                    minutelyDataPresenters = new MinutelyPresenter(context);
                }
            }
        }

        return minutelyDataPresenters;
    }

    /**
     * 分钟级降水
     *
     * @param context
     * @param location                 所查询地点
     * @param onResultMinutelyListener
     */
    public static void getMinuteLy(Context context, String location, OnResultMinutelyListener onResultMinutelyListener) {

        // The location is checked before the Context, as in the weather short overloads.
        if (TextUtils.isEmpty(location)) {

            onResultMinutelyListener.onError(new Throwable("Location can not be null"));

        } else {

            // Minutely requests take no Unit, so only lang has a default here.
            getMinuteLy(context, location, Lang.ZH_HANS, onResultMinutelyListener);

        }

    }

    /**
     * 分钟级降水
     *
     * @param context
     * @param location           所查询地点
     * @param lang               多语言
     * @param onResultMinutelyListener
     */
    public static void getMinuteLy(Context context, String location, Lang lang, OnResultMinutelyListener onResultMinutelyListener) {
        // A null Context short-circuits first; then lang defaults to ZH_HANS and the location is
        // tested.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (TextUtils.isEmpty(location)) {
                onResultMinutelyListener.onError(new Throwable("Location can not be null"));
            } else {
                // Reached only with a non-null Context and a non-empty location, so the presenter
                // is created only for a request that passes both checks.
                getMinutelyDataImpl(context).getMinutely(location, lang, onResultMinutelyListener);
            }

        } else {
            if (null != onResultMinutelyListener)
                onResultMinutelyListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * Presenter shared by historical weather and historical air quality.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HistoricalPresenter historicalDataPresenters;

    /**
     * Built lazily like the other presenters and under the same QWeather.class lock; the first
     * Context wins.
     */
    private synchronized static HistoricalPresenter getHistoricalDataImpl(Context context) {

        if (historicalDataPresenters == null) {
            synchronized (QWeather.class) {
                if (historicalDataPresenters == null) {
                    historicalDataPresenters = new HistoricalPresenter(context);
                }
            }
        }

        return historicalDataPresenters;
    }

    /**
     * 历史天气
     *
     * @param context
     * @param location                     所查询地点
     * @param date                         需要查询的日期
     * @param lang                         多语言
     * @param unit                         单位选择
     * @param onResultWeatherHistoricalBeanListener 返回结果
     */
    public static void getHistoricalWeather(Context context, String location, String date, Lang lang, Unit unit, OnResultWeatherHistoricalBeanListener onResultWeatherHistoricalBeanListener) {
        // Unlike the current-weather methods, this full overload neither defaults a null lang or
        // unit nor tests location or date. All four go to getHistorical as given.
        if (context != null) {
            getHistoricalDataImpl(context).getHistorical(location, date, lang, unit, onResultWeatherHistoricalBeanListener);
        } else {
            if (null != onResultWeatherHistoricalBeanListener)
                onResultWeatherHistoricalBeanListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 历史天气
     *
     * @param context
     * @param location                     所查询地点
     * @param date                         需要查询的日期
     * @param onResultWeatherHistoricalBeanListener 返回结果
     */
    public static void getHistoricalWeather(Context context, String location, String date, OnResultWeatherHistoricalBeanListener onResultWeatherHistoricalBeanListener) {
        if (context != null) {
            // The defaults are fixed here rather than applied after a null test, so this short
            // overload always sends ZH_HANS and METRIC.
            getHistoricalDataImpl(context).getHistorical(location, date, Lang.ZH_HANS, Unit.METRIC, onResultWeatherHistoricalBeanListener);
        } else {
            if (null != onResultWeatherHistoricalBeanListener)
                onResultWeatherHistoricalBeanListener.onError(new Throwable(" Context can not be null "));
        }

    }


    /**
     * 历史空气质量
     *
     * @param context
     * @param location                         所查询地点
     * @param date                             需要查询的日期
     * @param lang                             多语言
     * @param unit                             单位选择
     * @param onResultAirHistoricalBeanListener 返回结果
     */
    public static void getHistoricalAir(Context context, String location, String date, Lang lang, Unit unit, OnResultAirHistoricalBeanListener onResultAirHistoricalBeanListener) {
        // As in getHistoricalWeather, lang, unit, location and date pass through unchanged, null
        // included.
        if (context != null) {
            // Same method name getHistorical as historical weather, on the same instance. Only the
            // listener type selects the air-quality overload.
            getHistoricalDataImpl(context).getHistorical(location, date, lang, unit, onResultAirHistoricalBeanListener);
        } else {
            if (null != onResultAirHistoricalBeanListener)
                onResultAirHistoricalBeanListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 历史空气质量
     *
     * @param context
     * @param location                         所查询地点
     * @param date                             需要查询的日期
     * @param onResultAirHistoricalBeanListener 返回结果
     */
    public static void getHistoricalAir(Context context, String location, String date, OnResultAirHistoricalBeanListener onResultAirHistoricalBeanListener) {
        // Short form with fixed ZH_HANS and METRIC, mirroring the historical-weather version.
        if (context != null) {
            getHistoricalDataImpl(context).getHistorical(location, date, Lang.ZH_HANS, Unit.METRIC, onResultAirHistoricalBeanListener);
        } else {
            if (null != onResultAirHistoricalBeanListener)
                onResultAirHistoricalBeanListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * Serves the sun, moon and solar elevation calls alike; the one instance is shared by all
     * three.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static AstronomyPresenter solarDataPresenters;

    /**
     * Lazily built under the QWeather.class lock; later calls ignore their Context.
     */
    private synchronized static AstronomyPresenter getSolarDataPresenters(Context context) {

        if (solarDataPresenters == null) {
            synchronized (QWeather.class) {
                if (solarDataPresenters == null) {
                    solarDataPresenters = new AstronomyPresenter(context);
                }
            }
        }

        return solarDataPresenters;
    }

    /**
     * 获取当地的日出日落时间
     *
     * @param context
     * @param location        所查询地点
     * @param date            需要查询的日期
     * @param onResultSunListener 返回结果
     */
    public static void getSun(Context context, String location, String date, OnResultSunListener onResultSunListener) {
        // This short overload tests the Context itself and then again through the full overload,
        // which also defaults a null lang. Neither overload checks the date.
        if (context != null) {
            getSun(context, location, Lang.ZH_HANS, date, onResultSunListener);
        } else {
            if (null != onResultSunListener)
                onResultSunListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * 获取当地的日出日落时间
     *
     * @param context
     * @param location        所查询地点
     * @param lang            多语言，默认为简体中文
     * @param date            需要查询的日期
     * @param onResultSunListener 返回结果
     */
    public static void getSun(Context context, String location, Lang lang, String date, OnResultSunListener onResultSunListener) {
        if (context != null) {

            // Only lang gets a default; location and date go to getAstronomy as given.
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            // Sun and moon both call getAstronomy(location, lang, date, listener). The listener
            // type decides which request runs.
            getSolarDataPresenters(context).getAstronomy(location, lang, date, onResultSunListener);
        } else {
            if (null != onResultSunListener)
                onResultSunListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * 获取当地的月升月落和月相
     *
     * @param context
     * @param location           所查询地点
     * @param date               需要查询的日期
     * @param onResultMoonListener 返回结果
     */
    public static void getMoon(Context context, String location, String date, OnResultMoonListener onResultMoonListener) {
        // Same shape as getSun: the Context is tested here, then again in the full overload.
        if (context != null) {
            getMoon(context, location, Lang.ZH_HANS, date, onResultMoonListener);
        } else {
            if (null != onResultMoonListener)
                onResultMoonListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 获取当地的月升月落和月相
     *
     * @param context
     * @param location           所查询地点
     * @param lang               多语言，默认为简体中文
     * @param date               需要查询的日期
     * @param onResultMoonListener 返回结果
     */
    public static void getMoon(Context context, String location, Lang lang, String date, OnResultMoonListener onResultMoonListener) {
        // lang defaults to ZH_HANS as in getSun; location and date are not checked.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            getSolarDataPresenters(context).getAstronomy(location, lang, date, onResultMoonListener);
        } else {
            if (null != onResultMoonListener)
                onResultMoonListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * 太阳高度角
     *
     * @param context
     * @param location                 所查询地点
     * @param date                     需要查询的日期
     * @param time                     需要查询的时间
     * @param tz                       时区
     * @param alt                      海拔高度
     * @param onResultSolarElevationAngleListener 返回结果
     */
    public static void getSolarElevationAngle(Context context, String location, String date,
                                              String time, String tz, String alt,
                                              OnResultSolarElevationAngleListener onResultSolarElevationAngleListener) {

        // All five strings go to the six-argument getAstronomy as given, with no defaults or
        // emptiness checks, and there is no overload that leaves out tz or alt.
        if (context != null) {
            getSolarDataPresenters(context).getAstronomy(location, date, time, tz, alt, onResultSolarElevationAngleListener);
        } else {
            if (null != onResultSolarElevationAngleListener)
                onResultSolarElevationAngleListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * GeoPresenter shared by city lookup, top cities, POI lookup and nearby-POI search.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static GeoPresenter searchCityPresenters;

    /**
     * Same lazy creation and shared lock as the other presenter getters; the first Context is
     * kept.
     */
    private synchronized static GeoPresenter getSearchCityPresenters(Context context) {
        if (searchCityPresenters == null) {
            synchronized (QWeather.class) {
                if (searchCityPresenters == null) {
                    searchCityPresenters = new GeoPresenter(context);
                }
            }
        }

        return searchCityPresenters;
    }

    /**
     * 地理信息接口
     *
     * @param context
     * @param location               所查询地点
     * @param range                  查询范围
     * @param number                 返回的数量
     * @param lang                   多语言
     * @param onResultGeoListener 返回结果
     */
    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang, OnResultGeoListener onResultGeoListener) {

        // Only lang is defaulted. range may be null, and number is passed as any int, 0 or
        // negative included, with no bound check here.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            // adm is passed as null; that is the only difference from the overload that takes adm.
            getSearchCityPresenters(context).getGeo(location, null, range, number, lang, onResultGeoListener);
        } else {
            if (null != onResultGeoListener)
                onResultGeoListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 地理信息接口
     *
     * @param context
     * @param location               所查询地点
     * @param adm                    上级行政区划名称或ID
     * @param range                  查询范围
     * @param number                 返回的数量
     * @param lang                   多语言
     * @param onResultGeoListener 返回结果
     */
    public static void getGeoCityLookup(Context context, String location, String adm, Range range, int number, Lang lang, OnResultGeoListener onResultGeoListener) {

        // Same as the overload above, except that the caller's adm, possibly null, is passed on.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            getSearchCityPresenters(context).getGeo(location, adm, range, number, lang, onResultGeoListener);
        } else {
            if (null != onResultGeoListener)
                onResultGeoListener.onError(new Throwable(" Context can not be null "));
        }


    }

    /**
     * 地理信息接口
     *
     * @param context
     * @param location               所查询地点
     * @param onResultGeoListener 返回结果
     */
    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener onResultGeoListener) {

        // Defaults are Range.WORLD, 10 results and ZH_HANS. The Context check happens in the
        // overload called.
        getGeoCityLookup(context, location, Range.WORLD, 10, Lang.ZH_HANS, onResultGeoListener);

    }

    /**
     * 热门城市
     *
     * @param context
     * @param number                 返回的数量
     * @param range                  查询范围
     * @param lang                   多语言
     * @param onResultGeoListener 返回结果
     */
    public static void getGeoTopCity(Context context, int number, Range range, Lang lang, OnResultGeoListener onResultGeoListener) {

        // Top cities take no location; only lang is defaulted before the count is turned into
        // text.
        if (context != null) {

            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            // The count is sent as text; for example, 10 becomes "10". Range is passed on
            // unchanged, even when null. Only lang gets a default.
            getSearchCityPresenters(context).getGeo(String.valueOf(number), range, lang, onResultGeoListener);
        } else {
            if (null != onResultGeoListener)
                onResultGeoListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 热门城市
     *
     * @param context
     * @param onResultGeoListener 返回结果
     */
    public static void getGeoTopCity(Context context, OnResultGeoListener onResultGeoListener) {

        // Defaults are 10, Range.WORLD and ZH_HANS. The argument order differs from
        // getGeoCityLookup, with number before range.
        getGeoTopCity(context, 10, Range.WORLD, Lang.ZH_HANS, onResultGeoListener);

    }

    /**
     * POI信息接口
     *
     * @param context
     * @param location             所查询地点
     * @param adm                  上级行政区划名称或ID
     * @param number               返回的数量
     * @param type                 POI类型
     * @param lang                 多语言
     * @param onResultGeoPoiListener 返回结果
     */
    public static void getGeoPoiLookup(Context context, String location, String adm, int number, Type type, Lang lang, OnResultGeoPoiListener onResultGeoPoiListener) {

        // type is passed unchecked, even when null; only lang gets a default.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            // Four-argument getGeo calls on this instance are told apart by parameter types. Here
            // it is (String, String, Type, int), and getGeoPoiRange uses (String, int, int, Type).
            getSearchCityPresenters(context).getGeo(location, adm, type, number, lang, onResultGeoPoiListener);
        } else {
            if (null != onResultGeoPoiListener)
                onResultGeoPoiListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * POI信息接口
     *
     * @param context
     * @param location             所查询地点
     * @param type                 POI类型
     * @param onResultGeoPoiListener 返回结果
     */
    public static void getGeoPoiLookup(Context context, String location, Type type, OnResultGeoPoiListener onResultGeoPoiListener) {

        // Fixed defaults: an empty adm, 10 results and ZH_HANS. The Context is checked in the
        // overload called.
        getGeoPoiLookup(context, location, "", 10, type, Lang.ZH_HANS, onResultGeoPoiListener);

    }

    /**
     * POI信息接口
     *
     * @param context
     * @param location             所查询地点
     * @param adm                  上级行政区划名称或ID
     * @param type                 POI类型
     * @param onResultGeoPoiListener 返回结果
     */
    public static void getGeoPoiLookup(Context context, String location, String adm, Type type, OnResultGeoPoiListener onResultGeoPoiListener) {

        // Like the overload above, but keeps the caller's adm.
        getGeoPoiLookup(context, location, adm, 10, type, Lang.ZH_HANS, onResultGeoPoiListener);

    }

    /**
     * 附近地点搜索接口
     *
     * @param context
     * @param location             用户当前所在地点
     * @param range                POI范围，距离所在地点的半径
     * @param number               返回的数量
     * @param type                 POI类型
     * @param lang                 多语言
     * @param onResultGeoPoiListener 返回结果
     */
    public static void getGeoPoiRange(Context context, String location, int range, int number, Type type, Lang lang, OnResultGeoPoiListener onResultGeoPoiListener) {

        // The int range and number are passed unchecked; lang is the only argument with a default.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }
            // Argument order is location, range, number, type, lang. Swapping range and number
            // would still compile because both are int, so the order must be kept by hand.
            getSearchCityPresenters(context).getGeo(location, range, number, type, lang, onResultGeoPoiListener);
        } else {
            if (null != onResultGeoPoiListener)
                onResultGeoPoiListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 附近地点搜索接口，半径默认为5
     *
     * @param context
     * @param location             用户当前所在地点
     * @param number               返回的数量
     * @param type                 POI类型
     * @param lang                 多语言
     * @param onResultGeoPoiListener 返回结果
     */
    public static void getGeoPoiRange(Context context, String location, int number, Type type, Lang lang, OnResultGeoPoiListener onResultGeoPoiListener) {

        // The radius 5 goes into the range slot, before number.
        getGeoPoiRange(context, location, 5, number, type, lang, onResultGeoPoiListener);

    }

    /**
     * Holds the PoiWeatherPresenter; it is built on first use with that caller's Context.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static PoiWeatherPresenter poiWeatherDataPresenter;

    /**
     * Current and seven-day POI weather share this instance.
     */
    private synchronized static PoiWeatherPresenter getPoiWeatherDataPresenter(Context context) {

        if (poiWeatherDataPresenter == null) {
            synchronized (QWeather.class) {
                if (poiWeatherDataPresenter == null) {
                    poiWeatherDataPresenter = new PoiWeatherPresenter(context);
                }
            }
        }

        return poiWeatherDataPresenter;
    }

    /**
     * 获取景点天气实况
     *
     * @param totalId              POI的ID
     * @param onResultPoiNowListener 返回结果
     */
    public static void getWeatherPoiNow(Context context, String totalId, OnResultPoiNowListener onResultPoiNowListener) {

        // Fixed ZH_HANS and METRIC. Unlike the location-based weather calls, no step checks
        // totalId for emptiness.
        getWeatherPoiNow(context, totalId, Lang.ZH_HANS, Unit.METRIC, onResultPoiNowListener);

    }

    /**
     * 获取景点天气实况
     *
     * @param totalId              POI的ID
     * @param lang                 多语言
     * @param unit                 单位
     * @param onResultPoiNowListener 返回结果
     */
    public static void getWeatherPoiNow(Context context, String totalId, Lang lang, Unit unit, OnResultPoiNowListener onResultPoiNowListener) {
        // A null lang or unit is replaced by the defaults; totalId goes through unchanged.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }
            // Current and seven-day POI weather both call getPoiWeather(totalId, lang, unit,
            // listener). Only the listener type separates them.
            getPoiWeatherDataPresenter(context).getPoiWeather(totalId, lang, unit, onResultPoiNowListener);
        } else {
            if (null != onResultPoiNowListener)
                onResultPoiNowListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 获取景点天气预报
     *
     * @param totalId              POI的ID
     * @param onResultPoiDailyListener 返回结果
     */
    public static void getWeatherPoi7D(Context context, String totalId, OnResultPoiDailyListener onResultPoiDailyListener) {

        // Same fixed defaults as getWeatherPoiNow; the Context is checked in the overload called.
        getWeatherPoi7D(context, totalId, Lang.ZH_HANS, Unit.METRIC, onResultPoiDailyListener);

    }

    /**
     * 获取景点天气预报
     *
     * @param totalId              POI的ID
     * @param lang                 多语言
     * @param unit                 单位
     * @param onResultPoiDailyListener 返回结果
     */
    public static void getWeatherPoi7D(Context context, String totalId, Lang lang, Unit unit, OnResultPoiDailyListener onResultPoiDailyListener) {
        // Body matches getWeatherPoiNow step for step; only the listener type differs.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (unit == null) {
                unit = Unit.METRIC;
            }
            getPoiWeatherDataPresenter(context).getPoiWeather(totalId, lang, unit, onResultPoiDailyListener);
        } else {
            if (null != onResultPoiDailyListener)
                onResultPoiDailyListener.onError(new Throwable(" Context can not be null "));
        }


    }

    /**
     * WarningPresenter for both single-location warnings and region lists.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static WarningPresenter warningDataPresenters;

    /**
     * Lazily built under the QWeather.class lock; the Context of the first call is the one kept.
     */
    private synchronized static WarningPresenter getWarningDataPresenters(Context context) {

        if (warningDataPresenters == null) {
            synchronized (QWeather.class) {
                if (warningDataPresenters == null) {
                    warningDataPresenters = new WarningPresenter(context);
                }
            }
        }

        return warningDataPresenters;
    }

    /**
     * 天气预警
     *
     * @param location               所查询地点
     * @param onResultWarningListener 返回结果
     */
    public static void getWarning(Context context, String location, OnResultWarningListener onResultWarningListener) {

        // The location is tested before the Context here too.
        if (TextUtils.isEmpty(location)) {

            onResultWarningListener.onError(new Throwable("Location can not be null"));

        } else {

            // Delegates with ZH_HANS; warnings take no Unit.
            getWarning(context, location, Lang.ZH_HANS, onResultWarningListener);

        }

    }

    /**
     * 天气预警
     *
     * @param location               所查询地点
     * @param lang                   多语言
     * @param onResultWarningListener 返回结果
     */
    public static void getWarning(Context context, String location, Lang lang, OnResultWarningListener onResultWarningListener) {
        // A null Context short-circuits before any other check; a null lang then becomes ZH_HANS.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (TextUtils.isEmpty(location)) {
                onResultWarningListener.onError(new Throwable("Location can not be null"));
            } else {
                // Three-argument getWarning, separate from the two-argument region form.
                getWarningDataPresenters(context).getWarning(location, lang, onResultWarningListener);
            }
        } else {
            if (null != onResultWarningListener)
                onResultWarningListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 按区域查询实时天气预警
     *
     * @param range                      区域范围
     * @param onResultWarningListListener 返回结果
     */
    public static void getWarningList(Context context, Range range, OnResultWarningListListener onResultWarningListListener) {
        // Only the Context is checked. range, possibly null, goes straight to getWarning, and no
        // Lang is sent on this path.
        if (context != null) {
            getWarningDataPresenters(context).getWarning(range, onResultWarningListListener);
        } else {
            if (null != onResultWarningListListener)
                onResultWarningListListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * Holds the AirPresenter for current air quality and the 5-day air forecast.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static AirPresenter airDataPresenters;

    /**
     * Current air quality and the air forecast share this instance, under the method names
     * getAirNow and getAirDaily.
     */
    private synchronized static AirPresenter getAirDataPresenters(Context context) {

        // The second test inside the lock sees an instance stored by whichever caller held the
        // lock first.
        if (airDataPresenters == null) {
            synchronized (QWeather.class) {
                if (airDataPresenters == null) {
                    airDataPresenters = new AirPresenter(context);
                }
            }
        }

        return airDataPresenters;
    }

    /**
     * 空气质量实况
     *
     * @param location           所查询地点
     * @param lang               多语言，默认为简体中文
     * @param onResultAirNowListener 返回结果
     */
    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener onResultAirNowListener) {
        // Air has no short overload. lang is defaulted here, and an empty location ends the call
        // before the presenter is fetched or built.
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (TextUtils.isEmpty(location)) {
                onResultAirNowListener.onError(new Throwable("Location can not be null"));
            } else {
                getAirDataPresenters(context).getAirNow(location, lang, onResultAirNowListener);
            }
        } else {
            if (null != onResultAirNowListener)
                onResultAirNowListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 空气质量预报
     *
     * @param location           所查询地点
     * @param lang               多语言，默认为简体中文
     * @param onResultAirDailyListener 返回结果
     */
    public static void getAir5D(Context context, String location, Lang lang, OnResultAirDailyListener onResultAirDailyListener) {
        if (context != null) {
            if (lang == null) {
                lang = Lang.ZH_HANS;
            }

            if (TextUtils.isEmpty(location)) {
                onResultAirDailyListener.onError(new Throwable("Location can not be null"));
            } else {

                // Day count 5, fixed; choosing getAir5D is the only way to set it.
                getAirDataPresenters(context).getAirDaily(location, lang, 5, onResultAirDailyListener);
            }
        } else {
            if (null != onResultAirDailyListener)
                onResultAirDailyListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * OceanPresenter shared by the tide and currents calls.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static OceanPresenter oceanDataPresenters;

    /**
     * Lazily built like the other presenters; the Context of the first call is kept.
     */
    private synchronized static OceanPresenter getOceanDataPresenters(Context context) {

        if (oceanDataPresenters == null) {
            synchronized (QWeather.class) {
                if (oceanDataPresenters == null) {
                    oceanDataPresenters = new OceanPresenter(context);
                }
            }
        }

        return oceanDataPresenters;
    }

    /**
     * 获取当地的潮汐信息
     *
     * @param location      所查询地点
     * @param date          需要查询的日期
     * @param onResultOceanTideListener 返回结果
     */
    public static void getOceanTide(Context context, String location, String date, OnResultOceanTideListener onResultOceanTideListener) {
        if (context != null) {
            // Tide and currents both call getOcean(location, date, listener). The listener type
            // selects the request, and neither argument is checked here.
            getOceanDataPresenters(context).getOcean(location, date, onResultOceanTideListener);
        } else {
            if (null != onResultOceanTideListener)
                onResultOceanTideListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 获取当地的海流信息
     *
     * @param location           所查询地点
     * @param date               需要查询的日期
     * @param onResultOceanCurrentsListener 返回结果
     */
    public static void getOceanCurrents(Context context, String location, String date, OnResultOceanCurrentsListener onResultOceanCurrentsListener) {
        if (context != null) {
            // Same unchecked pass-through as getOceanTide, with the currents listener in place of
            // the tide one.
            getOceanDataPresenters(context).getOcean(location, date, onResultOceanCurrentsListener);
        } else {
            if (null != onResultOceanCurrentsListener)
                onResultOceanCurrentsListener.onError(new Throwable(" Context can not be null "));
        }
    }

    /**
     * StormPresenter for the storm list, track and forecast calls.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static StormPresenter tropicalDataPresenters;

    /**
     * Lazily built under the shared lock; later Contexts are ignored.
     */
    private synchronized static StormPresenter getTropicalDataPresenters(Context context) {

        if (tropicalDataPresenters == null) {
            synchronized (QWeather.class) {
                if (tropicalDataPresenters == null) {
                    tropicalDataPresenters = new StormPresenter(context);
                }
            }
        }

        return tropicalDataPresenters;
    }

    /**
     * 获取热带风暴列表信息
     *
     * @param year      需要查询的年份
     * @param basinType 热带风暴所在流域
     */
    public static void getStormList(Context context, String year, Basin basinType, OnResultTropicalStormListListener onResultTropicalStormListListener) {
        // year and basinType are not checked; only a null Context is reported here.
        if (context != null) {
            getTropicalDataPresenters(context).getStorm(year, basinType, onResultTropicalStormListListener);
        } else {
            if (null != onResultTropicalStormListListener)
                onResultTropicalStormListListener.onError(new Throwable(" Context can not be null "));
        }
    }


    /**
     * 获取热带风暴路径信息
     *
     * @param stormid 风暴ID，可以通过获取热带风暴列表来获得
     */
    public static void getStormTrack(Context context, String stormid, OnResultTropicalStormTrackListener onResultTropicalStormTrackListener) {
        if (context != null) {
            // Track and forecast both call getStorm(stormid, listener). Only the listener type
            // decides which request is made.
            getTropicalDataPresenters(context).getStorm(stormid, onResultTropicalStormTrackListener);
        } else {
            if (null != onResultTropicalStormTrackListener)
                onResultTropicalStormTrackListener.onError(new Throwable(" Context can not be null "));
        }

    }

    /**
     * 获取热带风暴预报信息
     *
     * @param stormid 风暴ID，可以通过获取热带风暴列表来获得
     */
    public static void getStormForecast(Context context, String stormid, OnResultTropicalStormForecastListener onResultTropicalStormForecastListener) {

        // stormid is passed unchecked, as in getStormTrack; only a null Context is reported
        // through onError.
        if (context != null) {
            getTropicalDataPresenters(context).getStorm(stormid, onResultTropicalStormForecastListener);
        } else {
            if (null != onResultTropicalStormForecastListener)
                onResultTropicalStormForecastListener.onError(new Throwable(" Context can not be null "));
        }

    }


}
