/*
 * Holds typed references to the views of the dialog_common layout: two buttons, a title, a message
 * and two clickable rows, all under a LinearLayout root. Both inflate overloads end in bind, and
 * bind resolves every child id and builds the instance through the private constructor. An
 * instance therefore exists only when every view was found, and its fields never change
 * afterwards.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final TextView lblDialogTitle;

  @NonNull
  public final LinearLayout llCloseDialog;

  @NonNull
  public final LinearLayout llDialogCancel;

  @NonNull
  public final TextView txtDialogMessage;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOk, @NonNull TextView lblDialogTitle,
      @NonNull LinearLayout llCloseDialog, @NonNull LinearLayout llDialogCancel,
      @NonNull TextView txtDialogMessage) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.lblDialogTitle = lblDialogTitle;
    this.llCloseDialog = llCloseDialog;
    this.llDialogCancel = llDialogCancel;
    this.txtDialogMessage = txtDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so that it takes its layout parameters from that
   * container. It is attached later by addView, and only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order and stops at the first one that is not found, with
   * id still holding that view's id. For example, if both buttons are found but lbl_dialog_title
   * is absent, the break leaves id at R.id.lbl_dialog_title. The exception message then ends with
   * that resource's full name, as getResourceName returns it.
   */
  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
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

      id = R.id.ll_dialog_cancel;
      LinearLayout llDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails here with a
      // ClassCastException.
      return new DialogCommonBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          lblDialogTitle, llCloseDialog, llDialogCancel, txtDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
