/*
 * Shows a title-less dialog built from the dialog_common layout. When the dialog appears, its
 * title, message and optional OK label are copied from public fields, so callers set header_text,
 * message and dismiss_button_text before calling show. Tapping the close row or the OK button
 * dismisses the dialog and, when the exit flag was set at construction, also finishes the owning
 * activity.
 */
package com.welberix.treasurevishnu01.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberix.treasurevishnu01.R;

public class CommonDialog extends Dialog {
  Activity activity;

  private LinearLayout ll_close_dialog, ll_dialog_cancel;

  public TextView lbl_dialog_title;

  public TextView txt_dialog_message;

  public String header_text, message, dialog_type, dismiss_button_text;

  boolean exit_activity;

  Button btn_dialog_ok, btn_dialog_cancel;

  /**
   * The flag is read from the first vararg only. new CommonDialog(a) passes an empty array, so
   * index 0 throws and the catch leaves exit_activity false, while new CommonDialog(a, true) sets
   * it to true.
   */
  public CommonDialog(Activity a, boolean... exit_activity_flag) {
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
   * exit_activity is not assigned here, so it keeps its default of false and the click handlers
   * never finish the activity.
   */
  public CommonDialog(Activity a, OnDismissListener dismissListener) {
    super(a);
    this.activity = a;
    this.setOnDismissListener(dismissListener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_common);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    getWindow().setAttributes(params);
    initUI();
  }

  private void initUI() {
    ll_close_dialog = findViewById(R.id.ll_close_dialog);
    ll_dialog_cancel = findViewById(R.id.ll_dialog_cancel);

    lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
    txt_dialog_message = findViewById(R.id.txt_dialog_message);

    btn_dialog_ok = findViewById(R.id.btn_dialog_ok);
    btn_dialog_cancel = findViewById(R.id.btn_dialog_cancel);

    ll_close_dialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        dismiss();
        if (exit_activity) {
          activity.finish();
        }
      }
    });

    btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (exit_activity) {
          activity.finish();
        }
      }
    });

    this.setOnShowListener(new OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        // The width is 99 percent of the screen, truncated by the cast: a 1080-pixel display gives
        // 1069 pixels.
        int width = (int)(activity.getResources().getDisplayMetrics().widthPixels*0.99);
        getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);

        lbl_dialog_title.setText(header_text);


        txt_dialog_message.setText(message);

        // A null or empty label leaves the OK button with the text the layout gives it.
        if(dismiss_button_text != null && !dismiss_button_text.equals("")) {
          btn_dialog_ok.setText(dismiss_button_text);
        }
      }
    });
  }

}
