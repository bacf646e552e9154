/*
 * Stand-in for the ad-blocking web view of libadblockplus-android, which no registry here serves:
 * a plain android.webkit.WebView (the renderer) that blocks nothing.
 */
package org.adblockplus.libadblockplus.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdblockWebView extends WebView {
    public AdblockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
