/*
 * Bundles the views of an inflated page layout with an int variant, so a fragment reaches all of
 * them through one object; the constructor only stores what it is given.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The views of a fragment_menuNN layout. */
public final class FragmentWebBinding {
    public final RelativeLayout root;
    public final FrameLayout customView;
    public final ProgressBar progressBar;
    /**
     * Typed as AdblockWebView, a subclass of android.webkit.WebView, so it can go straight to
     * WebSettingsHelper and WebViewCallback.
     */
    public final AdblockWebView webView;
    public final int variant;

    public FragmentWebBinding(RelativeLayout root, FrameLayout customView, ProgressBar progressBar, AdblockWebView webView, int variant) {
        this.root = root;
        this.customView = customView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.variant = variant;
    }
}
