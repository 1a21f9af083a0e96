/*
 * A screen showing one of five title and description pairs, picked from an intent extra, with a
 * banner ad and an interstitial ad. onCreate sets up the toolbar, adds the banner to its container
 * and loads it, then fills the two text views from the first data key it finds. It then creates
 * the interstitial, attaches a listener that shows the ad as soon as it loads, and starts the
 * load. onDestroy releases both ads before the activity is torn down.
 */
package web.livetrainlocationnn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.j;

import java.util.Objects;

public class Data1Activity extends AppCompatActivity {

    //Interstitial Ad
    private InterstitialAd interstitialAd;
    /**
     * The simple name of class j becomes the tag for every log line written by the interstitial
     * listener.
     */
    private final String logTag = j.class.getSimpleName();
    private AdView bannerAd;


    TextView headingView , descriptionView;
    String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data1);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        headingView = findViewById(R.id.datahead);
        descriptionView = findViewById(R.id.data__);

        // The banner is created in code and added to the banner_container layout, so that layout
        // must exist in activity_data1.
        bannerAd = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = findViewById(R.id.banner_container);
        adContainer1.addView(bannerAd);

        bannerAd.loadAd();

        // Only the first key present, checked in the order data_1 to data_5, is ever looked at.
        // For example, with data_1="x" and data_2="data2", the data_1 branch is taken, its inner
        // value check fails, and data_2 is never examined. When there are no extras or no matching
        // key, both views keep the text from the layout.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data_1")){
            // The value must equal "data1" exactly. If the key maps to null, Objects.equals
            // returns false instead of throwing.
            if (getIntent().getExtras().containsKey("data_1") && Objects.equals(getIntent().getExtras().getString("data_1"), "data1")){
                headingView.setText(getString(R.string.content1_title));
                descriptionView.setText(getString(R.string.content1_desc));
            }

        }else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data_2")){
            if (getIntent().getExtras().containsKey("data_2") && Objects.equals(getIntent().getExtras().getString("data_2"), "data2")){
                headingView.setText(getString(R.string.content2_title));
                descriptionView.setText(getString(R.string.content2_desc));
            }

        }else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data_3")){
            if (getIntent().getExtras().containsKey("data_3") && Objects.equals(getIntent().getExtras().getString("data_3"), "data3")){
                headingView.setText(getString(R.string.content3_title));
                descriptionView.setText(getString(R.string.content3_desc));
            }

        }else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data_4")){
            if (getIntent().getExtras().containsKey("data_4") && Objects.equals(getIntent().getExtras().getString("data_4"), "data4")){
                headingView.setText(getString(R.string.content4_title));
                descriptionView.setText(getString(R.string.content4_desc));
            }

        }else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data_5")){
            if (getIntent().getExtras().containsKey("data_5") && Objects.equals(getIntent().getExtras().getString("data_5"), "data5")){
                headingView.setText(getString(R.string.content5_title));
                descriptionView.setText(getString(R.string.content5_desc));
            }
        }

//        Interstitial Ad

        interstitialAd = new InterstitialAd(this, interstitialPlacementId);
        // Every callback only logs, except onAdLoaded, which also shows the ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            // On a load error nothing is shown and no retry is made. The error message is only
            // logged.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The ad is shown the moment it loads, so the interstitial can appear over the content
            // at any point after onCreate.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };
        // The listener is attached before the loadAd() call below, so every callback from that request
        // reaches it.
        interstitialAd.setAdListener(interstitialAdListener);

        // Load a new interstitial ad
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy(), so they are released while the
        // activity is still valid.
        interstitialAd.destroy();
        bannerAd.destroy();
        super.onDestroy();
    }
}
