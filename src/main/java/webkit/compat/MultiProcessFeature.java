/*
 * Reports whether WebView runs in multiple processes, asking the factory's statics only after the
 * inherited check and the MULTI_PROCESS flag both pass.
 */
package webkit.compat;

import app.features.FeatureChecks;
import app.webview.WebViewPackageLoader;

public final class MultiProcessFeature extends VersionedFeature {
    public MultiProcessFeature(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override // webkit.compat.BaseFeature
    public final boolean isEnabled() {
        if (super.isEnabled() && FeatureChecks.isFlagEnabled("MULTI_PROCESS")) {
            int loaderState = WebViewPackageLoader.STATE;
            // If the shared MULTI_PROCESS entry is not enabled at this point, the call fails with
            // UnsupportedOperationException instead of returning false.
            if (!WebViewFeatureList.MULTI_PROCESS.isEnabled()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewFactoryHolder.FACTORY.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
