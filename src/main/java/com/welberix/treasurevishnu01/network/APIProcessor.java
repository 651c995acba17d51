/*
 * Wraps each server call the app makes. A method builds a URL from APIConstants, sends a GET or a
 * JSON POST through HTTPRequestHelper, then calls the static, argument-less
 * HTTPRequestHelper.getResponseCode() for the status, relying on it to report the request just
 * made. On 200 the body is parsed as a JSON object whose boolean status picks success or failure,
 * and fetch methods hand its data field to Gson to build a model. Other codes return the result
 * object with no status or message set here, and parse or network errors propagate as exceptions.
 */
package com.welberix.treasurevishnu01.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welberix.treasurevishnu01.constants.APIConstants;
import com.welberix.treasurevishnu01.model.Payment;
import com.welberix.treasurevishnu01.model.Sutra;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.model.Winner;
import com.welberix.treasurevishnu01.utils.ReturnBool;
import com.welberix.treasurevishnu01.utils.ReturnClass;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class APIProcessor {
    private static final String TAG = "APIProcessor";

    /**
     * Uses a default Gson, so public fields go out under their own names and null fields are
     * dropped.
     */
    public static String convertToJSON(Object objectToInsert) {
        Gson gson = new Gson();
        String json = gson.toJson(objectToInsert);
        // Payload may carry an OTP, so only its size is logged
        Log.i(TAG, "convertToJSON : " + json.length() + " chars");
        return json;
    }

    /**
     * Takes a Type such as one from a TypeToken. T is inferred from the caller's target, so a
     * mismatched target fails with ClassCastException only at the assignment. A new Gson is built
     * on each call.
     */
    public static <T> T convertToObject(String json, Type classtype) {
        Log.i(TAG, "convertToObject : " + json);
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.fromJson(json, classtype);
    }

    /**
     * Parses the same way, but the Class argument fixes T, so Gson casts the result to it.
     */
    public static <T> T convertToObject(String json, Class<T> classtype) {
        Log.i(TAG, "convertToObject : " + json);
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.fromJson(json, classtype);
    }

    /**
     * Builds a new map on each call, so a caller may add headers without affecting other requests.
     */
    public static Map<String, String> getJSONRequestHeader() {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Accept", "application/json");
        header.put("Content-type", "application/json");
        return header;
    }

    public static Map<String, String> getFORMRequestHeader() {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Accept", "application/x-www-form-urlencoded ");
        header.put("Content-type", "application/x-www-form-urlencoded ");
        return header;
    }




    /**
     * Returns true only when an active network exists and reports itself connected. The call needs
     * the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Posts the user as JSON and, on 200, copies the server's status and message into the result.
     * The body must carry both keys, or getBoolean or getString throws JSONException.
     */
    public static ReturnBool sendRegister(UserModel userModel) throws Exception {
        String url = APIConstants.REGISTER;
        ReturnBool returnBool = new ReturnBool();
        String response = HTTPRequestHelper.processPostRequest(url, APIProcessor.getJSONRequestHeader(), APIProcessor.convertToJSON(userModel));
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnBool.setStatus(false);
                returnBool.setMessage(jsonObject.getString("message"));
            }else{
                returnBool.setMessage(jsonObject.getString("message"));
                returnBool.setStatus(true);
            }
        }

        return returnBool;
    }

    /**
     * Unlike sendRegister, this reads the server message only on failure; success always reports
     * "Success".
     */
    public static ReturnBool sendPayment(Payment payment) throws Exception {
        String url = APIConstants.PAYMENT;
        ReturnBool returnBool = new ReturnBool();
        String response = HTTPRequestHelper.processPostRequest(url, APIProcessor.getJSONRequestHeader(), APIProcessor.convertToJSON(payment));
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnBool.setStatus(false);
                returnBool.setMessage(jsonObject.getString("message"));
            }else{
                returnBool.setMessage("Success");
                returnBool.setStatus(true);
            }
        }

        return returnBool;
    }

    /**
     * Sends the same Payment shape as sendPayment, only to the player endpoint, and reads the
     * reply the same way.
     */
    public static ReturnBool sendPlayer(Payment payment) throws Exception {
        String url = APIConstants.PLAYER;
        ReturnBool returnBool = new ReturnBool();
        String response = HTTPRequestHelper.processPostRequest(url, APIProcessor.getJSONRequestHeader(), APIProcessor.convertToJSON(payment));
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnBool.setStatus(false);
                returnBool.setMessage(jsonObject.getString("message"));
            }else{
                returnBool.setMessage("Success");
                returnBool.setStatus(true);
            }
        }

        return returnBool;
    }

    /**
     * Fetches from the GETSUTRAHALF endpoint. Android's getString turns a nested data object into
     * its JSON text, which Gson then parses into a Sutra, so data may arrive either as an object
     * or as a JSON-encoded string.
     */
    public static ReturnClass<Sutra> getTodaySutraHalf() throws Exception {
        String url = APIConstants.GETSUTRAHALF;
        ReturnClass<Sutra> returnClass = new ReturnClass<>();
        String response = HTTPRequestHelper.processGetRequest(url);
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnClass.setStatus(false);
                returnClass.setMessage(jsonObject.getString("message"));
            }else{
                Type returnType = new TypeToken<Sutra>() {}.getType();
                Sutra sutra = APIProcessor.convertToObject(jsonObject.getString("data"), returnType);
                returnClass.setValue(sutra);
                returnClass.setMessage("Success");
                returnClass.setStatus(true);
            }
        }

        return returnClass;
    }

    /**
     * Follows the same flow as getTodaySutra but builds a Winner; a data object without
     * winner_mobileno leaves that field as "".
     */
    public static ReturnClass<Winner> getTodayWinner() throws Exception {
        String url = APIConstants.GETWINNER;
        ReturnClass<Winner> returnClass = new ReturnClass<>();
        String response = HTTPRequestHelper.processGetRequest(url);
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnClass.setStatus(false);
                returnClass.setMessage(jsonObject.getString("message"));
            }else{
                Type returnType = new TypeToken<Winner>() {}.getType();
                Winner winner = APIProcessor.convertToObject(jsonObject.getString("data"), returnType);
                returnClass.setValue(winner);
                returnClass.setMessage("Success");
                returnClass.setStatus(true);
            }
        }

        return returnClass;
    }

    /**
     * Follows the same flow as getTodaySutraHalf, against the GETSUTRA endpoint.
     */
    public static ReturnClass<Sutra> getTodaySutra() throws Exception {
        String url = APIConstants.GETSUTRA;
        ReturnClass<Sutra> returnClass = new ReturnClass<>();
        String response = HTTPRequestHelper.processGetRequest(url);
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnClass.setStatus(false);
                returnClass.setMessage(jsonObject.getString("message"));
            }else{
                Type returnType = new TypeToken<Sutra>() {}.getType();
                Sutra sutra = APIProcessor.convertToObject(jsonObject.getString("data"), returnType);
                returnClass.setValue(sutra);
                returnClass.setMessage("Success");
                returnClass.setStatus(true);
            }
        }

        return returnClass;
    }

    /**
     * Appends the three values as query parameters, so orderId A1, value 10 and custId C9 give
     * ?orderId=A1&value=10&custId=C9. On 200 it returns body.txnToken, and otherwise an empty
     * string.
     */
    public static String getToken(String orderId, String value, String custId) throws Exception {
        String url = APIConstants.PAYTM_TOKEN+"?orderId="+orderId+"&value="+value+"&custId="+custId;
        String return_value = "";
        String response = HTTPRequestHelper.processGetRequest(url);
        int responseCode = HTTPRequestHelper.getResponseCode();
        // No status field is checked here, and a 200 reply lacking body or txnToken throws
        // JSONException.
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            JSONObject body = jsonObject.getJSONObject("body");
            return_value = body.getString("txnToken");
        }

        return return_value;

    }

    /**
     * Posts {"mobileno": number} built with org.json and sends jsonBody.toString() as the body;
     * success reports "Paid". A null number sends {}, because put with a null value removes the
     * key.
     */
    public static ReturnBool checkPayment(String mobile_number) throws Exception {
        String url = APIConstants.PAYMENTCHECK;
        ReturnBool returnBool = new ReturnBool();
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("mobileno",mobile_number);
        APIProcessor.convertToJSON(jsonBody);
        String response = HTTPRequestHelper.processPostRequest(url, APIProcessor.getJSONRequestHeader(), jsonBody.toString());
        int responseCode = HTTPRequestHelper.getResponseCode();
        if(responseCode==200){
            JSONObject jsonObject = new JSONObject(response);
            if(!jsonObject.getBoolean("status")){
                returnBool.setStatus(false);
                returnBool.setMessage(jsonObject.getString("message"));
            }else{
                returnBool.setMessage("Paid");
                returnBool.setStatus(true);
            }
        }

        return returnBool;
    }

}
