/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.component.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of one carousel card.
 */
public class b extends FrameLayout {

    /**
     * An empty FrameLayout with no card content in this stub, so a bound card view shows nothing.
     */
    public b(Context context) {
        super(context);
    }
}
