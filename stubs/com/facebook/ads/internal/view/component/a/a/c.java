/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.component.a.a;

import android.content.Context;

import com.facebook.ads.internal.b.a.h;

/**
 * Makes the view of a carousel card.
 */
public class c {

    /**
     * Ignores width, h, clientToken and config and returns a new empty card view on every call, so
     * none of these settings reaches a view here.
     */
    public static b a(Context context, int width, h h, String clientToken, com.facebook.ads.internal.view.e.a.a config) {
        return new b(context);
    }
}
