/*
 * Gives typed, direct access to the twenty-two views of the activity_main2 layout, among them
 * several EditText inputs, three Buttons, a PinView and two LinearLayout sections. The call path
 * is inflate, then bind, then the private constructor. inflate creates the tree and, if asked,
 * adds it to a parent. bind finds each view by id, one after another. If any id is not found, bind
 * throws and no instance is built, so every public field is non-null. The root is a LinearLayout,
 * returned by getRoot.
 */
package com.welberix.treasurevishnu01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.welberix.treasurevishnu01.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose id is UserDetails; the field keeps the capital letter of that id.
   */
  @NonNull
  public final LinearLayout UserDetails;

  @NonNull
  public final Button btnGenerateOTP;

  @NonNull
  public final Button btnResendOTP;

  @NonNull
  public final Button btnVerifyOTP;

  @NonNull
  public final TextView lblOtp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView txtChangeMobile;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtMobileNumber;

  /**
   * Declared as PinView from com.chaos.view, unlike the other inputs, which are EditText. The view
   * with id txtOTP must be a PinView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PinView txtOTP;

  @NonNull
  public final EditText txtPinCode;

  @NonNull
  public final EditText txtUserName;

  @NonNull
  public final EditText txtVerifyOTP;

  @NonNull
  public final TextView txtWaitFor30Seconds;

  @NonNull
  public final LinearLayout verifyOTPSection;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before it calls this.
   */
  private ActivityMain2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout UserDetails, @NonNull Button btnGenerateOTP,
      @NonNull Button btnResendOTP, @NonNull Button btnVerifyOTP, @NonNull TextView lblOtp,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView tvCity, @NonNull TextView tvLastName,
      @NonNull TextView tvPinCode, @NonNull TextView txtChangeMobile, @NonNull EditText txtCity,
      @NonNull EditText txtLastName, @NonNull EditText txtMobileNumber, @NonNull PinView txtOTP,
      @NonNull EditText txtPinCode, @NonNull EditText txtUserName, @NonNull EditText txtVerifyOTP,
      @NonNull TextView txtWaitFor30Seconds, @NonNull LinearLayout verifyOTPSection) {
    this.rootView = rootView;
    this.UserDetails = UserDetails;
    this.btnGenerateOTP = btnGenerateOTP;
    this.btnResendOTP = btnResendOTP;
    this.btnVerifyOTP = btnVerifyOTP;
    this.lblOtp = lblOtp;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.tvCity = tvCity;
    this.tvLastName = tvLastName;
    this.tvPinCode = tvPinCode;
    this.txtChangeMobile = txtChangeMobile;
    this.txtCity = txtCity;
    this.txtLastName = txtLastName;
    this.txtMobileNumber = txtMobileNumber;
    this.txtOTP = txtOTP;
    this.txtPinCode = txtPinCode;
    this.txtUserName = txtUserName;
    this.txtVerifyOTP = txtVerifyOTP;
    this.txtWaitFor30Seconds = txtWaitFor30Seconds;
    this.verifyOTPSection = verifyOTPSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating with attach set to true would return
    // the parent, and bind needs the inflated root itself. The view is added by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.UserDetails;
      LinearLayout UserDetails = ViewBindings.findChildViewById(rootView, id);
      if (UserDetails == null) {
        break missingId;
      }

      id = R.id.btnGenerateOTP;
      Button btnGenerateOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOTP == null) {
        break missingId;
      }

      id = R.id.btnResendOTP;
      Button btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      Button btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      // The id here is lbl_otp but the field is lblOtp. In the same way, txtLast_name,
      // txtMobile_Number and txtUser_Name below feed fields without underscores. Renaming one of
      // these ids in the layout means changing the constant named on the matching line here.
      id = R.id.lbl_otp;
      TextView lblOtp = ViewBindings.findChildViewById(rootView, id);
      if (lblOtp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.txtChangeMobile;
      TextView txtChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeMobile == null) {
        break missingId;
      }

      id = R.id.txtCity;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtLast_name;
      EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtMobile_Number;
      EditText txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      // Assigning the result to a PinView variable makes the type check happen here: a view of
      // another class under this id throws ClassCastException instead of breaking out.
      id = R.id.txtOTP;
      PinView txtOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtOTP == null) {
        break missingId;
      }

      id = R.id.txtPinCode;
      EditText txtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPinCode == null) {
        break missingId;
      }

      id = R.id.txtUser_Name;
      EditText txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVerifyOTP;
      EditText txtVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOTP == null) {
        break missingId;
      }

      id = R.id.txtWaitFor30Seconds;
      TextView txtWaitFor30Seconds = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitFor30Seconds == null) {
        break missingId;
      }

      // Last of the twenty-two lookups. Order matters only for which id the error reports: if
      // several views are absent, the first one in this sequence is named.
      id = R.id.verifyOTPSection;
      LinearLayout verifyOTPSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyOTPSection == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the top element of the layout
      // to be a LinearLayout.
      return new ActivityMain2Binding((LinearLayout) rootView, UserDetails, btnGenerateOTP,
          btnResendOTP, btnVerifyOTP, lblOtp, textView, textView3, textView4, textView8, tvCity,
          tvLastName, tvPinCode, txtChangeMobile, txtCity, txtLastName, txtMobileNumber, txtOTP,
          txtPinCode, txtUserName, txtVerifyOTP, txtWaitFor30Seconds, verifyOTPSection);
    }
    // Converts the failing id into its full resource name, for example
    // com.welberix.treasurevishnu01:id/txtOTP, so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
