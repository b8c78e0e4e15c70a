/*
 * Decides whether algorithmic darkening can be used: it counts as supported from SDK 33, and on
 * SDK 29 and up the enabled check returns the inherited result unchanged. On SDK 28 and below it
 * also requires the installed WebView package's version name to pass a check. That package comes
 * from the platform call on SDK 26 to 28 and from WebViewPackageLoader on older releases.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webview.WebViewPackageLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends BaseFeature {
    /**
     * Anchored at the start of the input, so only a leading digit run counts: "104.0.5112.97"
     * yields 104 and fails, "105.0" passes, and "dev-120" finds no match and yields false.
     */
    public final Pattern VERSION_PATTERN;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.VERSION_PATTERN = Pattern.compile("\\A\\d+");
    }

    @Override // webkit.compat.BaseFeature
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    // Below API 29 the WebView package's leading version number must be at least 105.
    @Override // webkit.compat.BaseFeature
    public final boolean isEnabled() {
        PackageInfo currentWebViewPackage;
        boolean isEnabled = super.isEnabled();
        if (!isEnabled || Build.VERSION.SDK_INT >= 29) {
            return isEnabled;
        }
        int loaderState = WebViewPackageLoader.STATE;
        if (Build.VERSION.SDK_INT >= 26) {
            currentWebViewPackage = WebViewHelper.getCurrentWebViewPackage();
        } else {
            try {
                currentWebViewPackage = WebViewPackageLoader.getWebViewPackageInfo();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                currentWebViewPackage = null;
            }
        }
        if (currentWebViewPackage == null) {
            return false;
        }
        Matcher matcher = this.VERSION_PATTERN.matcher(currentWebViewPackage.versionName);
        if (matcher.find()) {
            return Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return false;
    }
}
