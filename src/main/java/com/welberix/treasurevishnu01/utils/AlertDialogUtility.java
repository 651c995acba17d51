/*
 * Builds and shows an AlertDialog in one call, returning it so the caller can dismiss it later.
 */
package com.welberix.treasurevishnu01.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogUtility {

    /**
     * Shows an alert with a positive button and, when its text is given, a negative one.
     */
    public static AlertDialog showErrorMessage(Activity activity, String title, String message,
            String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener);
        // A null negativeText leaves a single button and negativeListener unused; the positive
        // button is added in every case, even when its text is null.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.show();
    }
}
