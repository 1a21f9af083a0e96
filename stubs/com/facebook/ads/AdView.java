/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner that the screens add to their banner_container.
 */
public class AdView extends FrameLayout {

    /**
     * The placement ID and size are ignored, and the view stays an empty FrameLayout, unlike the
     * SDK's AdView, which uses them to request and size its banner.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Asks for an ad. With no ad server there is none to show, so the banner stays empty.
     */
    public void loadAd() {
    }

    /**
     * Releases the banner. With no ad loaded it holds nothing to free.
     */
    public void destroy() {
    }
}
