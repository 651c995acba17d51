/*
 * Checks AppHelper's validators, number formatting, preference storage and version lookup, plus
 * the Log wrapper, under Robolectric so that preferences and the application context exist. The
 * preference tests rely on each test starting with empty storage, which Robolectric provides by
 * resetting the application between tests.
 */
package com.welberix.treasurevishnu01.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.model.CountModel;
import com.welberix.treasurevishnu01.model.Language;
import com.welberix.treasurevishnu01.model.SutraPayment;
import com.welberix.treasurevishnu01.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void mobileNumberIsTenDigitsStartingSixToNine() {
        assertTrue(AppHelper.validateMobileNumber("9876543210"));
        assertTrue(AppHelper.validateMobileNumber("6000000000"));
        // The first digit must be 6 to 9 and the length exactly ten, so a leading 5, nine digits
        // or a +91 prefix each fail.
        assertFalse(AppHelper.validateMobileNumber("5876543210"));
        assertFalse(AppHelper.validateMobileNumber("987654321"));
        assertFalse(AppHelper.validateMobileNumber("+919876543210"));
    }

    @Test
    public void vehicleNumberPatternFollowsLength() {
        // Accepted shapes are two letters, two digits, one or two letters and four digits (9 or 10
        // characters, any case), or two letters and six digits (8 characters); other shapes and
        // lengths fail.
        assertTrue(AppHelper.validateVehicleNumber("AB12CD3456"));
        assertTrue(AppHelper.validateVehicleNumber("ab12c3456"));
        assertFalse(AppHelper.validateVehicleNumber("AB12CDE456"));
        assertTrue(AppHelper.validateVehicleNumber("AB123456"));
        assertFalse(AppHelper.validateVehicleNumber("AB12C456"));
        assertFalse(AppHelper.validateVehicleNumber("AB1234"));
        assertFalse(AppHelper.validateVehicleNumber("AB12"));
    }

    @Test
    public void vehicleNumberLettersAreOnlyAToZ() {
        // Characters that sit between Z and a in ASCII, such as _, [ and ^, are rejected, so
        // letters must fall within A to Z in either case.
        assertFalse(AppHelper.validateVehicleNumber("A_12CD3456"));
        assertFalse(AppHelper.validateVehicleNumber("AB12[3456"));
        assertFalse(AppHelper.validateVehicleNumber("A^123456"));
    }

    @Test
    public void numberHasTwoIntegerDigitsAndTwoDecimals() {
        // The format gives at least two integer digits and exactly two decimals: 5 becomes 05.00
        // and 1234.5 becomes 1234.50.
        assertEquals("05.00", AppHelper.getFormattedNumber(5));
        assertEquals("1234.50", AppHelper.getFormattedNumber(1234.5));
    }

    @Test
    public void loginAndPaymentChecksNeedAStoredMobileNumber() {
        assertFalse(AppHelper.checkIfUserIsLoggedIn());
        assertFalse(AppHelper.checkIfPayment());
        UserModel user = new UserModel();
        AppHelper.setUserDetailsInPreferences(user);
        // A stored user with no mobile number still counts as logged out.
        assertFalse(AppHelper.checkIfUserIsLoggedIn());
        user.setMobile_number("9876543210");
        AppHelper.setUserDetailsInPreferences(user);
        assertTrue(AppHelper.checkIfUserIsLoggedIn());
        SutraPayment payment = new SutraPayment();
        payment.mobile_number = "9876543210";
        AppHelper.setPaymentDetailsInPreferences(payment);
        assertTrue(AppHelper.checkIfPayment());
    }

    @Test
    public void removeClearsTheWholeFile() {
        UserModel user = new UserModel();
        user.setMobile_number("9876543210");
        AppHelper.setUserDetailsInPreferences(user);
        AppHelper.setLanguageInPreferences(new Language());
        CountModel count = new CountModel();
        count.setTotal_count("60");
        AppHelper.setCountInPreferences(count);
        AppHelper.setWhatsappInPreferences("915550000000");
        // Removing that one entry empties the whole preferences file, so user, language and count
        // read back as null and the removed entry as empty.
        AppHelper.removeWhatsappFromPreferences();
        assertEquals("", AppHelper.getWhatsappFromPreferences());
        assertNull(AppHelper.getUserDetailsFromPreferences());
        assertNull(AppHelper.getLanguageFromPreferences());
        assertNull(AppHelper.getCountFromPreferences());
    }

    @Test
    public void appVersionIsTheVersionCode() {
        // The version code from the manifest, 1 here, comes back as text.
        assertEquals("1", AppHelper.getAppVersion(App.getAppContext()));
    }

    @Test
    public void logTagsMessageWithItsCallersClass() {
        // Log.d tags the message with the full name of the calling class.
        Log.d("hello");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppHelperTest.class.getName());
        assertEquals("hello", logs.get(logs.size() - 1).msg);
        // With DEBUG off, d writes nothing; the flag is static and shared by later tests, so it is
        // restored in finally.
        Log.DEBUG = false;
        try {
            Log.d("hidden");
            assertEquals(logs.size(), ShadowLog.getLogsForTag(AppHelperTest.class.getName()).size());
        } finally {
            Log.DEBUG = true;
        }
    }
}
