/*
 * Stores and reloads app state in one private SharedPreferences file, and also holds a few input
 * checks. Each model (user, language, payment, count) is written with Gson as a JSON string under
 * its own key. The matching getter reads it back and yields null when the key is absent, and the
 * login and payment checks are built on those getters. The WhatsApp number is kept as a plain
 * string. Every preference call reaches the file through App.getAppContext(), so that context must
 * exist before any of them runs. The rest validates vehicle and mobile numbers, formats amounts
 * and reads the installed version code.
 */
package com.welberix.treasurevishnu01.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.model.CountModel;
import com.welberix.treasurevishnu01.model.Language;
import com.welberix.treasurevishnu01.model.SutraPayment;
import com.welberix.treasurevishnu01.model.UserModel;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppHelper {

    /**
     * Every method here opens this same private file, so the keys UserDetails, Language,
     * SutraPayment, Count and Whatsapp all live together, and a clear() in any remove method
     * empties all of them.
     */
    public static final String sharedPrefID = "AppPrefs";

    /** User Details **/

    //saving user details to preferences
    public static void setUserDetailsInPreferences(UserModel userDetails) {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        Gson gson = new Gson();
        // Gson serializes the whole model into one JSON string; a null model becomes the text
        // null, which the getter turns back into null.
        String json = gson.toJson(userDetails);
        prefsEditor.putString("UserDetails", json);
        // commit writes synchronously before returning.
        prefsEditor.commit();
    }

    //fetching user details from preferences
    public static UserModel getUserDetailsFromPreferences() {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With no entry stored, the default empty string makes Gson return null, so callers must
        // allow for a null UserModel.
        String json = appPrefs.getString("UserDetails", "");
        return gson.fromJson(json, UserModel.class);
    }

    public static void setLanguageInPreferences(Language language) {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(language);
        prefsEditor.putString("Language", json);
        prefsEditor.commit();
    }

    public static Language getLanguageFromPreferences() {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The same empty-string default gives a null Language when none was saved.
        String json = appPrefs.getString("Language", "");
        return gson.fromJson(json, Language.class);
    }

    //removing user details from preferences (also clears all other stored values)
    public static void removeUserDetailsFromPreferences() {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        prefsEditor.remove("UserDetails").clear().commit();
        prefsEditor.apply();
    }

    //checking if the user is already logged in or not
    public static boolean checkIfUserIsLoggedIn() {
        UserModel userDetails = getUserDetailsFromPreferences();
        // Logged in means a stored user whose mobile number is not the empty string; no other
        // field of the model is consulted.
        if (userDetails ==null || userDetails.getMobile_number().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    public static String getFormattedNumber(double totalAmount){
        // The pattern gives at least two integer digits and exactly two decimals, rounding
        // half-even: 5.5 gives "05.50" and 123.456 gives "123.46".
        DecimalFormat format  = new DecimalFormat("#00.00");
        return format.format(totalAmount);
    }

    public static boolean validateVehicleNumber(String vehicleNumber) {
        Pattern pattern;
        Matcher matcher;
        // Two letters, two digits, one or two letters, then four digits, so 9 or 10 characters,
        // for example KA01AB1234; both letter cases are accepted.
        final String VEHICLE_NUMBERPLATE_PATTERN ="^[a-zA-Z]{2}[0-9]{2}[a-zA-Z]{1,2}[0-9]{4}$";
        // Two letters, two digits and four digits with no letter group, so exactly 8 characters,
        // for example AB121234.
        final String BH_VEHICLE_NUMBER_LENGTH="^[a-zA-Z]{2}[0-9]{2}[0-9]{4}$";

        // Length picks the pattern: over 8 characters tries the lettered form, and 6 to 8 tries
        // the 8-character form, so lengths 6 and 7 and anything under 6 fail. A null argument
        // throws NullPointerException here.
        if(vehicleNumber.length()>8) {
            pattern = Pattern.compile(VEHICLE_NUMBERPLATE_PATTERN);
            matcher = pattern.matcher(vehicleNumber);
            return matcher.matches();
        } else if(vehicleNumber.length()>5){
            //BH Vehicle
            pattern = Pattern.compile(BH_VEHICLE_NUMBER_LENGTH);
            matcher = pattern.matcher(vehicleNumber);
            return matcher.matches();
        }
        return false;
    }

    public static boolean validateMobileNumber(String mobileNumber) {
        // Exactly ten digits with the first from 6 to 9: 9876543210 passes, while 5876543210 and
        // 98765432100 fail.
        final String MOBILE_PATTERN ="^[6-9]\\d{9}$";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(MOBILE_PATTERN);
        matcher = pattern.matcher(mobileNumber);
        return matcher.matches();

    }

    //saving payment details to preferences
    public static void setPaymentDetailsInPreferences(SutraPayment userDetails) {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(userDetails);
        prefsEditor.putString("SutraPayment", json);
        prefsEditor.commit();
    }

    //fetching payment details from preferences
    public static SutraPayment getPaymentDetailsFromPreferences() {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // This returns null when nothing is stored, which checkIfPayment reads as no payment.
        String json = appPrefs.getString("SutraPayment", "");
        return gson.fromJson(json, SutraPayment.class);
    }

    //removing payment details from preferences (also clears all other stored values)
    public static void removePaymentDetailsFromPreferences() {
        SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        prefsEditor.remove("SutraPayment").clear().commit();
        prefsEditor.apply();
    }

    //checking if payment details are stored or not
    public static boolean checkIfPayment() {
        SutraPayment userDetails = getPaymentDetailsFromPreferences();
        // A payment counts as present only if its mobile number is non-empty, the same rule as the
        // login check.
        if (userDetails ==null || userDetails.getMobile_number().equals("")) {
            return false;
        } else {
            return true;
        }
    }

        //saving count to preferences
         public static void setCountInPreferences(CountModel countModel) {
            SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appPrefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(countModel);
            prefsEditor.putString("Count", json);
            prefsEditor.commit();
        }

            //fetching count from preferences
            public static CountModel getCountFromPreferences() {
                SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
                Gson gson = new Gson();
                // This returns a null CountModel when no count was saved.
                String json = appPrefs.getString("Count", "");
                return gson.fromJson(json, CountModel.class);
            }

          //removing count from preferences (also clears all other stored values)
        public static void removeCountFromPreferences() {
            SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appPrefs.edit();
            prefsEditor.remove("Count").clear().commit();
            prefsEditor.apply();
        }

        public static void setWhatsappInPreferences(String whatsAppNumber) {
            SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appPrefs.edit();
            // The number is kept as a raw string, not JSON, unlike the model keys.
            prefsEditor.putString("Whatsapp", whatsAppNumber);
            prefsEditor.commit();
        }
        public static String getWhatsappFromPreferences(){
            SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
            // This returns the empty string when no number was ever saved or after any clear.
            return appPrefs.getString("Whatsapp", "");
        }
        public static void removeWhatsappFromPreferences() {
            SharedPreferences appPrefs = App.getAppContext().getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appPrefs.edit();
            prefsEditor.remove("Whatsapp").clear().commit();
            prefsEditor.apply();
        }
    public static String getAppVersion(Context context) {
        String result = "";
        try {
            // The integer versionCode is turned into decimal text, so 12 becomes "12".
            result = String.valueOf(
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionCode);
            // Strips every letter and hyphen from the text; for a negative code such as -3 this
            // leaves "3".
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {}
        return result;
    }
}
