package com.solvevio.live.wallpaper4k.core.network.di;

import http.BaseUrl;
import http.BaseUrlBuilder;
import http.HttpClient;
import http.HttpClientBuilder;

import httputil.TimeUnitConverter;

import logging.EventListenerFactory;
import logging.LoggingInterceptor;

import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.wallpaper.data2.WallpaperUtils;

import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.RestClient;
import rest.ServiceInvocationHandler;

import restgson.GsonConverterFactory;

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

/**
 * Builds the Gson, HTTP client, REST client and service instances. The constructor is private, so
 * INSTANCE is the only object.
 */
public final class RetrofitModule {
    private static final String BASE_URL = "https://media-api.example/";
    public static final RetrofitModule INSTANCE = new RetrofitModule();

    private RetrofitModule() {
    }

    public final LoggingInterceptor provideHttpLoggingInterceptor() {
        return null;
    }

    public final EventListenerFactory provideHttpEventListener() {
        return null;
    }

    public final Gson provideGson() {
        // Lenient mode accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        WallpaperUtils.checkExpressionNotNull(gson, "create(...)");
        return gson;
    }

    /**
     * The logging interceptor and event listener parameters are not read. Only the API key
     * interceptor is installed, so every request passes through it.
     */
    public final HttpClient provideOkHttp(LoggingInterceptor loggingInterceptor, EventListenerFactory loggingEventListener, ApiKeyInterceptor apiKeyInterceptor) {
        WallpaperUtils.checkParameterNotNull(apiKeyInterceptor, "apiKeyInterceptor");
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.interceptors.add(apiKeyInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        WallpaperUtils.checkParameterNotNull(timeUnit, "unit");
        // All three timeouts are derived from the same unit by the same conversion.
        builder.connectTimeout = TimeUnitConverter.toDuration(timeUnit);
        builder.readTimeout = TimeUnitConverter.toDuration(timeUnit);
        builder.writeTimeout = TimeUnitConverter.toDuration(timeUnit);
        // Host names are checked by the platform's default verifier
        HostnameVerifier hostnameVerifier = (hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        WallpaperUtils.equalsNullable(hostnameVerifier, builder.hostnameVerifier);
        builder.hostnameVerifier = hostnameVerifier;
        return new HttpClient(builder);
    }

    /**
     * Assembles the REST client by hand. It parses and checks the base URL, then fixes the order
     * of converter and call adapter factories.
     */
    public final RestClient provideRetrofit(HttpClient okHttpClient, Gson gson) {
        WallpaperUtils.checkParameterNotNull(okHttpClient, "okHttpClient");
        WallpaperUtils.checkParameterNotNull(gson, "gson");
        Platform platform = Platform.INSTANCE;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList<CallAdapterFactory> callAdapterFactories = new ArrayList<>();
        char[] hexDigits = BaseUrl.HEX_DIGITS;
        BaseUrlBuilder urlBuilder = new BaseUrlBuilder();
        urlBuilder.parse(null, BASE_URL);
        BaseUrl baseUrl = urlBuilder.build();
        // The base URL has to end with a slash
        List pathSegments = baseUrl.pathSegments;
        // The last segment is empty only when the path ends in '/'. For example, a path of /a/
        // gives segments [a, ""], while /a gives [a]. Relative endpoint paths resolve against this
        // base.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new GsonConverterFactory(gson));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList<CallAdapterFactory> allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // java8Count is 1 when the platform has Java 8 types, else 0. It sizes the converter list
        // and decides whether the extra factories are added.
        int java8Count = platform.hasJava8Types ? 1 : 0;
        // With Java 8 types, the future adapter comes before the default one. Otherwise only the
        // default adapter is added, after the custom ones; that list is empty here.
        allCallAdapterFactories.addAll(java8Count != 0 ? Arrays.asList(new CallAdapterFactory[]{FutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // The capacity is built-ins (1) plus Gson (1) plus the optional converter (0 or 1), giving
        // 2 or 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + java8Count);
        BuiltInConverters builtInConverters = new BuiltInConverters();
        builtInConverters.checkForUnit = true;
        // The factories are kept in this order: built-in converters first, then Gson, then the
        // Optional converter when Java 8 types exist.
        allConverterFactories.add(builtInConverters);
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(java8Count != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable, so they cannot be changed through these
        // references.
        return new RestClient(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
    }

    /**
     * Creates a dynamic proxy for WallpaperService, but only after checking that it is an
     * interface with no type parameters.
     */
    public final WallpaperService provideWallpaperService(RestClient retrofit) {
        WallpaperUtils.checkParameterNotNull(retrofit, "retrofit");
        if (!WallpaperService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service and all interfaces it extends must not be generic
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(WallpaperService.class);
        // Breadth-first walk over the service and all its superinterfaces. Any type parameter
        // found fails with a message naming the interface that declares it.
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
        // Under eager validation, each non-static method is parsed now rather than on first call.
        // Default methods are skipped only when the platform has Java 8 types.
        if (retrofit.validateEagerly) {
            Platform platform = Platform.INSTANCE;
            for (Method method : WallpaperService.class.getDeclaredMethods()) {
                if ((!platform.hasJava8Types || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every call on the returned object is routed to a handler built on this client.
        return (WallpaperService) Proxy.newProxyInstance(WallpaperService.class.getClassLoader(), new Class<?>[]{WallpaperService.class}, new ServiceInvocationHandler(retrofit));
    }
}
