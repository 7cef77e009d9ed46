package webview;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

/**
 * The device's current WebView package, or null when there is none.
 */
public final class WebViewPackageInfo {
    public static PackageInfo get() {
        // The platform method exists from API 26; older releases lack it.
        return WebView.getCurrentWebViewPackage();
    }
}
