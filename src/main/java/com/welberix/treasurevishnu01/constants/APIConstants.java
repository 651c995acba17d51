package com.welberix.treasurevishnu01.constants;

/**
 * Backend endpoints. The base URL is the system property api.base.url, by default the app's host.
 */
public class APIConstants {
    public static final String BASE_URL = System.getProperty("api.base.url", "https://app.example/api/");

    public static final String REGISTER = BASE_URL + "register";
    public static final String PAYMENT = BASE_URL + "payment";
    public static final String PLAYER = BASE_URL + "player";
    public static final String GETSUTRA = BASE_URL + "getsutra";
    public static final String GETSUTRAHALF = BASE_URL + "getsutrahalf";
    public static final String GETWINNER = BASE_URL + "getwinner";
    public static final String PAYTM_TOKEN = BASE_URL + "token";
    public static final String PAYMENTCHECK = BASE_URL + "paymentcheck";
}
