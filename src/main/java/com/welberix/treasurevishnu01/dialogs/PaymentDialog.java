/*
 * Presents the dialog_payment layout with buttons that start a Razorpay Checkout payment for a
 * fixed amount, recording in payment_type which option was chosen. Callers set the title and
 * message in public fields before show, and the onShow listener copies them in after widening the
 * window. Each paid button builds a fresh Checkout, fills a JSONObject of options and opens the
 * checkout over the owning activity; any failure while building or opening it is logged, not
 * rethrown. The close row dismisses the dialog and, if the exit flag was passed, finishes the
 * activity.
 */
package com.welberix.treasurevishnu01.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.Checkout;
import com.welberix.treasurevishnu01.R;

import org.json.JSONObject;

public class PaymentDialog extends Dialog {
  Activity activity;

  private LinearLayout ll_close_dialog, ll_dialog_cancel;

  public TextView lbl_dialog_title;

  public TextView txt_dialog_message;

  public String header_text, message, dialog_type, dismiss_button_text;

  public String payment_type, mobile_number, token;

  boolean exit_activity;

  Button btn_dialog_1,btn_dialog_7,btn_dialog_30;

  Checkout checkout;

  /**
   * Only the first vararg counts. With no extra argument, the empty array makes index 0 throw and
   * the catch sets exit_activity to false.
   */
  public PaymentDialog(Activity a, boolean... exit_activity_flag) {
    super(a);
    this.activity = a;

    if (exit_activity_flag == null) {
      this.exit_activity = false;
    } else {
      try {
        this.exit_activity = exit_activity_flag[0];
      } catch (Exception ex) {
        this.exit_activity = false;
      }
    }
  }

  /**
   * This constructor leaves exit_activity at its default of false, so closing the dialog never
   * finishes the activity.
   */
  public PaymentDialog(Activity a, OnDismissListener dismissListener) {
    super(a);
    this.activity = a;
    this.setOnDismissListener(dismissListener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_payment);
    // payment_type starts empty and stays empty until one of the paid buttons sets it.
    payment_type = "";
    WindowManager.LayoutParams params = getWindow().getAttributes();
    getWindow().setAttributes(params);

    initUI();
  }

  private void initUI() {
    ll_close_dialog = findViewById(R.id.ll_close_dialog);
    ll_dialog_cancel = findViewById(R.id.ll_dialog_cancel);

    lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
    txt_dialog_message = findViewById(R.id.txt_dialog_message);

    btn_dialog_1 = findViewById(R.id.btn_dialog_1);
    btn_dialog_7 = findViewById(R.id.btn_dialog_7);
    btn_dialog_30 = findViewById(R.id.btn_dialog_30);

    ll_close_dialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        dismiss();
        if (exit_activity) {
          activity.finish();
        }
      }
    });

    btn_dialog_1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });

    btn_dialog_7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Each tap makes a new Checkout, which replaces the one held in the field.
        checkout = new Checkout();

        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

        /**
         * Set your logo here
         */
        checkout.setImage(R.mipmap.ic_launcher);

        // payment_type is set before the options are built, so it holds "7" even if building or
        // opening the checkout throws afterwards.
        payment_type = "7";

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
          JSONObject options = new JSONObject();

          options.put("name", "Merchant Name");
          options.put("description", "Reference No. #123456");
          options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");

          /**
           * Amount is always passed in currency subunits
           * Eg: "500" = INR 5.00
           */

          options.put("currency", "INR");
          // Following the subunit rule above, "700" charges INR 7.00.
          options.put("amount", "700");//pass amount in currency subunits

          checkout.open(activity, options);
        } catch(Exception e) {
          Log.e("TreasureVishnu", "Error in starting Razorpay Checkout", e);
        }
      }
    });

    // Same flow as the seven button, but with payment_type "30" and a larger amount.
    btn_dialog_30.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        checkout = new Checkout();

        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

        /**
         * Set your logo here
         */
        checkout.setImage(R.mipmap.ic_launcher);
        payment_type = "30";

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
          JSONObject options = new JSONObject();

          options.put("name", "Merchant Name");
          options.put("description", "Reference No. #123456");
          options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");

          /**
           * Amount is always passed in currency subunits
           * Eg: "500" = INR 5.00
           */

          options.put("currency", "INR");
          // "3000" in subunits is INR 30.00.
          options.put("amount", "3000");//pass amount in currency subunits

          // open hands the options to the Checkout library with the activity as its host; this
          // class has no callback for the payment outcome.
          checkout.open(activity, options);
        } catch(Exception e) {
          Log.e("TreasureVishnu", "Error in starting Razorpay Checkout", e);
        }
      }
    });

    this.setOnShowListener(new OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        // Sizes the window to 99 percent of the screen width, truncated by the cast, with the
        // height fitted to the content.
        int width = (int)(activity.getResources().getDisplayMetrics().widthPixels*0.99);
        getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);

        lbl_dialog_title.setText(header_text);


        txt_dialog_message.setText(message);

        // A non-empty dismiss_button_text relabels btn_dialog_1; a null or empty one leaves the
        // text from the layout.
        if(dismiss_button_text != null && !dismiss_button_text.equals("")) {
          btn_dialog_1.setText(dismiss_button_text);
        }
      }
    });
  }

}
