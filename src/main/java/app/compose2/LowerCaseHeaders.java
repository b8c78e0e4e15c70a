package app.compose2;

import app.math.transform.BannerAdIds;

import d8.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Mutable copy of {@link NetworkHeaders}.
 */
public final class LowerCaseHeaders {

    public final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Copies all header entries from the given headers into mutable lists.
     *
     * @param headers The original request headers.
     */
    public LowerCaseHeaders(NetworkHeaders headers) {
        for (Map.Entry entry : (Set<Map.Entry>) headers.data.entrySet()) {
            // Keys are kept as they stand; only keys this class writes are lowercased.
            entries.put(entry.getKey(), CollectionUtils.toList((Collection) entry.getValue()));
        }
    }

    /**
     * Replaces the "Cache-Control" header with the given single value.
     */
    public final void setCacheControl(String value) {
        // Lowercased to match the lowercase keys NetworkHeaders.getContentType looks up.
        String key = "Cache-Control".toLowerCase(Locale.ROOT);
        ArrayList list = BannerAdIds.arrayListOf(new String[]{value});
        // put replaces any earlier values under this key, so exactly one value remains.
        entries.put(key, list);
    }

}
