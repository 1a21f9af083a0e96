/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.component.a.e;

import android.content.Context;

import com.facebook.ads.internal.view.a_2;
import com.facebook.ads.internal.y.b.u;

/**
 * Gathers what a card view is made from.
 */
public class a {

    private final Context context;

    /**
     * Keeps only the Context and drops the ad context, the listener, both Objects, the logger and
     * the reporter, so in this stub none of them reaches a card view.
     */
    public a(Context context, com.facebook.ads.internal.u.c adContext, a_2.a listener, Object first, Object second,
             com.facebook.ads.internal.z.a logger, u reporter) {
        this.context = context;
    }

    /**
     * Builds what a card view is made from: its Context.
     */
    public Context a() {
        return context;
    }
}
