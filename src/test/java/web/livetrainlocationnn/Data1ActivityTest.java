/*
 * Checks which title and description Data1Activity shows for the extra it is opened with, and that
 * it adds a banner AdView and loads and shows an interstitial through the InterstitialAd class.
 * open builds the activity through setup(), so its views and start-up ad calls have run before any
 * assertion. with builds an intent that carries one string extra. The ad checks read messages
 * logged under tag j.
 */
package web.livetrainlocationnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Data1ActivityTest {

    private static Data1Activity open(Intent intent) {
        return Robolectric.buildActivity(Data1Activity.class, intent).setup().get();
    }

    private static Intent with(String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), Data1Activity.class).putExtra(key, value);
    }

    private static String text(Data1Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachExtraShowsItsTitleAndDescription() {
        int[][] content = {
                {R.string.content1_title, R.string.content1_desc}, {R.string.content2_title, R.string.content2_desc},
                {R.string.content3_title, R.string.content3_desc}, {R.string.content4_title, R.string.content4_desc},
                {R.string.content5_title, R.string.content5_desc}};
        // n runs from 1 so that key data_n and value data followed by n match row n - 1 of
        // content; for n = 2 it expects content2_title and content2_desc.
        for (int n = 1; n <= content.length; n++) {
            Data1Activity activity = open(with("data_" + n, "data" + n));

            assertEquals(activity.getString(content[n - 1][0]), text(activity, R.id.datahead));
            assertEquals(activity.getString(content[n - 1][1]), text(activity, R.id.data__));
        }
    }

    @Test
    public void wrongValueOrNoExtrasKeepLayoutText() {
        // data_1 holds the wrong value x and data_2 holds its right value, yet both views must
        // keep the layout's empty text.
        Data1Activity wrong = open(with("data_1", "x").putExtra("data_2", "data2"));
        assertEquals("", text(wrong, R.id.datahead));
        assertEquals("", text(wrong, R.id.data__));

        Data1Activity none = open(new Intent(RuntimeEnvironment.getApplication(), Data1Activity.class));
        assertEquals("", text(none, R.id.datahead));
        assertEquals("", text(none, R.id.data__));
    }

    @Test
    public void showsToolbarBannerAndLoadedInterstitial() {
        Data1Activity activity = open(with("data_3", "data3"));

        assertEquals(activity.getString(R.string.app_name),
                ((Toolbar) activity.findViewById(R.id.toolbar1)).getTitle().toString());
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // The loaded message needs the runnable posted by loadAd to have run, which setup() has
        // let the main looper do.
        assertTrue(adLog().contains("Interstitial ad is loaded and ready to be displayed!"));
        assertTrue(adLog().contains("Interstitial ad displayed."));
    }

    @Test
    public void closedBeforeInterstitialLoadsShowsNoAd() {
        // destroy() comes before the main looper runs anything posted during create(); idle() then
        // runs it, so a load that completes after the activity is gone is covered.
        Robolectric.buildActivity(Data1Activity.class, with("data_1", "data1")).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(adLog().contains("Interstitial ad displayed."));
    }

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps every message logged in the current test, so each call returns all j
        // messages so far.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("j")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
