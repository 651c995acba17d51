/*
 * Holds the registration details that APIProcessor.sendRegister sends, serializing the public
 * fields with Gson under their own names. The constructor stamps the installed app's version code,
 * so every new instance reports the running build.
 */
package com.welberix.treasurevishnu01.model;

import android.content.pm.PackageManager;

import com.welberix.treasurevishnu01.App;

public class UserModel {

    public String user_name;
    public String pincode;
    public String city;
    /**
     * Fields with a "" default always appear in the JSON. Those left null, such as user_name or
     * city, are omitted by Gson's default settings until they are set.
     */
    public String mobile_number="";
    public String last_name;
    public String verified="";
    public String otp="";
    public String paid="";

    public String app_version;

    public UserModel() {
        try {
            // Only NameNotFoundException is caught, so if App.getAppContext() returns null the
            // constructor throws.
            app_version = String.valueOf(App.getAppContext().getPackageManager()
                    .getPackageInfo(App.getAppContext().getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Set to the literal "na" when the package lookup fails, so the field is never left
            // null.
            app_version="na";
        }
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
}
