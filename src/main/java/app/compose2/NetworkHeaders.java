package app.compose2;

import app.wallpaper.data2.WallpaperUtils;

import d8.CollectionUtils;

import d8.MapUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents the headers of a network request.
 *
 * <p>This class stores header names mapped to lists of values under the {@code data} map.
 */
public final class NetworkHeaders {

    /**
     * Shared immutable instance representing an empty set of headers.
     */
    public static final NetworkHeaders EMPTY = new NetworkHeaders(MapUtils.unmodifiable(new LinkedHashMap<>()));

    /**
     * Keys are header names and values are lists of strings; the map in EMPTY is unmodifiable.
     */
    public final Map data;

    public NetworkHeaders(Map data) {
        this.data = data;
    }

    /**
     * Returns the first value of the "Content-Type" header, if present.
     */
    public final String getContentType() {
        // Lookups use lowercase keys, so an entry stored under other casing is not found.
        String key = "Content-Type".toLowerCase(Locale.ROOT);
        List list = (List) data.get(key);
        // A missing header gives null, and so does an empty value list.
        return list != null ? (String) CollectionUtils.firstOrNull(list) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkHeaders)) return false;
        NetworkHeaders casted = (NetworkHeaders) other;
        if (!WallpaperUtils.equalsNullable(data, casted.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only data.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + data + ")";
    }

}
