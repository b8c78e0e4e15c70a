/*
 * Builds the networking stack through a chain of provider methods on one shared INSTANCE: a
 * lenient Gson, an OkHttpClient with the API key interceptor and fixed timeouts, a Retrofit client
 * on a checked base URL, and the WallpaperService proxy. Each step needs the previous step's
 * result, so the order is Gson and OkHttpClient, then Retrofit, then the service. The private
 * constructor leaves INSTANCE as the only object, and the factory classes call its methods.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.wallpaper.data2.WallpaperUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class RetrofitModule {
    private static final String BASE_URL = "https://media-api.example/";
    /** The system property that points the app at another server; the placeholder above when unset. */
    public static final String BASE_URL_PROPERTY = "wallpaper.api.url";
    public static final RetrofitModule INSTANCE = new RetrofitModule();

    private RetrofitModule() {
    }

    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return null;
    }

    public final EventListener.Factory provideHttpEventListener() {
        return null;
    }

    public final Gson provideGson() {
        // Lenient mode lets the converter accept JSON that strict parsing rejects, such as
        // unquoted names or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        WallpaperUtils.checkExpressionNotNull(gson, "create(...)");
        return gson;
    }

    public final OkHttpClient provideOkHttp(HttpLoggingInterceptor loggingInterceptor, EventListener.Factory loggingEventListener, ApiKeyInterceptor apiKeyInterceptor) {
        WallpaperUtils.checkParameterNotNull(apiKeyInterceptor, "apiKeyInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as an application interceptor, it runs once per call, before OkHttp's own redirect
        // and retry handling.
        builder.addInterceptor(apiKeyInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        WallpaperUtils.checkParameterNotNull(timeUnit, "unit");
        // Connect, read and write each get a 30 second limit, so a stalled server fails the call
        // instead of blocking it indefinitely.
        builder.connectTimeout(30, timeUnit);
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        // Host names are checked by the platform's default verifier
        HostnameVerifier hostnameVerifier = (hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        builder.hostnameVerifier(hostnameVerifier);
        return builder.build();
    }

    /**
     * Assembles the REST client. It parses and checks the base URL, read from the
     * BASE_URL_PROPERTY setting with the placeholder as its default.
     */
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        WallpaperUtils.checkParameterNotNull(okHttpClient, "okHttpClient");
        WallpaperUtils.checkParameterNotNull(gson, "gson");
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL, so a bad property value fails here.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, BASE_URL));
        // The base URL has to end with a slash
        List pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last segment: a base path of "/" gives [""] and passes,
        // "/api" gives ["api"] and throws, "/api/" gives ["api", ""] and passes.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public final WallpaperService provideWallpaperService(Retrofit retrofit) {
        WallpaperUtils.checkParameterNotNull(retrofit, "retrofit");
        if (!WallpaperService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service and all interfaces it extends must not be generic
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(WallpaperService.class);
        // Breadth-first walk: each interface taken from the front is checked, then its direct
        // superinterfaces are queued, so WallpaperService is checked first; the walk ends because
        // interface inheritance has no cycles.
        while (!interfaces.isEmpty()) {
            Class<?> candidate = interfaces.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != WallpaperService.class) {
                    message.append(" which is an interface of ");
                    message.append(WallpaperService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(interfaces, candidate.getInterfaces());
        }
        return retrofit.create(WallpaperService.class);
    }
}
