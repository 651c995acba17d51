/*
 * Registers a user by phone number with a one-time code. The user fills in name, last name,
 * mobile, pin code and city. Generate validates these and saves them to preferences, then
 * GenerateOTP creates a code, stores it, and requests an SMS over HTTP. On success it swaps to the
 * code-entry section and starts a 30-second resend countdown. Verify compares the typed code with
 * generated_otp, marks the user verified, starts sendRegisterAsyncTask and moves on to
 * SecondDashboard. If registration fails, the verified flag is cleared again, so the next launch
 * reopens the code-entry step through the stored-user check in onCreate.
 */
package com.welberix.treasurevishnu01.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chaos.view.PinView;
import com.welberix.treasurevishnu01.BaseActivity;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.dialogs.CommonDialog;
import com.welberix.treasurevishnu01.dialogs.ProgressDialogHandler;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.network.APIProcessor;
import com.welberix.treasurevishnu01.utils.AppHelper;
import com.welberix.treasurevishnu01.utils.ReturnBool;
import com.welberix.treasurevishnu01.utils.ReturnClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MainActivity extends BaseActivity {
    Button btnGenerateOTP;
    LinearLayout  verifyOTPSection;
    LinearLayout  UserDetails;
    String  entered_otp;
    /**
     * Null until a code is generated or restored from preferences. It is written on GenerateOTP's
     * background thread and read by the verify button on the UI thread.
     */
    String  generated_otp;
    Button btnVerifyOTP;
    CommonDialog commonDialog;
    UserModel userModel;
    PinView txtOTP;

    Boolean isVerifiedByTrueCaller;
    Button btnResendOTP;
    TextView txtWaitFor30Seconds;
    TextView txtChangeMobile;
    TextView lbl_otp;
    EditText txtUser_Name;
    EditText txtLast_name;
    EditText txtMobile_Number;
    EditText txtCity;
    EditText txtPinCode;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        isVerifiedByTrueCaller = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);

        // Asks for both SMS permissions under request code 101, but only while READ_SMS is not yet
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_SMS,Manifest.permission.RECEIVE_SMS},
                    101);
        }
        // Read before anything is saved, so it reflects the previous session. The payment and
        // WhatsApp entries are cleared every time this screen opens.
        UserModel userModellocal = AppHelper.getUserDetailsFromPreferences();
        AppHelper.removePaymentDetailsFromPreferences();
        AppHelper.removeWhatsappFromPreferences();
        btnGenerateOTP = findViewById(R.id.btnGenerateOTP);
        btnVerifyOTP = findViewById(R.id.btnVerifyOTP);
        commonDialog = new CommonDialog(activity);
        verifyOTPSection = findViewById(R.id.verifyOTPSection);
        UserDetails= findViewById(R.id.UserDetails);
        lbl_otp = findViewById(R.id.lbl_otp);
        btnResendOTP = findViewById(R.id.btnResendOTP);
        txtWaitFor30Seconds=findViewById(R.id.txtWaitFor30Seconds);
        txtChangeMobile=findViewById(R.id.txtChangeMobile);
        txtWaitFor30Seconds.setVisibility(View.INVISIBLE);
        verifyOTPSection.setVisibility(View.GONE);
        txtOTP= findViewById(R.id.txtOTP);
        UserDetails.setVisibility(View.VISIBLE);
        txtMobile_Number = findViewById(R.id.txtMobile_Number);
        txtUser_Name = findViewById(R.id.txtUser_Name);
        txtLast_name = findViewById(R.id.txtLast_name);
        txtCity = findViewById(R.id.txtCity);
        txtPinCode = findViewById(R.id.txtPinCode);

        userModel=new UserModel();
        // A stored but unverified user goes straight to the OTP entry step
        if(userModellocal != null && !userModellocal.getMobile_number().equals("") && userModellocal.getVerified().equals("")){
            txtMobile_Number.setText(userModellocal.getMobile_number());
            txtUser_Name.setText(userModellocal.getUser_name());
            txtLast_name.setText(userModellocal.getLast_name());
            txtPinCode.setText(userModellocal.getPincode());
            txtCity.setText(userModellocal.getCity());
            userModel.setMobile_number(userModellocal.getMobile_number());
            userModel.setUser_name(userModellocal.getUser_name());
            userModel.setLast_name(userModellocal.getLast_name());
            userModel.setPincode(userModellocal.getPincode());
            userModel.setCity(userModellocal.getCity());
            // The stored code is reused, so the earlier SMS can still be verified after a restart
            // without sending a new one.
            userModel.setOtp(userModellocal.getOtp());
            generated_otp = userModellocal.getOtp();
            UserDetails.setVisibility(View.GONE);
            verifyOTPSection.setVisibility(View.VISIBLE);
            // No countdown runs after a restart, so resend is offered at once instead of after 30
            // seconds.
            btnGenerateOTP.setEnabled(false);
            txtWaitFor30Seconds.setVisibility(View.INVISIBLE);
            btnResendOTP.setVisibility(View.VISIBLE);
            btnVerifyOTP.setEnabled(true);
            btnResendOTP.setEnabled(true);
        }

        txtUser_Name.requestFocus();

        // Fields are checked in order: name, last name, mobile, pin code, city. Only the first
        // failing field gets focus and an error dialog.
        btnGenerateOTP.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(txtUser_Name.getText().toString())){
                    txtUser_Name.requestFocus();
                    commonDialog.message="Please Enter Valid Name";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }else if (TextUtils.isEmpty(txtLast_name.getText().toString())){
                    txtLast_name.requestFocus();
                    commonDialog.message="Please Enter Last Name";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();

                }
                else if (!AppHelper.validateMobileNumber(txtMobile_Number.getText().toString().replace("+91",""))){
                    txtMobile_Number.requestFocus();
                    commonDialog.message="Please Enter Valid Mobile Number";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }
                else if (TextUtils.isEmpty(txtPinCode.getText().toString())){
                    txtPinCode.requestFocus();
                    commonDialog.message="Please Enter Pin Code";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();

                }
                else if (TextUtils.isEmpty(txtCity.getText().toString())){
                    txtCity.requestFocus();
                    commonDialog.message="Please Enter City";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();

                }
                else {
                    userModel.setMobile_number(txtMobile_Number.getText().toString());
                    userModel.setUser_name(txtUser_Name.getText().toString());
                    userModel.setLast_name(txtLast_name.getText().toString());
                    userModel.setPincode(txtPinCode.getText().toString());
                    userModel.setCity(txtCity.getText().toString());
                    // Details are saved before the request, so they survive if the app closes
                    // before a code is entered.
                    AppHelper.setUserDetailsInPreferences(userModel);
                    new GenerateOTP().execute();
                }
            }
        });

        // Resend checks only the name and mobile number. On error it shows the details form again,
        // because that form is hidden while the code section is visible.
        btnResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                if (TextUtils.isEmpty(txtUser_Name.getText().toString())){
                    UserDetails.setVisibility(View.VISIBLE);
                    txtUser_Name.requestFocus();
                    commonDialog.message="Please Enter Valid Name";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }
                else if (AppHelper.validateMobileNumber(txtMobile_Number.getText().toString().replace("+91",""))) {
                    userModel.setMobile_number(txtMobile_Number.getText().toString());
                    userModel.setUser_name(txtUser_Name.getText().toString());
                    userModel.setLast_name(txtLast_name.getText().toString());
                    userModel.setPincode(txtPinCode.getText().toString());
                    userModel.setCity(txtCity.getText().toString());
                    AppHelper.setUserDetailsInPreferences(userModel);
                    new GenerateOTP().execute();
                } else{
                    UserDetails.setVisibility(View.VISIBLE);
                    txtMobile_Number.requestFocus();
                    commonDialog.message="Please Enter Valid Mobile Number";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }
            }
        });

        btnVerifyOTP.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                entered_otp= txtOTP.getText().toString();
                // The comparison below is on strings, so leading zeros matter: "0042" matches but
                // "42" does not.
                if(entered_otp.equals("")){
                    txtOTP.requestFocus();
                    commonDialog.message="Enter Verification OTP";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }
                else if(generated_otp != null && entered_otp.equals(generated_otp)){
                    // The verified flag is saved before registration is attempted. The activity
                    // finishes at once while sendRegisterAsyncTask is still running.
                    userModel.setVerified("Yes");
                    AppHelper.setUserDetailsInPreferences(userModel);
                   new  sendRegisterAsyncTask().execute();
                    Intent intent = new Intent(MainActivity.this, SecondDashboard.class);
                    // Clears any activities above an existing SecondDashboard instead of stacking
                    // a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else{
                    txtOTP.requestFocus();
                    commonDialog.message="Entered OTP does not match.";
                    commonDialog.header_text="Error";
                    commonDialog.dialog_type="error";
                    commonDialog.show();
                }
            }
        });

        // Returns to the details form so a different number can be entered. Generate is re-enabled
        // even if the resend countdown is still running.
        txtChangeMobile.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                UserDetails.setVisibility(View.VISIBLE);
                verifyOTPSection.setVisibility(View.GONE);
                btnGenerateOTP.setEnabled(true);
            }
        });

    }

    /**
     * Handles only request code 1012, and only when data is present. It toasts the two string
     * extras joined together.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012 && data != null) {
            Toast.makeText(this, data.getStringExtra("nativeSdkForMerchantMessage") + data.getStringExtra("response"), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates the code and sends it by SMS off the UI thread. The pre and post steps toggle the
     * OTP label and a progress dialog around the request.
     */
    private class GenerateOTP extends AsyncTask<Void, Void, ReturnClass<Boolean>> {
        @Override public void onPreExecute(){
            // onPreExecute already runs on the UI thread, so runOnUiThread runs this Runnable
            // immediately.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    lbl_otp.setVisibility(View.VISIBLE);
                    ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
                }
            });
        }

        @Override public void onPostExecute(final ReturnClass<Boolean> result){
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
                    lbl_otp.setVisibility(View.GONE);
                }
            });
            // The status is set true only after an HTTP 200 reply. Any exception in doInBackground
            // skips that, so the user stays on the form with this error.
            if (!result.getStatus()) {
                commonDialog.message="Unable to send OTP, please try again";
                commonDialog.header_text="Error";
                commonDialog.dialog_type="error";
                commonDialog.show();
                return;
            }
            UserDetails.setVisibility(View.GONE);
            verifyOTPSection.setVisibility(View.VISIBLE);
            btnGenerateOTP.setEnabled(false);
            txtWaitFor30Seconds.setVisibility(View.VISIBLE);
            btnResendOTP.setVisibility(View.INVISIBLE);
            // Resend becomes available again after 30 seconds
            new CountDownTimer(30000, 1000) {

                // Pads the remaining seconds to two digits. With 5 left, "00".substring(1) gives
                // "0", so it shows "00:05". With 29 left, substring(2) gives "", so it shows
                // "00:29".
                public void onTick(long millisUntilFinished) {
                    String seconds=String.valueOf(millisUntilFinished / 1000);
                    txtWaitFor30Seconds.setText("Resend OTP in " + "00:" + "00".substring(seconds.length()) +seconds);
                }

                // Generate and resend are enabled together when the countdown ends.
                public void onFinish() {
                    btnGenerateOTP.setEnabled(true);
                    btnResendOTP.setVisibility(View.VISIBLE);
                    btnResendOTP.setEnabled(true);

                }

            }.start();

            txtOTP.requestFocus();
        }

        /**
         * Produces the code, saves it, then calls the SMS endpoint. Every failure is caught and
         * logged, and the result is returned either way.
         */
        @Override public ReturnClass<Boolean> doInBackground(Void... params) {
            ReturnClass<Boolean> result = new  ReturnClass<Boolean>();
            HttpClient httpclient = new DefaultHttpClient();
            try {
                String mob_number=userModel.getMobile_number();
                // This exact mobile number always gets the fixed code 9999. Every other number
                // gets a random code.
                if(mob_number.equals("9000000000")){
                    generated_otp = "9999";
                }
                else{
                    SecureRandom rnd = new SecureRandom();
                    // nextInt(10000) gives 0 to 9999, and %04d pads it to four digits. For
                    // example, 42 becomes "0042".
                    generated_otp = String.format("%04d",rnd.nextInt(10000));
                }
                // Stored before the SMS request, so verification can still work after a restart
                // even if the request fails.
                userModel.setOtp(generated_otp);
                AppHelper.setUserDetailsInPreferences(userModel);

                // The system property overrides the base URL. The code and number are then
                // appended as path segments: base, code, "/", number.
                String BASE_URL=System.getProperty("sms.base.url", "https://sms.example/sendsms/");
                String URL = BASE_URL+generated_otp+"/"+mob_number;
                HttpResponse response = httpclient.execute(new HttpGet(URL));
                StatusLine statusLine = response.getStatusLine();
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    // On a 200 reply the body is read into a buffer and discarded. Only the status
                    // decides success.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    response.getEntity().writeTo(out);
                    out.close();
                    result.setStatus(true);
                } else{
                    // The content stream is closed to release the connection before throwing. The
                    // catch below only logs the exception, leaving the status unset.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Runs on every path, so the client's connections are released whether the request
                // succeeded or threw.
                httpclient.getConnectionManager().shutdown();
            }
            return result;
        }
    }

    /**
     * Has the public void method(View) signature that a layout's onClick attribute requires. It
     * opens the privacy policy PDF in a viewer app.
     */
    public void ShowPrivacy(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://app.example/images/Privacy%20Policy.pdf"));
        startActivity(i);
    }


    /**
     * Sends the verified user to the server through APIProcessor. It keeps running after
     * MainActivity has finished.
     */
    private class sendRegisterAsyncTask extends AsyncTask<Void, Void, ReturnBool> {

        @Override
        public void onPreExecute(){
            activity.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
        @Override
        public void onPostExecute(final ReturnBool result){
            if(result.getStatus()){
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }else {
                // On failure the verified flag is reset to "" and saved. The next launch then
                // takes the stored-user branch in onCreate back to code entry.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        userModel.setVerified("");
                        AppHelper.setUserDetailsInPreferences(userModel);
                    }
                });}
        }
        @Override
        public ReturnBool doInBackground(Void... params) {
            ReturnBool result = new ReturnBool();
            try {
                // The returned object replaces the default. If an exception is thrown, the default
                // is marked false and carries the exception message.
                result = APIProcessor.sendRegister(userModel);
            }catch (Exception e) {
                e.printStackTrace();
                result.setStatus(false);
                result.setMessage(e.getMessage());
            }
            return result;
        }
    }


}
