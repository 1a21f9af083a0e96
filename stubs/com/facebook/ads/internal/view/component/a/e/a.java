/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.component.a.e;

import android.content.Context;

import com.facebook.ads.internal.view.a_2;
import com.facebook.ads.internal.y.b.u;

/**
 * Gathers what a card view is made from; a() builds it.
 */
public class a {

    private final Context context;

    public a(Context context, com.facebook.ads.internal.u.c adContext, a_2.a listener, Object first, Object second,
             com.facebook.ads.internal.z.a logger, u reporter) {
        this.context = context;
    }

    public Built a() {
        return new Built(context);
    }

    /**
     * What a() builds: it carries the Context that the card view is made from.
     */
    public static final class Built {

        public final Context context;

        Built(Context context) {
            this.context = context;
        }
    }
}
