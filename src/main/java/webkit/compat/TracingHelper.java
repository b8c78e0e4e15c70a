/*
 * Static pass-throughs to WebView and TracingController platform calls. Every method except
 * startTracing forwards its arguments and returns the platform result as is.
 */
package webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.support.Errors;
import app.webview.TracingConfig;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class TracingHelper {
    public static void setDataDirectorySuffix(String suffix) {
        // The platform accepts this only before the first WebView in the process is created and
        // throws IllegalStateException afterwards.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    // Not supported here: always throws.
    public static void startTracing(TracingController tracingController, TracingConfig tracingConfig) {
        Errors.fail();
        throw null;
    }

    public static Looper getWebViewLooper(WebView webView) {
        // Returns the looper of the thread the WebView was created on, where its methods must run.
        return webView.getWebViewLooper();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
