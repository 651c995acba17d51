/*
 * Displays a modal dialog from the dialog_progress layout with a spinning image, plus a title and
 * message copied from public fields at show time. onCreate makes the dialog non-cancelable, and
 * initUI attaches an onShow listener, so the rotation starts only once the dialog is visible.
 * ProgressDialogHandler in this document creates, shows and dismisses it.
 */
package com.welberix.treasurevishnu01.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welberix.treasurevishnu01.R;

public class ProgressDialog extends Dialog {

  Activity activity;

  public TextView lbl_dialog_title;

  public TextView txt_dialog_message;

  public ImageView imageLoader;

  boolean exit_activity;

  public String header_text, message;

  ProgressBar progressBar;

  /**
   * Only the first vararg is read. An empty vararg makes index 0 throw, and the catch leaves
   * exit_activity false.
   */
  public ProgressDialog(Activity a, boolean... goBack) {
    super(a);

    this.activity = a;

    if (goBack == null) {
      this.exit_activity = false;
    } else {
      try {
        this.exit_activity = goBack[0];
      } catch (Exception ex) {
        this.exit_activity = false;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_progress);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    getWindow().setAttributes(params);
    // Back presses and outside taps cannot cancel the dialog, so code has to dismiss it.
    setCancelable(false);
    initUI();
  }

  private void initUI() {
    lbl_dialog_title = findViewById(R.id.lbl_dialog_title);

    txt_dialog_message = findViewById(R.id.txt_dialog_message);

    imageLoader = findViewById(R.id.imageLoader);


    this.setOnShowListener(new OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        // Rotates one full turn about the image's own centre (0.5 of its width and height) every
        // 3000 ms. It repeats without end, and the linear interpolator keeps the speed constant.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(3000);

        // Start animating the image
        imageLoader.setAnimation(anim);
        imageLoader.startAnimation(anim);

        lbl_dialog_title.setText(header_text);


        txt_dialog_message.setText(message);
      }
    });
  }

}
