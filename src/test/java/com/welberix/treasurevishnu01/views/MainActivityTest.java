/*
 * Tests the registration screen end to end against the local test server. It covers field checks,
 * OTP generation through the SMS endpoint, the resend countdown, verification, the registration
 * post, and what happens when the SMS or registration call fails. It also covers the privacy link,
 * the payment result toast, and a stored unverified user resuming at the OTP step. The helpers
 * fill the form with valid values, so each test breaks only the part it checks. verify() returns
 * the dialog text, or null once a correct code has moved the screen on.
 */
package com.welberix.treasurevishnu01.views;

import static com.welberix.treasurevishnu01.TestSupport.closeCommonDialog;
import static com.welberix.treasurevishnu01.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.TestSupport;
import com.welberix.treasurevishnu01.dialogs.CommonDialog;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.utils.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills every field with a valid value; tests then blank or replace one field at a time.
     */
    private void fillForm(String mobile) {
        type(R.id.txtUser_Name, "Asha");
        type(R.id.txtLast_name, "Rao");
        type(R.id.txtMobile_Number, mobile);
        type(R.id.txtPinCode, "560001");
        type(R.id.txtCity, "Bengaluru");
    }

    private String verify(String otp) {
        type(R.id.txtOTP, otp);
        activity.findViewById(R.id.btnVerifyOTP).performClick();
        // A correct code finishes the screen and shows no dialog, so null is returned instead of
        // trying to close one.
        return activity.isFinishing() ? null : closeCommonDialog();
    }

    @Test
    public void registersWithOtpSentBySms() throws Exception {
        open();
        fillForm("9876500001");
        activity.findViewById(R.id.btnGenerateOTP).performClick();
        waitUntil(() -> activity.findViewById(R.id.verifyOTPSection).getVisibility() == View.VISIBLE);
        // The generated code is read from stored user details, because the test cannot receive the
        // SMS.
        String otp = AppHelper.getUserDetailsFromPreferences().getOtp();
        assertTrue(otp.matches("\\d{4}"));
        // The server records each SMS as "otp/mobile", taken from the path it was sent to.
        assertTrue(server.sentSms.contains(otp + "/9876500001"));
        assertEquals(View.GONE, activity.findViewById(R.id.UserDetails).getVisibility());
        // Advancing the main looper by one second lets the countdown tick once. The label must
        // then show a value from 20 to 29 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView countdown = activity.findViewById(R.id.txtWaitFor30Seconds);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString().matches("Resend OTP in 00:2\\d"));

        assertEquals("Enter Verification OTP", verify(""));
        // The wrong code is chosen to differ from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        assertEquals("Entered OTP does not match.", verify(otp.equals("0000") ? "1111" : "0000"));
        verify(otp);
        assertEquals("Yes", AppHelper.getUserDetailsFromPreferences().getVerified());
        assertEquals(SecondDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Registration is posted in the background after navigation, so the test waits for the
        // server to record it.
        waitUntil(() -> server.registrations.containsKey("9876500001"));
        assertEquals("Asha", server.registrations.get("9876500001").get("user_name"));
    }

    @Test
    public void eachEmptyFieldHasItsOwnMessage() {
        open();
        int[] fields = {R.id.txtUser_Name, R.id.txtLast_name, R.id.txtPinCode, R.id.txtCity};
        String[] messages = {"Please Enter Valid Name", "Please Enter Last Name", "Please Enter Pin Code", "Please Enter City"};
        for (int i = 0; i < fields.length; i++) {
            // The form is refilled each round, so only the field under test is blank. fields and
            // messages are paired by index.
            fillForm("9876500002");
            type(fields[i], "");
            activity.findViewById(R.id.btnGenerateOTP).performClick();
            assertEquals(messages[i], closeCommonDialog());
        }
        // No SMS may be sent while any required field is empty.
        assertTrue(server.sentSms.stream().noneMatch(sms -> sms.endsWith("/9876500002")));
    }

    @Test
    public void generateAndResendCheckTheMobileNumber() {
        open();
        // A five-digit number must be rejected by both the generate and the resend button.
        fillForm("12345");
        activity.findViewById(R.id.btnGenerateOTP).performClick();
        assertEquals("Please Enter Valid Mobile Number", closeCommonDialog());
        activity.findViewById(R.id.btnResendOTP).performClick();
        assertEquals("Please Enter Valid Mobile Number", closeCommonDialog());
        assertTrue(server.sentSms.stream().noneMatch(sms -> sms.endsWith("/12345")));
    }

    @Test
    public void failedSmsKeepsTheFormAndSaysSo() throws Exception {
        // Points the SMS base at a path the server does not know, so every send gets a 404 answer.
        System.setProperty("sms.base.url", server.url() + "down/");
        try {
            open();
            fillForm("9876500004");
            activity.findViewById(R.id.btnGenerateOTP).performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
            assertEquals("Unable to send OTP, please try again", closeCommonDialog());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.UserDetails).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.verifyOTPSection).getVisibility());
            assertTrue(activity.findViewById(R.id.btnGenerateOTP).isEnabled());
        } finally {
            // Restores the working SMS path even when an assertion fails, so later tests can send
            // again.
            System.setProperty("sms.base.url", server.url() + "sendsms/");
        }
    }

    @Test
    public void failedRegistrationLeavesUserUnverified() throws Exception {
        // A context for this exact path takes precedence over the server's catch-all "/" context.
        // It answers 503 with no body.
        server.server.createContext("/api/register", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        try {
            UserModel user = new UserModel();
            user.setMobile_number("9876500005");
            // A stored code lets verification run without generating and sending an SMS first.
            user.setOtp("4321");
            AppHelper.setUserDetailsInPreferences(user);
            open();
            verify("4321");
            // The user is marked verified at once. The test then waits for the failed registration
            // to clear the flag to empty.
            assertEquals("Yes", AppHelper.getUserDetailsFromPreferences().getVerified());
            waitUntil(() -> AppHelper.getUserDetailsFromPreferences().getVerified().isEmpty());
        } finally {
            // Removing the context sends registration back to the normal handler for later tests.
            server.server.removeContext("/api/register");
        }
    }

    @Test
    public void privacyLinkOpensPolicy() {
        open();
        activity.findViewById(R.id.textView8).performClick();
        assertEquals("https://app.example/images/Privacy%20Policy.pdf", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void paymentResultMessageIsShown() {
        open();
        Intent data = new Intent().putExtra("nativeSdkForMerchantMessage", "Txn: ").putExtra("response", "SUCCESS");
        // The toast text is the merchant message extra followed by the response extra: "Txn: "
        // plus "SUCCESS".
        activity.onActivityResult(1012, Activity.RESULT_OK, data);
        assertEquals("Txn: SUCCESS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedUnverifiedUserResumesAtOtpStep() {
        // A user with a code but no verified flag stands for someone who left after requesting an
        // OTP.
        UserModel user = new UserModel();
        user.setMobile_number("9876500003");
        user.setUser_name("Ravi");
        user.setOtp("4321");
        AppHelper.setUserDetailsInPreferences(user);
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verifyOTPSection).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.UserDetails).getVisibility());
        assertEquals("9876500003", ((EditText) activity.findViewById(R.id.txtMobile_Number)).getText().toString());
        // The change-number link must return to the form with generation enabled again. The stored
        // code still verifies afterwards.
        activity.findViewById(R.id.txtChangeMobile).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.UserDetails).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.verifyOTPSection).getVisibility());
        assertTrue(activity.findViewById(R.id.btnGenerateOTP).isEnabled());
        verify("4321");
        assertEquals(SecondDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
