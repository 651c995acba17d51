/*
 * Tests the second dashboard. Its count starts at 55, a timer raises it and each value is written
 * to preferences and the label. Each button starts another screen and finishes this one, and
 * logout also removes the stored user. Destroying the screen must cancel the timer. Every screen
 * built through open() is destroyed after each test.
 */
package com.welberix.treasurevishnu01.views;

import static com.welberix.treasurevishnu01.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.utils.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class SecondDashboardTest {

    // Finishing does not destroy a screen here, so its timer would tick on into later tests
    private final List<ActivityController<SecondDashboard>> screens = new ArrayList<>();

    /**
     * Keeps the controller, so destroyScreens can end this screen's life cycle after the test.
     */
    private SecondDashboard open() {
        ActivityController<SecondDashboard> controller = Robolectric.buildActivity(SecondDashboard.class).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<SecondDashboard> controller : screens) {
            // Full pause, stop and destroy runs the screen's teardown, which the last test shows
            // cancels its timer.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds a new screen for each button, because a click finishes the screen that handled it.
     */
    private String openedBy(int button) {
        SecondDashboard activity = open();
        activity.findViewById(button).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void countStartsAt55AndTimerRaisesAndStoresIt() throws Exception {
        List<String> stored = new ArrayList<>();
        // Records the stored count on every preference change. It is registered before the screen
        // opens, so the first write of 55 is not missed.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> stored.add(AppHelper.getCountFromPreferences().getTotal_count());
        App.getAppContext().getSharedPreferences(AppHelper.sharedPrefID, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
        SecondDashboard activity = open();
        // Two writes are needed: the starting value and at least one timer tick.
        waitUntil(() -> stored.size() == 2);
        assertEquals("55", stored.get(0));
        long raised = Long.parseLong(stored.get(1));
        // The raised value must stay below 65, so one tick adds less than 10.
        assertTrue(raised >= 55 && raised < 65);
        assertEquals(stored.get(1), ((TextView) activity.findViewById(R.id.txtCount)).getText().toString());
    }

    @Test
    public void buttonsOpenSutraHelpAndLogout() {
        assertEquals(DashboardActivity.class.getName(), openedBy(R.id.btnViewSutra));
        assertEquals(HelpActivity.class.getName(), openedBy(R.id.btnHelp));
        UserModel user = new UserModel();
        user.setMobile_number("9876543210");
        AppHelper.setUserDetailsInPreferences(user);
        // A stored user is needed first, so that logout has something to remove.
        assertEquals(SplashAcitivity.class.getName(), openedBy(R.id.imgLogout));
        assertNull(AppHelper.getUserDetailsFromPreferences());
    }

    @Test
    public void timerStopsWhenTheScreenIsDestroyed() throws Exception {
        SecondDashboard activity = Robolectric.buildActivity(SecondDashboard.class).setup().pause().stop().destroy().get();
        // The timer is a private field, so reflection is the only way to reach it.
        Field field = SecondDashboard.class.getDeclaredField("myTimer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(activity);
        // java.util.Timer throws IllegalStateException when scheduling on a cancelled timer, so
        // this proves destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override public void run() {
            }
        }, 0));
    }
}
