/*
 * Feature whose support is decided by a WebViewApi code mapped to a minimum SDK level.
 */
package webkit.compat;

import android.os.Build;

public class VersionedFeature extends BaseFeature {
    public final int WebViewApi;

    @Override
    public final boolean isSupported() {
        // Codes 0, 1, 3, 4 and 5 need SDK 23, 24, 26, 27 and 28; code 2 is never supported; any
        // other code, e.g. 6 or -1, needs 29.
        return switch (WebViewApi) {
            case 0 -> Build.VERSION.SDK_INT >= 23;
            case 1 -> Build.VERSION.SDK_INT >= 24;
            case 2 -> false;
            case 3 -> Build.VERSION.SDK_INT >= 26;
            case 4 -> Build.VERSION.SDK_INT >= 27;
            case 5 -> Build.VERSION.SDK_INT >= 28;
            default -> Build.VERSION.SDK_INT >= 29;
        };
    }

    public VersionedFeature(int WebViewApi, String name, String flagName) {
        this.WebViewApi = WebViewApi;
        super(name, flagName);
    }
}
