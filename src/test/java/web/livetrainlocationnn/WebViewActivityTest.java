/*
 * Checks WebViewActivity against Robolectric's WebView shadow, which records loaded URLs, history
 * and goBack calls without fetching pages. The tests cover the first load of HOME_URL with
 * JavaScript on and a progress dialog until the page finishes. They also cover links kept in the
 * WebView, error toasts, cache-only loading offline, pull-to-refresh and back handling.
 * WebViewClient callbacks are called directly on the shadow's client, standing in for the calls a
 * loading page would make.
 */
package web.livetrainlocationnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The page loaded first and again on refresh; the tests append paths to it for other pages.
     */
    private static final String HOME_URL = "https://portal.example/";

    private static WebView webView(WebViewActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void loadsHomeWithJavaScriptUntilPageFinishes() {
        WebViewActivity activity = Robolectric.setupActivity(WebViewActivity.class);
        WebView web = webView(activity);

        assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Right after setup the latest dialog is the progress dialog, so it shows during the first
        // load.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Called by hand, because the shadow never finishes loading a page itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, HOME_URL);
        assertFalse(progress.isShowing());
    }

    @Test
    public void linksStayInsideAndErrorsToast() {
        WebViewActivity activity = Robolectric.setupActivity(WebViewActivity.class);
        WebView web = webView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // true means the app handles the link itself, and the next check shows it was loaded into
        // the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, HOME_URL + "trains"));
        assertEquals(HOME_URL + "trains", shadowOf(web).getLastLoadedUrl());

        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", HOME_URL);
        // The toast is Error: followed directly by the description, with no space.
        assertEquals("Error:net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineLoadsFromCacheAndToasts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        WebView web = webView(Robolectric.setupActivity(WebViewActivity.class));

        // Offline, the cache mode is LOAD_CACHE_ONLY and home is still loaded, so only a stored
        // copy can appear.
        assertEquals(WebSettings.LOAD_CACHE_ONLY, web.getSettings().getCacheMode());
        assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("Please Open your Mobile data & refresh the page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshReloadsHomeWithoutCacheThenStops() {
        WebViewActivity activity = Robolectric.setupActivity(WebViewActivity.class);
        WebView web = webView(activity);
        // Moving away from home first shows that the refresh goes back to HOME_URL.
        web.loadUrl(HOME_URL + "elsewhere");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);

        // The layout calls this listener when the user pulls down far enough.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();

        assertTrue(refresh.isRefreshing());
        // A refresh bypasses the cache and loads home again.
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
        // Refreshing is still on at 3.9 s and off by 4 s, so the stop posted on refresh is delayed
        // by more than 3.9 s and at most 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(refresh.isRefreshing());
        assertEquals("Refresh Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesBackAPageElseHome() {
        WebViewActivity activity = Robolectric.setupActivity(WebViewActivity.class);
        WebView web = webView(activity);
        // Two finished pages give the WebView one page of history.
        shadowOf(web).pushEntryToHistory(HOME_URL);
        shadowOf(web).pushEntryToHistory(HOME_URL + "trains");

        activity.onBackPressed();
        // History allows a step back, so the first back press calls goBack once and starts no
        // activity.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        // The shadow's goBack took one entry off the history, so this press calls goBack no more
        // and starts HomeActivity instead.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home below is brought back and this screen is closed, not stacked under a new Home.
        int backToHome = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(backToHome, home.getFlags() & backToHome);
    }
}
