/*
 * Checks the list that HomeActivity shows in its dynamic ListView. It must have five rows whose
 * text is the five content titles in order, and each click must start Data1Activity with exactly
 * one extra, keyed data_N with value dataN for row N counted from 1. The start button must start
 * WebViewActivity with no extras. getNextStartedActivity takes each intent off Robolectric's
 * queue, so the loop sees one intent per click.
 */
package web.livetrainlocationnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentListFragmentTest {

    private static final int[] TITLES = {R.string.content1_title, R.string.content2_title,
            R.string.content3_title, R.string.content4_title, R.string.content5_title};

    @Test
    public void eachRowOpensDataScreenWithItsOwnExtra() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView list = home.findViewById(R.id.dynamic);

        assertEquals(TITLES.length, list.getAdapter().getCount());
        for (int position = 0; position < TITLES.length; position++) {
            assertEquals(home.getString(TITLES[position]), list.getItemAtPosition(position));

            shadowOf(list).performItemClick(position);

            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Data1Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(1, started.getExtras().size());
            // Position 2 is row 3, so it expects key data_3 holding data3.
            assertEquals("data" + (position + 1), started.getStringExtra("data_" + (position + 1)));
        }
    }

    @Test
    public void startButtonOpensWebViewWithNoExtras() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        home.findViewById(R.id.startbtn).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getExtras());
    }
}
