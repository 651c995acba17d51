/*
 * Gives typed access to the views of the dialog_payment layout: three buttons, a title, a message
 * and a close row, all under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves each child by id and passes them to the private constructor. An instance therefore
 * exists only when every view was found. PaymentDialog in this document reaches the same ids
 * through findViewById rather than through this class.
 */
package com.welberix.treasurevishnu01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welberix.treasurevishnu01.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog30;

  @NonNull
  public final Button btnDialog7;

  @NonNull
  public final TextView lblDialogTitle;

  @NonNull
  public final LinearLayout llCloseDialog;

  @NonNull
  public final TextView txtDialogMessage;

  private DialogPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog30, @NonNull Button btnDialog7, @NonNull TextView lblDialogTitle,
      @NonNull LinearLayout llCloseDialog, @NonNull TextView txtDialogMessage) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog30 = btnDialog30;
    this.btnDialog7 = btnDialog7;
    this.lblDialogTitle = lblDialogTitle;
    this.llCloseDialog = llCloseDialog;
    this.txtDialogMessage = txtDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate only supplies layout parameters. The view is added by addView
   * afterwards, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_dialog_1, btn_dialog_30, btn_dialog_7, the title, the close row and the message in
   * that order, and the first null lookup breaks out with id still set to that view's id. If
   * btn_dialog_7 were absent, the two earlier buttons would be found and the error would name
   * btn_dialog_7 through getResourceName.
   */
  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_1;
      Button btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_30;
      Button btnDialog30 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog30 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_7;
      Button btnDialog7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog7 == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_title;
      TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_close_dialog;
      LinearLayout llCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCloseDialog == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogPaymentBinding((LinearLayout) rootView, btnDialog1, btnDialog30, btnDialog7,
          lblDialogTitle, llCloseDialog, txtDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
