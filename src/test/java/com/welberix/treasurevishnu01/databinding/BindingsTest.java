/*
 * Inflates each generated view binding to show that every layout contains the views its binding
 * requires, and checks that bind names a missing view in its exception message.
 */
package com.welberix.treasurevishnu01.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welberix.treasurevishnu01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyLayoutBindsAllItsViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ActivityMain2Binding main = ActivityMain2Binding.inflate(inflater);
        // Binding fields hold the same view objects found by id in the inflated tree.
        assertSame(main.getRoot().findViewById(R.id.txtOTP), main.txtOTP);
        ActivityHelpBinding.inflate(inflater);
        ActivitySecondDashboardBinding.inflate(inflater);
        ActivitySplashAcitivityBinding.inflate(inflater);
        ActivityPaymentStatusBinding.inflate(inflater);
        ActivityWebView2Binding webView = ActivityWebView2Binding.inflate(inflater);
        // In the web view layout the root is itself the view with id main, so both getters return
        // the same object.
        assertSame(webView.getRoot(), webView.main);
        DialogCommonBinding.inflate(inflater);
        DialogPaymentBinding.inflate(inflater);
    }

    @Test
    public void missingViewIsNamed() {
        try {
            // An empty LinearLayout holds none of the dialog's views, and the message names
            // btn_dialog_cancel, the one bind reports.
            DialogCommonBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.welberix.treasurevishnu01:id/btn_dialog_cancel", e.getMessage());
        }
    }
}
