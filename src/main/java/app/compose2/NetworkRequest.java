package app.compose2;

import app.wallpaper.data2.WallpaperUtils;

import app.ui.state.UiHelpers;

/**
 * Represents an HTTP request with a URL, method and headers and no body.
 */
public final class NetworkRequest {

    /**
     * The URL +query parameters of the request target.
     */
    public final String url;

    /**
     * The HTTP method to use for the request.
     */
    public final String method;

    /**
     * The HTTP headers for the request.
     */
    public final NetworkHeaders headers;

    public NetworkRequest(String url, String method, NetworkHeaders headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkRequest)) return false;
        NetworkRequest casted = (NetworkRequest) other;
        if (!WallpaperUtils.equalsNullable(url, casted.url)) return false;
        if (!WallpaperUtils.equalsNullable(method, casted.method)) return false;
        if (!WallpaperUtils.equalsNullable(headers, casted.headers)) return false;
        if (!WallpaperUtils.equalsNullable(null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // url, method handling aside, url and headers must be non-null here, while equals accepts
        // nulls.
        int result = url.hashCode() * 31;
        int combined = UiHelpers.combineHash(method, result, 31);
        // Uses headers.data directly, which gives the same value as NetworkHeaders.hashCode.
        return (headers.data.hashCode() + combined) * 31;
    }

    @Override
    public final String toString() {
        // The body is always printed as null because this request type carries none.
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null)";
    }

}
