/*
 * A RecyclerView adapter that shows one item for each element of the list l. onCreateViewHolder
 * forwards to a(parent, viewType), which builds an inner view through a factory chain from the
 * injected collaborators and wraps it in a holder f. onBindViewHolder casts the holder back to f
 * and hands it the list element at the position, along with a, b, d and i. Every holder receives
 * the same SparseBooleanArray n, so state written to it by one holder is visible to all of them.
 */
package com.facebook.ads.internal.view.e.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import com.facebook.ads.internal.b.a.h;
import com.facebook.ads.internal.view.a_2;
import com.facebook.ads.internal.y.b.u;

import java.util.List;

public class c extends RecyclerView.Adapter {

    public interface a {
        void a(final int position);
    }

    /**
     * Created once per adapter and passed to every holder built in a(ViewGroup, int), so all
     * holders share this one instance.
     */
    private final SparseBooleanArray n = new SparseBooleanArray();

    private final h e;
    private final com.facebook.ads.internal.u.c a;
    private final com.facebook.ads.internal.i.b b;

    private String i;
    private List<b> l;
    private final com.facebook.ads.internal.z.a c;
    private final u d;
    private int g;
    private a_2.a f;
    private int h;
    private int j;
    private final com.facebook.ads.internal.view.e.a.a m;
    private int k;

    c(List<b> l, com.facebook.ads.internal.u.c a, com.facebook.ads.internal.i.b b, com.facebook.ads.internal.z.a c, u d, a_2.a f, h e, String i, int h, int k, int g, int j, com.facebook.ads.internal.view.e.a.a m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.l = l;
        this.h = h;
        this.e = e;
        this.j = j;
        this.i = i;
        this.g = g;
        this.k = k;
        this.m = m;
    }

    @Override
    public int getItemCount() {
        return this.l.size();
    }

    public f a(ViewGroup parent, int viewType) {
        final com.facebook.ads.internal.view.component.a.a.b innerView = com.facebook.ads.internal.view.component.a.a.c.a(new com.facebook.ads.internal.view.component.a.e.a(parent.getContext(), a, f, null, null, c, d).a(), j, e, this.i, this.m);

        // l.size() is read when the holder is built, so a holder keeps the count from that moment
        // even if the list changes later.
        return new f(innerView, n, c, h, g, k, l.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder passed here must be an f, since onCreateViewHolder() only creates f. Any other holder throws
        // ClassCastException.
        a((f) holder, position);
    }

    public void a(f holder, int position) {
        // position indexes l directly, so it must be below l.size(), which is the count
        // getItemCount() reports to the RecyclerView.
        holder.a(l.get(position), a, b, d, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }
}
