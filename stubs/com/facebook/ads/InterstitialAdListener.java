/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

/**
 * Declares all six callbacks itself and extends nothing, unlike the SDK, where onError,
 * onAdLoaded, onAdClicked and onLoggingImpression come from the AdListener it extends.
 */
public interface InterstitialAdListener {

    /** The ad is loaded. */
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);

    /** An impression was logged. */
    void onLoggingImpression(Ad ad);

    /** The ad is displayed. */
    void onInterstitialDisplayed(Ad ad);

    /** The ad was dismissed. */
    void onInterstitialDismissed(Ad ad);
}
