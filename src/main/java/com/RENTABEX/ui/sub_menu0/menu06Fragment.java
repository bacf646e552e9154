/*
 * Runs one screen around an ad-blocking web view, a progress bar and a custom-content frame.
 * onCreateView inflates the layout, requires each of the three child views, wraps them in a
 * binding and enqueues an API request answered by a data callback. onViewCreated, which runs
 * afterwards, takes the web view from that binding and configures it. It then enqueues an
 * identically built request whose answer goes to a web-view callback holding the fragment and the
 * web view. Each request uses the URL and token from API.Companion with branchId 1380 and
 * currencyId 1.
 */
package com.RENTABEX.ui.sub_menu0;

import analytics.AnalyticsProvider;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import binding.FragmentWebBinding;

import callbacks.Menu06DataCallback;
import callbacks.Menu06WebViewCallback;

import com.RENTABEX.API;
import com.google.firebase.analytics.FirebaseAnalytics;

import dispatch.Dispatcher;

import endpoint.Endpoint;

import maps.MapUtils;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import pairs.KeyValuePair;

import request.ApiRequest;

import settings.WebSettingsHelper;

import util.CommonUtils;

public final class menu06Fragment extends Fragment {
    /**
     * Assigned in onCreateView only after every required view is found; onViewCreated reads it
     * without a null check, so it depends on onCreateView having run first.
     */
    public FragmentWebBinding bindingMpoplay;
    public long lastUpdateTime;
    public FirebaseAnalytics analytics;
    public final int delayMs;

    public menu06Fragment() {
        delayMs = 500;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = AnalyticsProvider.get();
        // The helper chain feeds applyBase's result into applyExtra, and the chain ends on
        // setLoadsImagesAutomatically; the mixed-content mode given lets HTTPS pages load HTTP
        // resources.
        AdblockWebView webView = this.bindingMpoplay.webView;
        // Configure the web view's settings
        WebSettingsHelper.applyExtra(WebSettingsHelper.applyBase("bindingMpoplay.webView", webView, true, false, true, WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, true), true, webView, true, true)
                .setLoadsImagesAutomatically(true);
        API.Companion companion = API.Companion;
        Endpoint endpoint = CommonUtils.parseEndpoint(companion.getUrl());
        Dispatcher.enqueue(new ApiRequest(endpoint).withToken(companion.getToken())
                .withParams(MapUtils.mapOf(new KeyValuePair<>("branchId", "1380"), new KeyValuePair<>("currencyId", "1"))), new Menu06WebViewCallback(this, webView));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.RENTABEX.R.layout.fragment_menu06, group, false);
        // Each lookup first moves missingId to its own ID, so the thrown message names the view
        // that failed: if customView and progressBar exist but webView does not, it ends with the
        // webView resource name.
        int missingId = com.RENTABEX.R.id.customView;
        FrameLayout customView = (FrameLayout) CommonUtils.findChildViewById(view, com.RENTABEX.R.id.customView);
        if (customView != null) {
            missingId = com.RENTABEX.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) CommonUtils.findChildViewById(view, com.RENTABEX.R.id.progressBar);
            if (progressBar != null) {
                missingId = com.RENTABEX.R.id.webView;
                AdblockWebView webView = (AdblockWebView) CommonUtils.findChildViewById(view, com.RENTABEX.R.id.webView);
                if (webView != null) {
                    this.bindingMpoplay = new FragmentWebBinding((RelativeLayout) view, customView, progressBar, webView, 2);
                    API.Companion companion = API.Companion;
                    Endpoint endpoint = CommonUtils.parseEndpoint(companion.getUrl());
                    Dispatcher.enqueue(new ApiRequest(endpoint).withToken(companion.getToken())
                            .withParams(MapUtils.mapOf(new KeyValuePair<>("branchId", "1380"), new KeyValuePair<>("currencyId", "1"))),
                            new Menu06DataCallback(this));
                    return this.bindingMpoplay.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
