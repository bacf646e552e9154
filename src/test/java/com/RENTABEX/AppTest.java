/*
 * Runs the app under Robolectric against a local ApiServer that accepts only TOKEN. Before each
 * test the system properties point API at that server. open drives the options menu and the main
 * looper while waiting for Dispatcher's background threads. loaded reads what a page's web view
 * last received. The tests check each page's HTML, base URL, settings and progress bar; the toast
 * on a 401 or an unreachable server; that a layout lacking a view stops a page before any request;
 * and the rules of the request and settings helpers.
 */
package com.RENTABEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import com.RENTABEX.ui.sub_menu0.menu05Fragment;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import maps.MapUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import pairs.KeyValuePair;
import request.ApiRequest;
import settings.WebSettingsHelper;
import util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Order matters: the first test expects PAGES[i] to open menu%02dFragment with i + 5, e.g.
     * index 3 opens menu08Fragment.
     */
    static final int[] PAGES = {R.id.menu05, R.id.menu06, R.id.menu07, R.id.menu08, R.id.menu09, R.id.menu10};
    private static final String TOKEN = "test-token";
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, read back to build url.
        server = ApiServer.start(0, TOKEN);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // API.Companion reads these properties on every call, so a test can still change them
        // before building the activity, as the 401 test does.
        System.setProperty("rentabex.api.url", url);
        System.setProperty("rentabex.api.token", TOKEN);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Chooses the options menu item (0: none, the start page) and runs the main looper until the
     * page's answers have come and its delayMs has passed.
     */
    static Fragment open(MainActivity activity, int menuItemId) throws InterruptedException {
        if (menuItemId != 0) {
            // performIdentifierAction returns false when no shown item has that id, so an id
            // missing from R.menu.main fails here.
            assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItemId, 0));
        }
        // Running the looper commits the fragment transaction; until then findFragmentById would
        // not return the new page.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View progressBar = page.requireView().findViewById(R.id.progressBar);
        // Answers come from real threads posting to the main looper, so this sleeps and idles
        // repeatedly, up to 1000 × 10 ms = 10 s, until a callback hides the progress bar.
        for (int i = 0; i < 1000 && progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The sleep gives requests still in flight time to post. idleFor then moves Robolectric's
        // paused clock one second so postDelayed loads run; a delayMs over 1000 would not have run
        // yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    static ShadowWebView.LoadDataWithBaseURL loaded(Fragment page) {
        // Null when the web view was never given data, which the failure test relies on.
        return shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void eachPageFromTheMenuShowsTheAnsweredPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof menu05Fragment);
        for (int i = 0; i < PAGES.length; i++) {
            Fragment page = open(activity, PAGES[i]);
            assertEquals(String.format("menu%02dFragment", i + 5), page.getClass().getSimpleName());
            ShadowWebView.LoadDataWithBaseURL load = loaded(page);
            // The server echoes branchId and currencyId into its HTML; "Currency 1<" includes the
            // tag's bracket, so a currency such as 10 would not match.
            assertTrue(load.data, load.data.contains("Branch 1380") && load.data.contains("Currency 1<"));
            assertEquals(url, load.baseUrl);
            WebView webView = page.requireView().findViewById(R.id.webView);
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getLoadsImagesAutomatically());
            assertEquals(View.GONE, page.requireView().findViewById(R.id.progressBar).getVisibility());
            // Read by reflection so one loop serves all six page classes; a positive value shows
            // DataCallback.updated ran.
            assertTrue(page.getClass().getField("lastUpdateTime").getLong(page) > 0);
        }
    }

    @Test
    public void aRefusedOrUnreachableApiShowsAToastAndNoPage() throws Exception {
        // The server answers 401 to any other token, so ApiRequest throws "HTTP 401 …" and
        // DataCallback toasts that message.
        System.setProperty("rentabex.api.token", "wrong");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = open(activity, 0);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("401"));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.progressBar).getVisibility());
        assertNull(loaded(page));

        // With the server stopped the request fails with an IOException, giving a second toast.
        // loaded stays null because WebViewCallback ignores failures.
        server.stop(0);
        page = open(activity, R.id.menu06);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.progressBar).getVisibility());
        assertNull(loaded(page));
    }

    @Test
    public void aLayoutWithoutARequiredViewThrowsAndSendsNothing() throws Exception {
        // Counts every request that reaches the probe server, which answers 500 to all of them.
        AtomicInteger requests = new AtomicInteger();
        HttpServer probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        probe.start();
        System.setProperty("rentabex.api.url", "http://127.0.0.1:" + probe.getAddress().getPort() + "/");
        // Returns, for any resource, a layout with customView but no progressBar; cloneInContext
        // returns itself so any clone inflates the same layout.
        LayoutInflater withoutProgressBar = new LayoutInflater(RuntimeEnvironment.getApplication()) {
            @Override
            public LayoutInflater cloneInContext(android.content.Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                RelativeLayout layout = new RelativeLayout(getContext());
                FrameLayout customView = new FrameLayout(getContext());
                customView.setId(R.id.customView);
                layout.addView(customView);
                return layout;
            }
        };
        // The page must throw and name the missing id; the 300 ms sleep then gives any started
        // request time to reach the probe, so a zero count shows none was sent.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new menu05Fragment().onCreateView(withoutProgressBar, null, null));
        assertEquals("Missing required view with ID: com.RENTABEX:id/progressBar", e.getMessage());
        Thread.sleep(300);
        probe.stop(0);
        assertEquals(0, requests.get());
    }

    @Test
    public void requestsAndSettingsFollowTheirRules() throws Exception {
        // The addresses fail in four ways: wrong protocol, unknown protocol, empty host, and no
        // protocol at all.
        for (String address : new String[] {"ftp://example.com/", "localhost:8080", "http://", "not a url"}) {
            assertThrows(address, IllegalArgumentException.class, () -> CommonUtils.parseEndpoint(address));
        }
        // The address already has ?lang=en, so the params follow an "&". "a&b c" and "é" check
        // that encoding and UTF-8 survive the round trip.
        String page = new ApiRequest(CommonUtils.parseEndpoint(url + "?lang=en")).withToken(TOKEN)
                .withParams(MapUtils.mapOf(new KeyValuePair<>("branchId", "a&b c"), new KeyValuePair<>("currencyId", "é")))
                .send();
        assertTrue(page, page.contains("Branch a&b c") && page.contains("Currency é"));
        // The name passed to applyBase must appear in the exception message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> WebSettingsHelper.applyBase("bindingMpoplay.webView", null, true, false, true, 0, true));
        assertTrue(e.getMessage().contains("bindingMpoplay.webView"));
    }
}
