/*
 * Keeps one shared handler that owns at most one ProgressDialog, plus helpers that toggle the
 * activity's built-in indeterminate progress indicator. showCustomProgressDialog first calls
 * dismissCustomProgressDialog and then creates and shows a new dialog. dismissCustomProgressDialog
 * clears the reference so that the next show starts fresh. A key listener set beforehand is
 * applied to every dialog created afterwards.
 */
package com.welberix.treasurevishnu01.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public class ProgressDialogHandler {

  public ProgressDialog transparentProgressDialog = null;
  private static ProgressDialogHandler instance = null;
  private DialogInterface.OnKeyListener progressDialogKeyListener;

  private ProgressDialogHandler() {

  }

  /**
   * Synchronized so that two threads calling at once cannot create two instances.
   */
  public static synchronized ProgressDialogHandler getInstance() {
    if (instance == null) {
      instance = new ProgressDialogHandler();
    }
    return instance;
  }

  /**
   * Show custom ProgressDialog
   * @param activity
   * @param message
   */
  public void showCustomProgressDialog(final Activity activity,
      final String... message) {
    dismissCustomProgressDialog(activity);

    String msg = "Processing...";

    // A missing, null or empty first message falls back to "Processing...";
    // showCustomProgressDialog(a, "Saving") uses "Saving" instead.
    if(message != null && message.length>0 && message[0]!=null && !message[0].equals("")){
      msg = message[0];
    }

    if (!activity.isFinishing()) {
      // A new dialog is created when the field is null or holds a dialog that is not showing. A
      // dialog that is still showing, for example because the earlier dismiss threw, is left in
      // place.
      if (transparentProgressDialog != null
          && !transparentProgressDialog.isShowing()
          || transparentProgressDialog == null) {
        transparentProgressDialog = new ProgressDialog(activity);
        transparentProgressDialog.header_text = "Processing";
        transparentProgressDialog.message = msg;

        transparentProgressDialog.setCancelable(false);
        transparentProgressDialog
            .setOnKeyListener(progressDialogKeyListener);

        transparentProgressDialog
            .setOnCancelListener(new DialogInterface.OnCancelListener() {

              @Override
              public void onCancel(DialogInterface dialog) {
                // Clearing the field on cancel lets the next call build a new dialog rather than
                // keep a reference to the cancelled one.
                transparentProgressDialog = null;
              }
            });
        transparentProgressDialog.show();
      }
    }
  }

  public void setProgressDialogKeyListener(
      DialogInterface.OnKeyListener progressDialogKeyListener) {
    this.progressDialogKeyListener = progressDialogKeyListener;
  }


  /**
   * Dismiss CustomProgressDialog
   * @param activity
   */
  public void dismissCustomProgressDialog(final Activity activity) {
    // Dismisses only when the dialog is showing and the activity is not finishing; any exception
    // is ignored.
    try {
      if (transparentProgressDialog != null
          && transparentProgressDialog.isShowing()
          && !activity.isFinishing()) {
        transparentProgressDialog.dismiss();
        transparentProgressDialog = null;
      }
    } catch (Exception e) {

    }
  }

  public void showIndeterminateProgressBar(Activity activity) {
    showIndeterminateProgressBar(activity, false);
  }

  /**
   * With postOnMainThread, the change is queued through runOnUiThread for callers on other
   * threads; otherwise it runs directly and must be called on the UI thread.
   */
  public void showIndeterminateProgressBar(final Activity activity, boolean postOnMainThread) {
    if ( postOnMainThread )
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          activity.setProgressBarIndeterminateVisibility(true);
        }
      });
    else
      activity.setProgressBarIndeterminateVisibility(true);
  }

  public void dismissIndeterminateProgressBar(Activity activity) {
    dismissIndeterminateProgressBar(activity, false);
  }

  public void dismissIndeterminateProgressBar(final Activity activity, boolean postOnMainThread) {
    if ( postOnMainThread )
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          activity.setProgressBarIndeterminateVisibility(false);
        }
      });
    else
      activity.setProgressBarIndeterminateVisibility(false);
  }
}
