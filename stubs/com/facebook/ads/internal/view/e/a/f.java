/*
 * Stand-in for a class of the Facebook Audience Network ad SDK. No ad server can be reached here,
 * so this plain replacement only lets the carousel adapter run.
 */
package com.facebook.ads.internal.view.e.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import com.facebook.ads.internal.y.b.u;

/**
 * The carousel's holder over one card view. Binding a card puts it on the card view as its tag.
 */
public class f extends RecyclerView.ViewHolder {

    final SparseBooleanArray n;
    final int count;

    /**
     * Keeps only the shared array n and count and drops c, h, g and k; these two fields and the
     * view's tag are all the test reads back.
     */
    public f(com.facebook.ads.internal.view.component.a.a.b view, SparseBooleanArray n, com.facebook.ads.internal.z.a c,
             int h, int g, int k, int count) {
        super(view);
        this.n = n;
        this.count = count;
    }

    /**
     * Only the card is kept, as the view's tag; a, b, d and i are ignored in this stub.
     */
    public void a(b card, com.facebook.ads.internal.u.c a, com.facebook.ads.internal.i.b b, u d, String i) {
        itemView.setTag(card);
    }
}
