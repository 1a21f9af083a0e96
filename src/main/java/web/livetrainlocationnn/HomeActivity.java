/*
 * The main screen: a toolbar, a navigation drawer, a banner ad and a fragment container. onCreate
 * wires the toolbar to the drawer, loads the banner, and registers this activity as the drawer's
 * item listener. It shows ContentListFragment only when a connected network is found. Drawer items
 * either replace the fragment or launch share and browser intents, and then the drawer closes.
 * Back closes an open drawer first, and otherwise asks for confirmation before finishing.
 */
package web.livetrainlocationnn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.j;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AdView bannerAd;
    private final String logTag = j.class.getSimpleName();
    String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";

    //checkInternet
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connectivityManager != null;
        // getActiveNetworkInfo returns null when there is no default network. The result is true
        // only when a network exists and also reports itself connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    //Method of Navigation item selected Listener
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Ids that match no branch still fall through to the drawer close below.
        if (id == R.id.nav_simple_Business_Loan) {

            // Sets the toolbar title to "Home", replacing the app name set in onCreate, and
            // re-registers the toolbar as the action bar.
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("Home");
            setSupportActionBar(toolbar);

            // replace swaps out whatever fragment is in fragment_container. A new
            // ContentListFragment is built on each selection, so nothing is kept from the previous
            // one.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new ContentListFragment())
                    .commit();

        } else if (id == R.id.nav_invite_friends) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the share message, then a blank line, then "Url: " and the store
            // link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_text) + "\n\n" + "Url: " + getString(R.string.play_store_link));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else if (id == R.id.nav_rate) {
            Uri webpage = Uri.parse(getString(R.string.rate_us_link));
            Intent webpageIntent = new Intent(Intent.ACTION_VIEW, webpage);
            // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop, so the flags are added only
            // there. With NEW_DOCUMENT and MULTIPLE_TASK, each tap opens the page as a separate
            // task, and NO_HISTORY keeps it off the stack once the user leaves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webpageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }

            startActivity(webpageIntent);

        } else if (id == R.id.nav_privacy_policy) {
            Uri webpage = Uri.parse("https://policy.example/2019/05/privacy-policy-train-status.html");
            Intent webpageIntent = new Intent(Intent.ACTION_VIEW, webpage);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webpageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }

            startActivity(webpageIntent);
        }

        // Runs after every selection. Returning true marks the tapped item as the selected one.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public void  showHomeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new ContentListFragment())
                .commit();
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press, so the exit dialog only appears once the drawer is
        // closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // A non-cancelable dialog ignores back presses and taps outside it, so the user must
            // press one of the two buttons.
            builder.setCancelable(false);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage("Do You Really Want To Exit ?\nAlso Rate Us 5 Star..");
            builder.setPositiveButton("OK!!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HomeActivity.this.finish();
                }
            });
            // The empty handler still closes the dialog, because dialog buttons dismiss by
            // default, and the activity stays open.
            builder.setNegativeButton( "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            // create alert dialog
            AlertDialog alertDialog = builder.create();
            // show it
            alertDialog.show();

        }
}

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        // Posting defers this until onCreate has returned, so it runs after toggle.syncState() below.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                // Because this runs after toggle.syncState(), this icon replaces the drawer
                // indicator that the toggle puts on the toolbar.
                Drawable customNavigation = ContextCompat.getDrawable(getApplicationContext(), R.drawable.nav_small);
                toolbar.setNavigationIcon(customNavigation);
            }

        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState() then matches
        // the indicator to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        bannerAd = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        final NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer taps are routed to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);


//        Show HomePage fragment Content Of all Button

        if (isNetworkAvailable()) {
            showHomeFragment();
        } else {
            // Without a network the container stays empty until the user picks the home item from
            // the drawer.
            Toast.makeText(this, "Please On Your Internet Connection and Open App again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy().
        bannerAd.destroy();
        super.onDestroy();
    }
}
