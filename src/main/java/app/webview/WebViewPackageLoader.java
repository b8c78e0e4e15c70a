package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackageLoader {
  public static final int NONE = 0;

  static {
    Uri.parse("*");
    Uri.parse("");
  }

  /** Returns the package info of the WebView implementation loaded by the framework, read via reflection. */
  public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Reflects on a hidden framework class; a missing class or method, or a failure inside the
    // call, surfaces as one of the declared checked exceptions.
    return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
  }
}
