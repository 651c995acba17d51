/*
 * Shows a running count and an animated coin image, and links to the sutra dashboard, help, and
 * logout. The count is loaded from preferences and seeded to 55 when missing or empty. A Timer
 * then raises it by a random amount every 10 seconds. Each tick runs Timer_Tick on the UI thread
 * through TimerMethod, saves the new count, and shows it. The timer starts in onCreate and is
 * cancelled in onDestroy.
 */
package com.welberix.treasurevishnu01.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.model.CountModel;
import com.welberix.treasurevishnu01.utils.AppHelper;

import java.util.Timer;
import java.util.TimerTask;

public class SecondDashboard  extends AppCompatActivity {
    private static int IMAGE_TIME_OUT=2 * 1000;
    ImageView imgLogout;
    Button btnViewSutra;
    TextView btnHelp;
    ImageView imgGIF;
    /**
     * Set to 10 seconds in onCreate before the timer is scheduled.
     */
    long tickPeriod=0;
    String image_type = "binary";
    private Timer myTimer;
    // Raises the stored count by a random amount and shows it
    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            // The count is stored as a string, so it is parsed, raised and stored back each tick.
            long count = Long.parseLong(countmodel.getTotal_count());
            // Math.random() is in [0, 1), so the cast adds 0 to 9. For example, 0.73 * 10 = 7.3
            // becomes 7, taking 55 to 62.
            count = count + (long) (Math .random() * 10);
            countmodel.setTotal_count(String.valueOf(count));
            // Saved every tick, so the count carries on from its last value on the next launch.
            AppHelper.setCountInPreferences(countmodel);
            txtCount.setText(countmodel.getTotal_count());
        }
    };
    TextView txtCount;
    CountModel countmodel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_second_dashboard);
        imgLogout = findViewById(R.id.imgLogout);
        btnViewSutra=findViewById(R.id.btnViewSutra);
        btnViewSutra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing here keeps this screen out of the back stack; the help and logout
                // buttons do the same.
                startActivity(new Intent(SecondDashboard.this, DashboardActivity.class));
                finish();
            }
        });

        countmodel = AppHelper.getCountFromPreferences();
        // A missing model or an empty count is seeded with "55" and saved, so Timer_Tick always
        // has a number to parse.
        if(countmodel == null || countmodel.getTotal_count().equals("")){
            if (countmodel == null) {
                countmodel = new CountModel();
            }
            countmodel.setTotal_count("55");
            AppHelper.setCountInPreferences(countmodel);
        }

            txtCount=findViewById(R.id.txtCount);
        txtCount.setText(countmodel.getTotal_count());
        imgGIF=findViewById(R.id.imgGIF);
        tickPeriod = 10 * 1000;

        // Loads the coin drawable through the application context into imgGIF.
        Glide.with(getApplicationContext()).load(R.drawable.coin).into(imgGIF);

        // The Timer runs on its own background thread. The first tick fires immediately, then one
        // fires every tickPeriod.
        myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override public void run() {
                TimerMethod();
            }

        }, 0, tickPeriod);

        btnHelp=findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                        startActivity(new Intent(SecondDashboard.this, HelpActivity.class));
                        finish();
            }
        });

        imgLogout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Logout clears the stored user, so the registration flow starts over after the
                // splash screen.
                AppHelper.removeUserDetailsFromPreferences();
                startActivity(new Intent(SecondDashboard.this, SplashAcitivity.class));
                finish();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks. Without this the background thread would keep updating and saving
        // the count after the screen is gone.
        myTimer.cancel();
    }

    /**
     * Called on the Timer thread. It hands Timer_Tick to the UI thread because txtCount can only
     * be changed there.
     */
    private void TimerMethod()
    {
        this.runOnUiThread(Timer_Tick);
    }
}
