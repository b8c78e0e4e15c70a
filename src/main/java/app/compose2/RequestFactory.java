/*
 * Builds HttpRequest objects for http and https schemes and returns null for any other scheme. Two
 * lazy pools are created once in the constructor and shared by every request: one from the
 * caller's config and one from a config built with 5. Each request also gets its own lazy wrapper
 * around the sink. The ConnectionCheck is built once from the context of the first environment
 * that reaches createRequest, and every later request reuses it.
 */
package app.compose2;

import android.content.Context;

import app.math.transform.BannerAdIds;

import app.wallpaper.data2.WallpaperUtils;

import c4.ProviderFactory;

import c8.Lazy;

import h4.PoolConfig;
import h4.RequestData;
import h4.RequestSink;
import h4.ResourceWrapper;

import m4.Request;
import m4.RequestCreator;

import o8.ContentFunction1;

import s4.Uninitialized;

import u4.RequestEnvironment;

/**
 * Creates {@link HttpRequest}s for http and https data.
 */
public final class RequestFactory implements RequestCreator {

  /**
   * Lazily resolves the shared {@link ConnectionCheck}.
   */
  public final ProviderFactory lazyHolder;

  public final Lazy primaryPool;
  public final Lazy secondaryPool;

  public RequestFactory(PoolConfig primaryConfig) {
        PoolConfig secondaryConfig = new PoolConfig(5);
        // LoadContinuation.INSTANCE is the function that is later invoked with a Context to
        // produce the ConnectionCheck, so it must return one or the cast at request creation
        // throws.
        LoadContinuation initializer = LoadContinuation.INSTANCE;
        this.primaryPool = BannerAdIds.lazy(primaryConfig);
        this.secondaryPool = BannerAdIds.lazy(secondaryConfig);
        this.lazyHolder = new ProviderFactory(initializer);
    }

  /**
   * Returns a request for http and https data, otherwise {@code null}.
   */
  @Override
  public final Request createRequest(RequestData core, RequestEnvironment env, RequestSink sink) {
    boolean scheme = WallpaperUtils.equalsNullable(core.scheme, "http") || WallpaperUtils.equalsNullable(core.scheme, "https");
    HttpRequest request = null;
    if (scheme) {
        String url = core.url;
        Lazy primary = primaryPool;
        // The resource wrapper is new for each call, so requests never share a sink.
        Lazy resource = BannerAdIds.lazy(new ResourceWrapper(sink, 2));
        Lazy secondary = secondaryPool;
        ProviderFactory holder = lazyHolder;
        Context context = env.context;
        // double-checked initialization of the shared connection check
        Object value = holder.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (value == uninitialized) {
            // The second read inside the lock stops two threads that both saw Uninitialized from
            // each running the initializer.
            synchronized (holder) {
                value = holder.value;
                if (value == uninitialized) {
                    ContentFunction1 initializer = (ContentFunction1) holder.initializer;
                    value = holder.value = initializer.invoke(context);
                    // Clearing the initializer after storing the value releases it; later calls
                    // skip this branch because the value is no longer Uninitialized.
                    holder.initializer = null;
                }
            }
        }
        request = new HttpRequest(url, env, primary, resource, secondary, (ConnectionCheck) value);
    }
    return request;
  }

}
