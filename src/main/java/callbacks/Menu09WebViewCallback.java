/*
 * Binds WebViewCallback to a web view and the page's delayMs, read once here at construction.
 */
package callbacks;

import com.RENTABEX.ui.sub_menu0.menu09Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu09WebViewCallback extends WebViewCallback {
    public Menu09WebViewCallback(menu09Fragment fragment, AdblockWebView webView) {
        super(webView, fragment.delayMs);
    }
}
