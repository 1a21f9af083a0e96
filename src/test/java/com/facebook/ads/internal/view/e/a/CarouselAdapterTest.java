/*
 * Checks, under Robolectric, that a horizontal RecyclerView fed by adapter c binds each b in the
 * list to a holder f whose view carries that b as its tag. It also checks that all holders share
 * one SparseBooleanArray n and that each holder's count equals the list's size when the holder was
 * made. layOut must run after every change, because holders exist only once the view has been
 * measured and laid out. The test then adds a card to the same list and checks that the adapter's
 * count follows it.
 */
package com.facebook.ads.internal.view.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselAdapterTest {

    private static void layOut(RecyclerView view) {
        // A fixed 1000 by 1000 size lets measure and layout run with no parent;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 1000, 1000);
    }

    private static f holder(RecyclerView view, int position) {
        return (f) view.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void recyclerViewBindsEachCardToSharedStateHolders() {
        List<b> cards = new ArrayList<>(Arrays.asList(new b(), new b(), new b()));
        c adapter = new c(cards, null, null, null, null, null, null, "token", 0, 0, 0, 0, null);
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
        layOut(view);

        for (int position = 0; position < cards.size(); position++) {
            assertSame(cards.get(position), holder(view, position).itemView.getTag());
            // This compares identity, not contents, so every holder must hold the very same array
            // as holder 0.
            assertSame(holder(view, 0).n, holder(view, position).n);
            // All three holders were built while the list held three cards, so each expects 3.
            assertEquals(3, holder(view, position).count);
        }

        cards.add(new b());
        assertEquals(4, adapter.getItemCount());
        // Tells the RecyclerView that a card was added at index 3, so the next layOut binds a
        // holder for it.
        adapter.notifyItemInserted(3);
        layOut(view);
        assertSame(cards.get(3), holder(view, 3).itemView.getTag());
        assertSame(holder(view, 0).n, holder(view, 3).n);
        // The holder made after the insert expects 4, the list's size at that point.
        assertEquals(4, holder(view, 3).count);
    }
}
