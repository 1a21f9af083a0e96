/*
 * A launch screen. If a connected network is found, it waits 3000 ms, then finishes this task's
 * activities and opens HomeActivity. Otherwise it shows a toast and stays on the splash screen.
 */
package web.livetrainlocationnn;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class SplashScreenActivity extends AppCompatActivity {

    //checkInternet
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connectivityManager != null;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The result is false both when no active network exists (null) and when one exists but is
        // not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


//        Method For checking internet is available or not

        if (isNetworkAvailable()){
//        Calling Of HomeActivity After 3 Sec. delay
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {

                    //            Explicit Intent To move from Splash Screen to HomeActivity.java
                    Intent moveIntent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                    // finishAffinity() runs before the new activity starts, so the splash screen
                    // and the activities below it are closed and back from HomeActivity does not
                    // return here.
                    finishAffinity();
                    startActivity(moveIntent);

                }
            }, 3000);

        } else {
            // Nothing is scheduled on this path, so the app stays on the splash screen until it is
            // reopened.
            Toast.makeText(this, "Please On Your Internet Connection and Open App again", Toast.LENGTH_SHORT).show();
        }

    }
}
