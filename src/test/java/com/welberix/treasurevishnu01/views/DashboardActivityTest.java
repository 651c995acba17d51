/*
 * Tests the sutra dashboard's payment gate against the local test server. An unpaid user sees half
 * of each explanation and the plan dialog, and a paid user sees the full text at once in the saved
 * language. The sutra fetched in setUp is the expected value throughout, and half() repeats the
 * cut the server makes for its half endpoint. Each test stores any payment, language or user
 * before open(), so the screen starts with them in place. Payment success and error are fed
 * straight into the activity's callbacks rather than through checkout.
 */
package com.welberix.treasurevishnu01.views;

import static com.welberix.treasurevishnu01.TestSupport.closeCommonDialog;
import static com.welberix.treasurevishnu01.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.TestSupport;
import com.welberix.treasurevishnu01.dialogs.PaymentDialog;
import com.welberix.treasurevishnu01.model.Language;
import com.welberix.treasurevishnu01.model.Payment;
import com.welberix.treasurevishnu01.model.Sutra;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.network.APIProcessor;
import com.welberix.treasurevishnu01.utils.AppHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private StubServer server;
    private Sutra full;
    private DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // The full sutra for today, fetched directly so that both the full and the halved expected
        // texts come from the same data the screen loads.
        full = APIProcessor.getTodaySutra().getValue();
    }

    /**
     * Stores a verified user under the given number before building the screen, because the
     * dashboard looks up that user's payment state. The test goes on only once the sutra name has
     * appeared, so later text checks do not race the load.
     */
    private void open(String mobile) throws Exception {
        UserModel user = new UserModel();
        user.setMobile_number(mobile);
        user.setVerified("Yes");
        AppHelper.setUserDetailsInPreferences(user);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> text(R.id.txtSutraName).equals(full.getSutra_name()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Integer division gives the same cut as the server's half endpoint; for an 11-character
     * explanation this keeps the first 5 characters.
     */
    private String half(String explanation) {
        return explanation.substring(0, explanation.length() / 2);
    }

    @Test
    public void unpaidUserSeesHalfSutraThenPaysForSevenDays() throws Exception {
        open("9876500010");
        assertEquals(half(full.getExplain_english()), text(R.id.txtSutraExplain));
        // For an unpaid user, the latest dialog is the plan chooser that opened with the screen.
        PaymentDialog plans = (PaymentDialog) ShadowDialog.getLatestDialog();
        assertTrue(plans.isShowing());

        plans.findViewById(R.id.btn_dialog_7).performClick();
        // Runs the work the click posted to the main thread, so the checkout launch has happened
        // before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertEquals("700", new JSONObject(checkout.getStringExtra("OPTIONS")).getString("amount"));

        activity.onPaymentSuccess("pay_seven");
        // Success must lift the gate without reopening the screen: the test waits until the full
        // English explanation replaces the half.
        waitUntil(() -> text(R.id.txtSutraExplain).equals(full.getExplain_english()));
        // The last stored payment is the one this success just sent.
        Map<String, String> payment = server.payments.get(server.payments.size() - 1);
        assertEquals("9876500010", payment.get("mobileno"));
        assertEquals("pay_seven", payment.get("payment_id"));
        assertEquals("7", payment.get("payment_days"));
        assertEquals(LocalDate.now().toString(), payment.get("from_date"));
        assertEquals(LocalDate.now().plusDays(7).toString(), payment.get("to_date"));
    }

    @Test
    public void paidUserSeesFullSutraInSavedLanguageAtOnce() throws Exception {
        Payment payment = new Payment();
        payment.setMobileno("9876500011");
        // The range runs from yesterday to five days ahead, so today falls inside it and the
        // server reports the number as paid.
        payment.setFrom_date(LocalDate.now().minusDays(1).toString());
        payment.setTo_date(LocalDate.now().plusDays(5).toString());
        APIProcessor.sendPayment(payment);
        Language hindi = new Language();
        hindi.language = "Hindi";
        AppHelper.setLanguageInPreferences(hindi);

        open("9876500011");
        // The Hindi text is checked right after open(), with no extra wait, which is why this test
        // is "at once".
        assertEquals(full.getExplain_hindi(), text(R.id.txtSutraExplain));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaymentDialog);
    }

    @Test
    public void paymentErrorShowsDialogAndSutraStaysHalf() throws Exception {
        open("9876500012");
        activity.onPaymentError(0, "Payment cancelled");
        assertEquals("Payment failed: Payment cancelled", closeCommonDialog());
        assertEquals(half(full.getExplain_english()), text(R.id.txtSutraExplain));
        // Filtering by this test's number keeps payments from other numbers out of the check.
        assertTrue(server.payments.stream().noneMatch(p -> p.get("mobileno").equals("9876500012")));
    }
}
