/*
 * Sets WebView options in two steps. applyBase checks the view and sets the core switches.
 * applyExtra then takes the settings applyBase returned, plus the same view, for overview mode and
 * cookies.
 */
package settings;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebSettingsHelper {
    private WebSettingsHelper() {
    }

    /** Applies the base settings to webView, named name in the exception thrown when it is null. */
    public static WebSettings applyBase(String name, WebView webView, boolean javaScript, boolean zoom, boolean domStorage, int mixedContentMode, boolean wideViewPort) {
        if (webView == null) {
            // Checking before getSettings gives a message naming the caller's field, e.g.
            // "bindingMpoplay.webView must not be null".
            throw new NullPointerException(name + " must not be null");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setBuiltInZoomControls(zoom);
        settings.setDomStorageEnabled(domStorage);
        settings.setMixedContentMode(mixedContentMode);
        settings.setUseWideViewPort(wideViewPort);
        return settings;
    }

    public static WebSettings applyExtra(WebSettings settings, boolean overview, WebView webView, boolean cookies, boolean thirdPartyCookies) {
        settings.setLoadWithOverviewMode(overview);
        // CookieManager is process-wide, so accepting cookies affects every web view; only the
        // third-party switch is set for this view.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(cookies);
        cookieManager.setAcceptThirdPartyCookies(webView, thirdPartyCookies);
        return settings;
    }
}
