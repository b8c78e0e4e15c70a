/*
 * Declares the wallpaper backend's Retrofit calls as suspend functions: paged wallpaper and
 * category listings decoded into PageDto, and a raw streamed download of any URL.
 */
package com.solvevio.live.wallpaper4k.core.network.service;

import okhttp3.ResponseBody;

import com.solvevio.live.wallpaper4k.core.network.dto.CategoryDto;
import com.solvevio.live.wallpaper4k.core.network.dto.PageDto;
import com.solvevio.live.wallpaper4k.core.network.dto.WallpaperDto;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.Map;

public interface WallpaperService {
    @GET("api/v1/wallpaper")
    Object getWallpapers(@QueryMap HashMap<String, Object> queries,
            Continuation<? super PageDto<WallpaperDto>> in$continuation);

    @GET("api/v1/wallpaper/category")
    Object getCategories(@QueryMap HashMap<String, Object> queries,
            Continuation<? super PageDto<CategoryDto>> in$continuation);

    @Streaming
    @GET
    Object downloadFile(@Url String resource, @HeaderMap Map<String, String> headers,
            Continuation<? super Response<ResponseBody>> in$continuation);
}
