/*
 * Full-screen splash screen that starts the ads SDK and then, on each resume, checks connectivity
 * before routing. When online it waits and opens the dashboard if stored user details are
 * complete, otherwise the main screen; when offline it shows an error dialog. It registers with
 * App for connectivity changes, so regaining the network dismisses that dialog and starts routing.
 * One Handler holds the pending routing, so pausing or restarting drops earlier posts.
 */
package com.welberix.treasurevishnu01.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.receivers.ConnectivityReceiver;
import com.welberix.treasurevishnu01.utils.AlertDialogUtility;
import com.welberix.treasurevishnu01.utils.AppHelper;

public class SplashAcitivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    private static int SPLASH_TIME_OUT = 2000;
    private AlertDialog mAlertDialog;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the routing Runnable runs
     * on the UI thread.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_acitivity);
        // The completion listener does nothing, so routing never waits for ad initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    private void checkConnection() {
        if (ConnectivityReceiver.isConnected()) {
            startApplication();
        } else {
            // The dialog is kept so onNetworkConnectionChanged can dismiss it once the network
            // returns.
            mAlertDialog = AlertDialogUtility.showErrorMessage(this,
                    "Error Connecting Network",
                    "No Internet Connection",
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK closes the splash without routing anywhere.
                            finish();
                        }
                    },
                    null,
                    null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkConnection();
        // Registration happens on every resume, after the connectivity check has already run.
        App.getInstance().setConnectivityListener(this);
    }


    private void startApplication() {
        // Routing waits SPLASH_TIME_OUT (2000 ms), and the splash then finishes so Back does not
        // return to it. A new start replaces a pending one, so the next screen opens once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserModel userModel = AppHelper.getUserDetailsFromPreferences();
                // Both fields must be non-empty; for example, a saved mobile number with an empty
                // verified value goes to MainActivity.
                if (userModel != null && !userModel.getMobile_number().equals("") && !userModel.getVerified().equals("")) {
                    Intent nextActivity = new Intent(SplashAcitivity.this, DashboardActivity.class);
                    startActivity(nextActivity);
                    finish();
                } else {
                    Intent nextActivity = new Intent(SplashAcitivity.this, MainActivity.class);
                    startActivity(nextActivity);
                    finish();
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the splash cancels the pending routing; onResume starts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing the connection is ignored, so a routing already posted still runs.
        if (isConnected) {
            if (mAlertDialog != null && mAlertDialog.isShowing())
                mAlertDialog.dismiss();
            // If onResume already posted routing, this call replaces it rather than adding a
            // second one.
            startApplication();
        }

    }
}
