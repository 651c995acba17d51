/*
 * Exercises the app's dialogs on a real activity under Robolectric: CommonDialog's texts and its
 * finishing OK button, ProgressDialogHandler's single shared dialog, and PaymentDialog's launch of
 * the Razorpay checkout. Idling the main looper lets posted UI work run before views or started
 * activities are checked.
 */
package com.welberix.treasurevishnu01.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.welberix.treasurevishnu01.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void commonDialogShowsItsTextsAndOkFinishesWhenAsked() {
        // The true argument makes the OK button also finish the host activity, as asserted below.
        CommonDialog dialog = new CommonDialog(activity, true);
        dialog.header_text = "Info";
        dialog.message = "Saved";
        dialog.dismiss_button_text = "Close";
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Info", dialog.lbl_dialog_title.getText().toString());
        assertEquals("Saved", dialog.txt_dialog_message.getText().toString());
        Button ok = dialog.findViewById(R.id.btn_dialog_ok);
        assertEquals("Close", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressDialogHandlerKeepsOneDialogAtATime() {
        ProgressDialogHandler handler = ProgressDialogHandler.getInstance();
        handler.showCustomProgressDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // With no message passed, the dialog shows "Processing...".
        ProgressDialog first = handler.transparentProgressDialog;
        assertEquals("Processing...", first.txt_dialog_message.getText().toString());
        // Showing again dismisses the current dialog and replaces it with a new one, so at most
        // one is on screen.
        handler.showCustomProgressDialog(activity, "Loading sutra");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertNotSame(first, handler.transparentProgressDialog);
        assertEquals("Loading sutra", handler.transparentProgressDialog.txt_dialog_message.getText().toString());
        ProgressDialog second = handler.transparentProgressDialog;
        handler.dismissCustomProgressDialog(activity);
        assertFalse(second.isShowing());
        // Dismissing also clears the handler's reference, so the next show builds a fresh dialog.
        assertNull(handler.transparentProgressDialog);
    }

    @Test
    public void paymentDialogThirtyOpensCheckoutForInr30() throws Exception {
        PaymentDialog dialog = new PaymentDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.btn_dialog_30).performClick();
        // The plan button stores its day count as text, which DashboardActivity parses after a
        // successful payment.
        assertEquals("30", dialog.payment_type);
        shadowOf(Looper.getMainLooper()).idle();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // The checkout amount is in the smallest currency unit: 30 rupees become 3000 paise.
        assertEquals("3000", new JSONObject(checkout.getStringExtra("OPTIONS")).getString("amount"));
    }
}
