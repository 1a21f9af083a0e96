/*
 * Hosts a WebView on a fixed home URL, with swipe-to-refresh, a banner ad and full-screen
 * interstitial ads. onCreate builds both ads, shows a blocking progress dialog until a page
 * finishes, and switches the WebView to cache-only loading when isNetworkAvailable reports no
 * connection. The interstitialAd field is shared by onCreate, onBackPressed and onDestroy: each
 * back press destroys and replaces it, and every listener shows the ad as soon as it loads. Back
 * either steps through WebView history or returns to HomeActivity, and onDestroy releases the
 * banner and the interstitial then in the field.
 */
package web.livetrainlocationnn;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.j;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    ProgressDialog progressDialog;
    /**
     * Loaded at startup and by every swipe refresh, so a refresh returns to this page instead of
     * reloading the one on screen.
     */
    String homeUrl = "https://portal.example/";
    private InterstitialAd interstitialAd;
    /**
     * Tag for the log lines written by the interstitial listeners.
     */
    private final String logTag = j.class.getSimpleName();
    String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private AdView bannerAd;

    /**
     * True only when an active network exists and reports connected; a null active network gives
     * false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * With WebView history back steps back one page; otherwise it returns to the HomeActivity below,
     * which closes this activity. super.onBackPressed is not called in either branch.
     */
    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {

            // Every press destroys the previous InterstitialAd and builds a fresh one in the field.
            this.interstitialAd.destroy();
            this.interstitialAd = new InterstitialAd(this, this.interstitialPlacementId);
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Reads the field at callback time. A back press that replaces the field
                    // destroys the old ad first, so only the ad in the field calls back here.
                    WebViewActivity.this.interstitialAd.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad clicked!");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad impression logged!");

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad displayed.");

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad dismissed.");

                }
            });
            this.interstitialAd.loadAd();
            // goBack runs right after loadAd without waiting for it; the interstitial appears over
            // the earlier page whenever onAdLoaded fires, and not at all if onError fires.
            webView.goBack();
        } else {
            // Same replacement as the history branch, so an interstitial is requested on every
            // back press whichever branch runs.
            this.interstitialAd.destroy();
            this.interstitialAd = new InterstitialAd(this, this.interstitialPlacementId);
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
                    WebViewActivity.this.interstitialAd.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad clicked!");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(WebViewActivity.this.logTag, "Interstitial ad impression logged!");

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad displayed.");

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(WebViewActivity.this.logTag, "Interstitial ad dismissed.");

                }
            });
            this.interstitialAd.loadAd();
            Intent homeIntent = new Intent(WebViewActivity.this, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing HomeActivity in
            // the task, this one included, and FLAG_ACTIVITY_SINGLE_TOP hands the intent to that
            // HomeActivity through onNewIntent instead of recreating it.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(homeIntent);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // onBackPressed and onDestroy call destroy on this field, so it must be set here before
        // either can run.
        interstitialAd = new InterstitialAd(this, interstitialPlacementId);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(WebViewActivity.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Showing on load means an interstitial covers the page as soon as the first ad is
                // ready after the activity opens.
                WebViewActivity.this.interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(WebViewActivity.this.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(WebViewActivity.this.logTag, "Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(WebViewActivity.this.logTag, "Interstitial ad impression logged!");

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(WebViewActivity.this.logTag, "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(WebViewActivity.this.logTag, "Interstitial ad dismissed.");

            }
        });
        interstitialAd.loadAd();


        final SwipeRefreshLayout refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible until the delayed runnable below turns it off.
                refreshLayout.setRefreshing(true);
                // Offline only warns; the load below still runs.
                if (!isNetworkAvailable()) {
                    Toast.makeText(WebViewActivity.this, "Please On Mobile Data/Internet", Toast.LENGTH_SHORT).show();
                }
                // LOAD_NO_CACHE makes this refresh fetch from the network, and the setting stays
                // on the WebView for all later loads too.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.loadUrl(homeUrl);
                // The no-argument Handler binds to the main thread's Looper here, so run executes
                // on the UI thread. Example: a swipe stops its spinner and toasts after 4000 ms,
                // whether or not the page has finished loading.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Toast.makeText(WebViewActivity.this, "Refresh Completed", Toast.LENGTH_SHORT).show();
                        refreshLayout.setRefreshing(false);
                    }
                }, 4000); // 4000 is the delayed time in milliseconds.
            }
        });
        // The banner is added to banner_container before loadAd so it has a place in the layout
        // when its content arrives; onDestroy releases it.
        bannerAd = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        // Shown before any page loads and made non-cancelable, so the user cannot dismiss it; only
        // onPageFinished closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..\nWhile We Are Loading Your WebSite...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        homeUrl = "https://portal.example/";
        // Offline: serve the page from the cache
        if (!isNetworkAvailable()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // LOAD_CACHE_ONLY is set last and is the mode in force offline, so the startup load
            // shows only a cached copy of homeUrl and does not use the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            webView.getSettings().setAppCacheEnabled(true);
            Toast.makeText(WebViewActivity.this, "Please Open your Mobile data & refresh the page", Toast.LENGTH_SHORT).show();
        }
        webView.loadUrl(homeUrl);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, not just the first, so later navigations and
                // refreshes call dismiss again.
                progressDialog.dismiss();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebViewActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation inside this WebView
                view.loadUrl(url);
                // Returning true tells the WebView the app has handled the URL; the loadUrl above
                // performs the navigation and adds it to history, which onBackPressed steps back
                // through.
                return true;
            }
        });

        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    protected void onDestroy() {
        // Destroys only the interstitial now in the field; onBackPressed destroyed each earlier
        // one when it replaced it.
        interstitialAd.destroy();
        bannerAd.destroy();
        super.onDestroy();
    }

}
