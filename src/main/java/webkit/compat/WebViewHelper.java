/*
 * Static pass-throughs to WebView and WebSettings platform methods, returning each platform result
 * unchanged.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {
    public static boolean isSafeBrowsingEnabled(WebSettings settings) {
        // Reads the per-settings Safe Browsing switch that setSafeBrowsingEnabled below writes.
        return settings.getSafeBrowsingEnabled();
    }

    public static PackageInfo getCurrentWebViewPackage() {
        // Null when no WebView package is available; AlgorithmicDarkeningFeature then reports the
        // feature disabled.
        return WebView.getCurrentWebViewPackage();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean z) {
        settings.setSafeBrowsingEnabled(z);
    }
}
