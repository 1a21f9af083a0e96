/*
 * Drives the app from its launcher intent as a user would. The splash activity is built, and the
 * main looper is advanced three seconds so its delayed start fires. The intent the splash recorded
 * is then turned into a second activity the same way. start(Intent) resolves the intent's
 * component class by name, so each intent needs an explicit component. List rows are printed only
 * when the screen has a view with id dynamic.
 */
package web.livetrainlocationnn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start: runs the manifest's launcher activity in Robolectric, lets the splash's delay
 * pass, starts the screen it asked for and prints what that screen shows. Not part of the tests;
 * the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        // Three seconds of fake time runs whatever the splash posted with that delay or less;
        // without it getNextStartedActivity returns null and start fails on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        System.out.println("Toolbar title: " + toolbar.getTitle());
        ListView list = screen.findViewById(R.id.dynamic);
        // The null check lets a screen with no dynamic list print only its name and title.
        for (int position = 0; list != null && position < list.getCount(); position++) {
            System.out.println("Row " + (position + 1) + ": " + list.getItemAtPosition(position));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        // Robolectric builds from the Activity class, not the intent; the unchecked cast holds
        // only if the component names an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the screen's views exist
        // before findViewById.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
