/*
 * Binds WebViewCallback to a web view and the page's delayMs, read once here at construction.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu10Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu10WebViewCallback extends WebViewCallback {
    public Menu10WebViewCallback(menu10Fragment fragment, AdblockWebView webView) {
        super(webView, fragment.delayMs);
    }
}
