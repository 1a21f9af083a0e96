/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

public final class AdSize {

    /**
     * The banner size that the screens ask for.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    /**
     * Carries no width or height here, unlike the SDK's AdSize, where each size holds its
     * dimensions.
     */
    private AdSize() {
    }
}
