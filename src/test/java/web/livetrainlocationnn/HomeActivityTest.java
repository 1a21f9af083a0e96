/*
 * Checks HomeActivity's start-up, drawer and back handling under Robolectric, with a fresh
 * activity from setupActivity in each test. select opens the drawer without animation and fires a
 * menu item through NavigationView's menu. It then advances frames with settle so the drawer can
 * finish closing, and returns the intent the item started, or null when it started none. Offline
 * cases clear the ConnectivityManager shadow's active network before the activity is created.
 */
package web.livetrainlocationnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * These are the flags that both link intents must carry. NO_HISTORY keeps the opened page out
     * of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK puts it in a task of its own.
     */
    private static final int DOCUMENT_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

    @Test
    public void showsTitleNavIconBannerAndContentList() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        // getCreatedFromResId names the drawable resource the icon was loaded from.
        assertEquals(R.drawable.nav_small, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContentListFragment);
        LinearLayout banner = home.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void offlineToastsAndShowsNoList() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection. It must be set before
        // setupActivity, so the activity sees it while starting.
        shadowOf(cm).setActiveNetworkInfo(null);

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        assertEquals("Please On Your Internet Connection and Open App again", ShadowToast.getTextOfLatestToast());
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // There is no fragment and no child view, so not even an empty list is added when offline.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fragment_container)).getChildCount());
    }

    /** Robolectric draws no frames, so the drawer's slide is run here as drawing would run it. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms, about one second, give the slide time to end. computeScroll steps
        // the drawer's drag helper each frame, as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Opens the drawer, picks the item as a tap on it would, and checks the drawer closed. */
    private static Intent select(HomeActivity home, int itemId) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once with no animation, so no settling is needed
        // before the item is picked.
        drawer.openDrawer(Gravity.START, false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction reaches the NavigationView's item listener as a tap would; true
        // means the menu found and performed the item.
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        settle(drawer);
        // Every item must close the drawer, including the items that start another activity.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerHomeReplacesListAndTitlesToolbar() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Object first = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Home starts no activity, so select returns null; instead it puts a new list fragment in
        // the container.
        assertNull(select(home, R.id.nav_simple_Business_Loan));

        Object second = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(second instanceof ContentListFragment);
        // Identity, not equality: the container must hold a new fragment, not the one made at
        // start-up.
        assertTrue(first != second);
        assertEquals("Home", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void drawerInviteSharesTextWithStoreLink() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        Intent sent = select(home, R.id.nav_invite_friends);

        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The text is the share text, a blank line, then Url: and the store link.
        assertEquals(home.getString(R.string.app_share_text) + "\n\nUrl: " + home.getString(R.string.play_store_link),
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerRateAndPrivacyOpenTheirLinks() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        Intent rate = select(home, R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(home.getString(R.string.rate_us_link), rate.getDataString());
        // The mask ignores any other flags the intent carries, but all three must be set.
        assertEquals(DOCUMENT_FLAGS, rate.getFlags() & DOCUMENT_FLAGS);

        Intent privacy = select(home, R.id.nav_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link is checked against a fixed URL, while the rate link comes from a string
        // resource.
        assertEquals("https://policy.example/2019/05/privacy-policy-train-status.html", privacy.getDataString());
        assertEquals(DOCUMENT_FLAGS, privacy.getFlags() & DOCUMENT_FLAGS);
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);

        home.onBackPressed();
        // isDrawerOpen stays true until the close slide ends, so settle must run before the check.
        settle(drawer);

        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it: no exit dialog appears and the activity keeps
        // running.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backExitDialogOkFinishesAndCancelStays() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button posts the dialog's dismiss to the main looper, so the looper is idled before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog but leaves the activity running, so back can be pressed again.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each back press shows a new dialog, and its positive button must finish the activity.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
