package com.qweather.sdk.b;

import android.content.Context;

import com.google.gson.Gson;
import com.qweather.sdk.bean.base.BaseBean;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.QWeatherRequest;
import com.qweather.sdk.util.Backoff;
import com.qweather.sdk.util.CertificateFingerprint;
import com.qweather.sdk.util.RequestBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the requests of every presenter in this package. The URL is built by RequestBuilder from
 * the setting given to QWeather.init, the request goes out on OkHttp's threads, and the reply is
 * parsed by Gson. The result, or any failure, reaches the listener on OkHttp's thread; nothing is
 * thrown to the caller.
 */
public abstract class BasePresenter {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final Gson GSON = new Gson();

    /**
     * One Backoff for all requests: a run of failures holds every request back.
     */
    private static final Backoff BACKOFF = new Backoff();

    private static volatile String host;

    private static volatile String apiKey;

    private final String packageName;

    /**
     * SHA-1 of the app's signing certificate, or null when it has none.
     */
    private final String certificate;

    protected BasePresenter(Context context) {
        packageName = context.getPackageName();
        certificate = CertificateFingerprint.getSHA1Fingerprint(context);
    }

    /**
     * The setting that QWeather.init stores: the service's host name and the API key.
     */
    public static void init(String host, String apiKey) {
        BasePresenter.host = host;
        BasePresenter.apiKey = apiKey;
    }

    protected <T extends BaseBean> void send(QWeatherRequest request, Class<T> type,
                                             Consumer<T> onSuccess, Consumer<Throwable> onError) {
        send(request.getPath(), request.getParameters(), type, onSuccess, onError);
    }

    protected <T extends BaseBean> void send(String path, ApiParameter parameter, Class<T> type,
                                             Consumer<T> onSuccess, Consumer<Throwable> onError) {
        if (host == null || apiKey == null) {
            onError.accept(new IllegalStateException("No " + (host == null ? "host" : "API key")
                    + " is set: call QWeather.init(host, apiKey) first"));
            return;
        }
        if (!BACKOFF.available()) {
            onError.accept(new IllegalStateException("Too many failed requests: requests resume at "
                    + new Date(Backoff.nextAllowedTime)));
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-QW-Api-Key", apiKey);
        headers.put("X-Android-Package", packageName);
        if (certificate != null) {
            headers.put("X-Android-Cert", certificate);
        }
        Request request;
        try {
            request = new RequestBuilder().setHost(host).setPath(path).setParams(parameter.toMap())
                    .setHeaders(headers).buildRequest();
        } catch (IllegalArgumentException e) {
            onError.accept(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e, onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T bean;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + path);
                    }
                    bean = GSON.fromJson(body.string(), type);
                    if (bean == null) {
                        throw new IOException("Empty reply for " + path);
                    }
                    if (!"200".equals(bean.code)) {
                        throw new IOException("The service answered code " + bean.code + " for " + path);
                    }
                } catch (IOException | RuntimeException e) {
                    fail(e, onError);
                    return;
                }
                BACKOFF.reset();
                onSuccess.accept(bean);
            }
        });
    }

    private static void fail(Exception e, Consumer<Throwable> onError) {
        BACKOFF.handleError();
        onError.accept(e);
    }
}
