/*
 * Stand-in for the weather service, for the tests and the example only: the service itself can't
 * be had on this machine. It answers every path of ../shared/API.md over HTTPS on 127.0.0.1:443,
 * with a certificate for localhost that it makes at start and makes this JVM trust. Each reply is
 * built from the request: list lengths from the path or `number`, dates and times from `date` or
 * now, names and ids that echo the query, numbers worked out from the location, and `fxLink` the
 * request's own URL. Code 401 without X-QW-Api-Key, 400 without a parameter the path needs, 404 for
 * an unknown path.
 */
package com.qweather.stub;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class WeatherServer {

    private static final Gson GSON = new Gson();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");

    /** A path that ends in a count of days or hours, such as v7/sdk5/weather/72h. */
    private static final Pattern SPAN = Pattern.compile("(.*/)(\\d+)([dh])");

    private static final String[] TEXTS = {"Sunny", "Cloudy", "Overcast", "Light Rain", "Snow"};

    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    // The reply shapes of API.md.
    private static final String NOW = "obsTime temp feelsLike icon text wind360 windDir windScale windSpeed humidity precip pressure vis cloud dew";
    private static final String DAILY = "fxDate sunrise sunset moonrise moonset moonPhase tempMax tempMin iconDay textDay iconNight textNight wind360Day windDirDay windScaleDay windSpeedDay wind360Night windDirNight windScaleNight windSpeedNight humidity precip pressure vis cloud uvIndex";
    private static final String HOURLY = "fxTime temp icon text wind360 windDir windScale windSpeed humidity pop precip pressure cloud dew";
    private static final String AIR = "pubTime aqi level category primary pm10 pm2p5 no2 so2 co o3";
    private static final String PLACE = "name id lat lon adm2 adm1 country tz utcOffset isDst type rank fxLink";
    private static final String STORM = "lat lon type pressure windSpeed moveSpeed moveDir move360";
    private static final String WARNING = "id sender pubTime title startTime endTime status level severity severityColor type typeName urgency certainty text related";

    private static MockWebServer server;

    private WeatherServer() {
    }

    /**
     * Starts the server, once in a JVM, and makes the JVM trust its certificate. Call it before the
     * first request is sent: OkHttp reads the trust store when its client is built.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        KeyStore trusted = KeyStore.getInstance("JKS");
        trusted.load(null, null);
        trusted.setCertificateEntry("localhost", certificate.certificate());
        File file = File.createTempFile("stand-in-trust", ".jks");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trusted.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");

        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer(request));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 443);
    }

    static String answer(RecordedRequest request) {
        // Only the presence of X-QW-Api-Key is checked and any value passes, unlike the service,
        // which answers 401 for a key it doesn't know.
        if (request.getHeader("X-QW-Api-Key") == null) {
            return code("401");
        }
        HttpUrl url = request.getRequestUrl();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "200");
        reply.put("updateTime", TIME.format(ZonedDateTime.now()));
        // fxLink is set to the request's own URL, where the service gives a link to its web page
        // for the place.
        reply.put("fxLink", url.toString());
        try {
            return fill(reply, url) ? GSON.toJson(reply) : code("404");
        } catch (IllegalArgumentException | DateTimeException e) {
            // A parameter the path needs is missing or can't be read.
            return code("400");
        }
    }

    private static String code(String code) {
        return GSON.toJson(Collections.singletonMap("code", code));
    }

    /**
     * Puts the fields of the path's reply into reply.
     *
     * @return false for a path the service doesn't have
     */
    private static boolean fill(Map<String, Object> reply, HttpUrl url) {
        Matcher span = SPAN.matcher(url.encodedPath().substring(1));
        boolean counted = span.matches();
        String path = counted ? span.group(1) + "{n}" + span.group(3) : url.encodedPath().substring(1);
        int count = counted ? Integer.parseInt(span.group(2)) : 0;
        int number = url.queryParameter("number") == null ? 10 : Integer.parseInt(url.queryParameter("number"));
        String date = url.queryParameter("date");
        ZonedDateTime start = date == null ? ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS)
                : LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(ZoneId.systemDefault());
        String location = url.queryParameter("location");
        String adm = url.queryParameter("adm") == null || url.queryParameter("adm").isEmpty() ? location : url.queryParameter("adm");
        String range = url.queryParameter("range") == null ? "world" : url.queryParameter("range");
        String type = url.queryParameter("type");
        switch (path) {
            case "v7/sdk5/weather/now":
            case "v7/sdk5/weather-poi/now":
                require(url, "location");
                reply.put("now", item(NOW, location, start));
                break;
            case "v7/sdk5/weather/{n}d":
            case "v7/sdk5/weather-poi/{n}d":
                require(url, "location");
                reply.put("daily", list(count, i -> item(DAILY, location, start.plusDays(i))));
                break;
            case "v7/sdk5/weather/{n}h":
                require(url, "location");
                reply.put("hourly", list(count, i -> item(HOURLY, location, start.plusHours(i))));
                break;
            case "v7/sdk5/indices/{n}d":
                require(url, "location", "type");
                String[] types = type.split(",");
                reply.put("daily", list(count * types.length, i -> item("date type name level category text",
                        location + types[i % types.length], start.plusDays(i / types.length),
                        "type", types[i % types.length], "name", "Index " + types[i % types.length])));
                break;
            case "v7/sdk5/minutely/5m":
                require(url, "location");
                reply.put("summary", "Two hours of precipitation at " + location + ", every 5 minutes");
                reply.put("minutely", list(24, i -> item("fxTime precip type", location, start.plusMinutes(5L * i), "type", "rain")));
                break;
            case "v7/sdk5/historical/weather":
                require(url, "location", "date");
                reply.put("weatherDaily", item("date sunrise sunset moonrise moonset moonPhase tempMax tempMin humidity precip pressure", location, start));
                reply.put("weatherHourly", list(24, i -> item("time temp icon text precip wind360 windDir windScale windSpeed humidity pressure", location, start.plusHours(i))));
                break;
            case "v7/sdk5/historical/air":
                require(url, "location", "date");
                reply.put("airHourly", list(24, i -> item(AIR, location, start.plusHours(i))));
                break;
            case "v7/sdk5/astronomy/sun":
                require(url, "location", "date");
                reply.putAll(item("sunrise sunset", location, start));
                break;
            case "v7/sdk5/astronomy/moon":
                require(url, "location", "date");
                reply.putAll(item("moonrise moonset", location, start));
                reply.put("moonPhase", list(24, i -> item("fxTime value name illumination icon", location, start.plusHours(i))));
                break;
            case "v7/sdk5/astronomy/solar-elevation-angle":
                require(url, "location", "date", "time", "tz", "alt");
                // solarHour copies the time parameter back instead of working it out from the
                // date, place and time as the service does.
                reply.putAll(item("solarElevationAngle solarAzimuthAngle solarHour hourAngle", location + url.query(), start,
                        "solarHour", url.queryParameter("time")));
                break;
            case "geo/v2/sdk5/city/lookup":
                require(url, "location");
                reply.put("location", list(number, i -> place(location + (i == 0 ? "" : " " + (i + 1)), adm, range, "city")));
                break;
            case "geo/v2/sdk5/city/top":
                reply.put("topCityList", list(number, i -> place("Top city " + (i + 1) + " of " + range, range, range, "city")));
                break;
            case "geo/v2/sdk5/poi/lookup":
                require(url, "location", "type");
                reply.put("poi", list(number, i -> place(location + " " + type + " " + (i + 1), adm, range, type)));
                break;
            case "geo/v2/sdk5/poi/range":
                require(url, "location", "type");
                reply.put("poi", list(number, i -> place(type + " " + (i + 1) + " within "
                        + url.queryParameter("radius") + " km of " + location, location, range, type)));
                break;
            case "v7/sdk5/warning/now":
                require(url, "location");
                reply.put("warning", list(1 + n(location, 2), i -> item(WARNING, location, start,
                        "id", location + "-" + (i + 1), "title", "Warning " + (i + 1) + " for " + location)));
                break;
            case "v7/sdk5/warning/list":
                require(url, "range");
                // The location ids are the range followed by a running number, with a count of 1
                // to 5 taken from the range's hash, not the places the service actually has
                // warnings for.
                reply.put("warningLocList", list(1 + n(range, 5), i -> Collections.singletonMap("locationId", range + (i + 1))));
                break;
            case "v7/sdk5/air/now":
                require(url, "location");
                reply.put("now", item(AIR, location, start));
                reply.put("station", list(2, i -> item(AIR + " name id", location + i, start,
                        "name", location + " station " + (i + 1), "id", location + "-" + (i + 1))));
                break;
            case "v7/sdk5/air/{n}d":
                require(url, "location");
                reply.put("daily", list(count, i -> item("fxDate aqi level category primary", location, start.plusDays(i))));
                break;
            case "v7/sdk5/ocean/tide":
                require(url, "location", "date");
                reply.put("tideTable", list(4, i -> item("fxTime height type", location, start.plusHours(6L * i + 3),
                        "type", i % 2 == 0 ? "H" : "L")));
                reply.put("tideHourly", list(24, i -> item("fxTime height", location, start.plusHours(i))));
                break;
            case "v7/sdk5/ocean/currents":
                require(url, "location", "date");
                reply.put("currentsTable", list(4, i -> item("fxTime speedMax dir360", location, start.plusHours(6L * i + 3))));
                reply.put("currentsHourly", list(24, i -> item("fxTime speed dir360", location, start.plusHours(i))));
                break;
            case "v7/sdk5/tropical/storm-list":
                require(url, "basin", "year");
                String basin = url.queryParameter("basin");
                String year = url.queryParameter("year");
                // isActive is fixed at "0" for every storm in the list, and at "1" in the track
                // reply, whatever the storm, unlike the service, which reports each storm's real
                // state.
                reply.put("storm", list(1 + n(basin + year, 3), i -> item("id name basin year isActive", basin + year, start,
                        "id", basin + year + (i + 1), "name", "Storm " + (i + 1), "basin", basin, "year", year, "isActive", "0")));
                break;
            case "v7/sdk5/tropical/storm-track":
                require(url, "stormid");
                String stormid = url.queryParameter("stormid");
                reply.put("isActive", "1");
                reply.put("now", item(STORM + " pubTime", stormid, start));
                reply.put("track", list(12, i -> item(STORM + " time", stormid, start.minusHours(6L * (11 - i)))));
                break;
            case "v7/sdk5/tropical/storm-forecast":
                require(url, "stormid");
                reply.put("forecast", list(8, i -> item(STORM + " fxTime", url.queryParameter("stormid"), start.plusHours(6L * (i + 1)))));
                break;
            default:
                return false;
        }
        return true;
    }

    private static void require(HttpUrl url, String... names) {
        for (String name : names) {
            String value = url.queryParameter(name);
            if (value == null || value.isEmpty()) {
                throw new IllegalArgumentException("missing " + name);
            }
        }
    }

    private static List<Object> list(int count, IntFunction<Object> item) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(item.apply(i));
        }
        return list;
    }

    private static Map<String, String> place(String name, String adm, String country, String type) {
        return item(PLACE, name, ZonedDateTime.now(), "name", name, "id", String.valueOf(100000000 + n(name, 900000000)),
                "adm2", adm, "adm1", adm, "country", country, "type", type);
    }

    /**
     * One item of a reply: each field of keys worked out from seed and the item's time, then the
     * given name and value pairs over them.
     */
    private static Map<String, String> item(String keys, String seed, ZonedDateTime at, String... pairs) {
        Map<String, String> item = new LinkedHashMap<>();
        for (String key : keys.split(" ")) {
            item.put(key, value(key, seed + at, at));
        }
        for (int i = 0; i < pairs.length; i += 2) {
            item.put(pairs[i], pairs[i + 1]);
        }
        return item;
    }

    private static String value(String key, String seed, ZonedDateTime at) {
        switch (key) {
            case "fxDate":
            case "date":
                return at.toLocalDate().toString();
            case "obsTime":
            case "fxTime":
            case "pubTime":
            case "time":
            case "startTime":
                return TIME.format(at);
            case "endTime":
                return TIME.format(at.plusDays(1));
            case "sunrise":
            case "moonrise":
                return TIME.format(at.truncatedTo(ChronoUnit.DAYS).plusHours(6).plusMinutes(n(seed + key, 60)));
            case "sunset":
            case "moonset":
                return TIME.format(at.truncatedTo(ChronoUnit.DAYS).plusHours(18).plusMinutes(n(seed + key, 60)));
            case "text":
            case "textDay":
            case "textNight":
                return TEXTS[n(seed + key, TEXTS.length)];
            case "windDir":
            case "windDirDay":
            case "windDirNight":
            case "moveDir":
                return DIRECTIONS[n(seed + key, DIRECTIONS.length)];
            default:
                // Every number here is the hash of the seed, the time and the key, modulo 100, so
                // the same query always gives the same figures; the service returns measured or
                // forecast values, with their own ranges and units.
                return String.valueOf(n(seed + key, 100));
        }
    }

    /**
     * floorMod keeps the result in 0 to bound - 1 even for a negative hashCode: a hash of -7 with
     * bound 5 gives 3, where % would give -2 and fail as an array index.
     */
    private static int n(String seed, int bound) {
        return Math.floorMod(seed.hashCode(), bound);
    }
}
