/*
 * Builds one Retrofit Request client and keeps it until the base URL changes. Replies are
 * unwrapped by EnvelopeConverterFactory, which turns a non-200 code into an ApiException.
 * toSubscribe runs calls on the IO scheduler and maps every failure through toApiException before
 * results reach the main thread. Callers therefore get either the parsed data or an ApiException
 * carrying a server code, NETWORK_ERROR or PARSE_ERROR. An API error with code 401 also sends the
 * package's no_login broadcast.
 */
package com.brirolor.mtwearpro.network;

import android.content.Intent;

import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.network.request.Request;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The cloud API client. The base URL is the string resource api_base_url, overridden by the
 * system property "mtwearpro.api.base_url" (runs point it at the server stand-in).
 */
public class NetWorkManager {
    public static final String BASE_URL_PROPERTY = "mtwearpro.api.base_url";
    /** Server code for an unknown or expired login token. */
    public static final String CODE_TOKEN_INVALID = "401";
    private static final String CODE_SUCCESS = "200";

    /**
     * Shared by every caller under the class lock, together with the base URL it was built for.
     */
    private static Request request;
    private static String requestBaseUrl;

    public static synchronized Request getRequest() {
        // The system property is read on each call, so changing it takes effect on the next
        // getRequest. A null or empty value falls back to the resource.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = MyApp.getApplication().getString(R.string.api_base_url);
        }
        // The client is rebuilt only the first time, or when the URL differs from the one the
        // cached client used.
        if (request == null || !baseUrl.equals(requestBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            request = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Request.class);
            requestBaseUrl = baseUrl;
        }
        return request;
    }

    /**
     * Runs the call off the main thread and delivers its reply or its ApiException on the main
     * thread. A refused login token also sends the "com.brirolor.mtwearpro.no_login" broadcast.
     */
    public static <T> void toSubscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        // The error mapping sits before observeOn, so onError always gets the mapped exception on
        // the main thread.
        observable.subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.error(toApiException(e)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            ApiException api = (ApiException) e;
            // Only ApiExceptions whose code is exactly "401" send the broadcast. setPackage keeps
            // it inside this app.
            if (CODE_TOKEN_INVALID.equals(api.getCode())) {
                Intent intent = new Intent("com.brirolor.mtwearpro.no_login");
                intent.setPackage(MyApp.getApplication().getPackageName());
                MyApp.getApplication().sendBroadcast(intent);
            }
            return api;
        }
        // I/O failures and HTTP error statuses become NETWORK_ERROR. String.valueOf turns a null
        // message into "null".
        if (e instanceof IOException || e instanceof HttpException) {
            return new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()));
        }
        // Anything else, such as JSON that is not an object or a Gson type mismatch, becomes
        // PARSE_ERROR.
        return new ApiException(ApiException.PARSE_ERROR, String.valueOf(e.getMessage()));
    }

    /** Reads the {code, msg, data} envelope: data for code 200, an ApiException otherwise. */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // One converter serves every return type; the declared type is only used when the data
            // is read.
            return (Converter<ResponseBody, Object>) body -> {
                JsonObject envelope;
                try {
                    // The body is closed in finally, even when reading or parsing throws.
                    envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                } finally {
                    body.close();
                }
                // getAsString reads a numeric 200 and a string "200" the same way. A missing code
                // gives "", which fails the check below.
                String code = envelope.has("code") ? envelope.get("code").getAsString() : "";
                String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                if (!CODE_SUCCESS.equals(code)) {
                    throw new ApiException(code, msg);
                }
                JsonElement data = envelope.get("data");
                if (data == null || data.isJsonNull()) {
                    // With no data, only Object or String calls succeed, and they get msg back.
                    // Any other type gets a PARSE_ERROR ApiException.
                    if (type != Object.class && type != String.class) {
                        throw new ApiException(ApiException.PARSE_ERROR, "no data");
                    }
                    return msg;
                }
                // Gson fills the declared type from the data node alone, not from the whole
                // envelope.
                return gson.fromJson(data, type);
            };
        }
    }

}
