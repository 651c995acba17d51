/*
 * Tests how the splash screen routes after its 2-second delay. With no stored user it goes to
 * registration, and with a verified user to the dashboard. Without a network it shows a dialog and
 * does not route until a connectivity broadcast reports the network is back.
 */
package com.welberix.treasurevishnu01.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAcitivityTest {

    /**
     * Idles the main looper for the full 2000 ms so the delayed routing runs. The screen must then
     * be finishing, and its started intent is returned.
     */
    private Intent routeAfterSplash() {
        ActivityController<SplashAcitivity> controller = Robolectric.buildActivity(SplashAcitivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(controller.get().isFinishing());
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToRegistration() {
        // Robolectric gives each test fresh preferences, so no user is stored here.
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void verifiedUserGoesToDashboard() {
        UserModel user = new UserModel();
        user.setMobile_number("9876543210");
        user.setVerified("Yes");
        AppHelper.setUserDetailsInPreferences(user);
        assertEquals(DashboardActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void noNetworkShowsErrorUntilNetworkReturns() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected state so it can be restored to bring the network back.
        android.net.NetworkInfo connected = connectivityManager.getActiveNetworkInfo();
        // A null active network is what the screen treats as being offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        ActivityController<SplashAcitivity> controller = Robolectric.buildActivity(SplashAcitivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Even after the full delay, an offline screen must not route or finish.
        assertFalse(controller.get().isFinishing());

        shadowOf(connectivityManager).setActiveNetworkInfo(connected);
        // The screen only learns of the restored network through this broadcast. Idling delivers
        // it to the receiver.
        App.getAppContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Routing is delayed again after the network returns. With no stored user it ends at
        // registration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
