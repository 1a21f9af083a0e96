/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement ID are dropped here, while the SDK's InterstitialAd uses them to
     * request its ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad: the listener hears that it is loaded on the main thread.
     */
    public void loadAd() {
        // Every load succeeds on the next main-looper turn and onError is never called, unlike the
        // SDK, where a load goes to the ad server and may fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /**
     * Shows the loaded ad, and tells the listener that it is displayed.
     *
     * @return whether there was a loaded ad to show
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Only onInterstitialDisplayed is called; this stub never calls onLoggingImpression,
        // onInterstitialDismissed or onAdClicked, which the SDK calls as the ad is shown, closed
        // or tapped.
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    /**
     * Releases the ad: a load still under way no longer reaches the listener.
     */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
