package callbacks;

import android.webkit.WebView;

import com.RENTABEX.API;

import dispatch.Callback;

import java.io.IOException;

/** What the MenuNNWebViewCallbacks share: shows the answered HTML in the web view delayMs later. */
public class WebViewCallback implements Callback {
    private final WebView webView;
    private final int delayMs;

    protected WebViewCallback(WebView webView, int delayMs) {
        this.webView = webView;
        this.delayMs = delayMs;
    }

    @Override
    public final void onResponse(String body) {
        webView.postDelayed(() -> webView.loadDataWithBaseURL(API.Companion.getUrl(), body, "text/html", "UTF-8", null), delayMs);
    }

    /** Nothing more: the page's data callback reports the failure. */
    @Override
    public final void onFailure(IOException error) {
    }
}
