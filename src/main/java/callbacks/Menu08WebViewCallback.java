/*
 * Binds WebViewCallback to a web view and the page's delayMs, read once here at construction.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu08Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu08WebViewCallback extends WebViewCallback {
    public Menu08WebViewCallback(menu08Fragment fragment, AdblockWebView webView) {
        super(webView, fragment.delayMs);
    }
}
