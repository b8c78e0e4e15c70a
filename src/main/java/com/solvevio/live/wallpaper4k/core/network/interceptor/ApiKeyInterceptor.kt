package com.solvevio.live.wallpaper4k.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key header to every request. The key is a setting (the system property
 * [API_KEY_PROPERTY]), empty when unset.
 */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = System.getProperty(API_KEY_PROPERTY, "")
        return chain.proceed(chain.request().newBuilder().header(API_KEY_HEADER, key).build())
    }

    companion object {
        const val API_KEY_HEADER = "x-api-key"
        const val API_KEY_PROPERTY = "wallpaper.api.key"
    }
}
