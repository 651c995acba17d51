/*
 * Loads today's sutra in a background task that first asks the backend whether the user's mobile
 * number has paid, then fetches the full or the half sutra and shows its explanation in the saved
 * language. For unpaid users the plan dialog opens after the text is shown. A successful checkout
 * comes back through onPaymentSuccess, which builds a Payment for the chosen number of days and
 * reruns the same task with it, so the payment is recorded before the paid check. Errors from any
 * step, and failed checkouts, appear in the shared CommonDialog.
 */
package com.welberix.treasurevishnu01.views;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.razorpay.PaymentResultListener;
import com.welberix.treasurevishnu01.BaseActivity;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.dialogs.CommonDialog;
import com.welberix.treasurevishnu01.dialogs.PaymentDialog;
import com.welberix.treasurevishnu01.dialogs.ProgressDialogHandler;
import com.welberix.treasurevishnu01.model.Language;
import com.welberix.treasurevishnu01.model.Payment;
import com.welberix.treasurevishnu01.model.Sutra;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.network.APIProcessor;
import com.welberix.treasurevishnu01.utils.AppHelper;
import com.welberix.treasurevishnu01.utils.ReturnBool;
import com.welberix.treasurevishnu01.utils.ReturnClass;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Sutra of the day: the full sutra for a user whose payment the backend confirms, else the half
 * sutra and the plan picker. It receives the result of the checkout that the picker opens.
 */
public class DashboardActivity extends BaseActivity implements PaymentResultListener {
    TextView txtSutraName;
    TextView txtSutraExplain;
    CommonDialog commonDialog;
    PaymentDialog paymentDialog;
    /**
     * Read once in onCreate; its mobile number feeds both the paid check and any new payment.
     */
    UserModel userModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        txtSutraName = findViewById(R.id.txtSutraName);
        txtSutraExplain = findViewById(R.id.txtSutraExplain);
        commonDialog = new CommonDialog(activity);
        paymentDialog = new PaymentDialog(activity);
        userModel = AppHelper.getUserDetailsFromPreferences();
        // A null payment means nothing is recorded and the task goes straight to the paid check.
        new LoadSutraAsyncTask(null).execute();
    }

    private void showSutra(Sutra sutra) {
        txtSutraName.setText(sutra.getSutra_name());
        Language language = AppHelper.getLanguageFromPreferences();
        // English is used when no language is stored or the stored name matches none of the cases.
        String explain = sutra.getExplain_english();
        if (language != null) {
            switch (language.getLanguage()) {
                case "Hindi": explain = sutra.getExplain_hindi(); break;
                case "Tamil": explain = sutra.getExplain_tamil(); break;
                case "Telugu": explain = sutra.getExplain_telugu(); break;
                case "Kannada": explain = sutra.getExplain_kannada(); break;
                case "Malyalam": explain = sutra.getExplain_malyalam(); break;
            }
        }
        txtSutraExplain.setText(explain);
    }

    private void showError(String message) {
        commonDialog.message = message;
        commonDialog.header_text = "Error";
        commonDialog.dialog_type = "error";
        commonDialog.show();
    }

    @Override public void onPaymentSuccess(String razorpayPaymentID) {
        // payment_type is set by the plan button the user tapped and holds the day count as text,
        // for example "30".
        int days = Integer.parseInt(paymentDialog.payment_type);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Payment payment = new Payment();
        payment.setPayment_days(days);
        payment.setMobileno(userModel.getMobile_number());
        payment.setPayment_id(razorpayPaymentID);
        payment.setPdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));
        payment.setFrom_date(dateFormat.format(calendar.getTime()));
        // The purchase time and from date are taken before the Calendar is moved, so the to date
        // is today plus days; add rolls over month ends, so from the 5th of a 31-day month, 30
        // days on is the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        payment.setTo_date(dateFormat.format(calendar.getTime()));
        // The plan dialog is closed before the task runs; the task reopens it if the backend still
        // reports no payment.
        paymentDialog.dismiss();
        new LoadSutraAsyncTask(payment).execute();
    }

    @Override public void onPaymentError(int code, String response) {
        showError("Payment failed: " + response);
    }

    /**
     * Records the payment first when one is given, then asks the backend whether the user has
     * paid and loads the full or the half sutra accordingly.
     */
    private class LoadSutraAsyncTask extends AsyncTask<Void, Void, ReturnClass<Sutra>> {
        final Payment payment;
        /**
         * Set in doInBackground and read in onPostExecute to decide whether to offer plans; it
         * stays false if the task stops before the check.
         */
        boolean paid;

        LoadSutraAsyncTask(Payment payment) {
            this.payment = payment;
        }

        @Override public void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
        }

        @Override public ReturnClass<Sutra> doInBackground(Void... params) {
            ReturnClass<Sutra> result = new ReturnClass<>();
            try {
                if (payment != null) {
                    ReturnBool sent = APIProcessor.sendPayment(payment);
                    // A failed payment upload ends the task with the server's message, so the paid
                    // check never runs after an unrecorded payment.
                    if (!sent.getStatus()) {
                        result.setMessage(sent.getMessage());
                        return result;
                    }
                }
                paid = APIProcessor.checkPayment(userModel.getMobile_number()).getStatus();
                result = paid ? APIProcessor.getTodaySutra() : APIProcessor.getTodaySutraHalf();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from the calls reaches onPostExecute as the result's message
                // instead of ending the background thread.
                result.setMessage(e.getMessage());
            }
            return result;
        }

        @Override public void onPostExecute(ReturnClass<Sutra> result) {
            // The progress dialog is dismissed first on both paths so it never covers the error or
            // plan dialog.
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
            if (!result.getStatus()) {
                showError(result.getMessage());
            } else {
                showSutra(result.getValue());
                if (!paid) {
                    paymentDialog.header_text = "Read the full sutra";
                    paymentDialog.message = "Choose a plan to unlock the full sutra of the day.";
                    paymentDialog.show();
                }
            }
        }
    }
}
