/*
 * Binds WebViewCallback to a web view and the page's delayMs, read once here at construction.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu05Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu05WebViewCallback extends WebViewCallback {
    public Menu05WebViewCallback(menu05Fragment fragment, AdblockWebView webView) {
        super(webView, fragment.delayMs);
    }
}
