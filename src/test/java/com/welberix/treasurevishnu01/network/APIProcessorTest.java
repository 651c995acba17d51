/*
 * Runs each APIProcessor call against the local StubServer in a fixed order, so later steps see
 * state that earlier ones created: a registration, a payment that turns the paid check true, a
 * player stored under today's date, and a token the server keeps. Two more tests cover an answer
 * with status false and a non-200 answer.
 */
package com.welberix.treasurevishnu01.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welberix.treasurevishnu01.TestSupport;
import com.welberix.treasurevishnu01.model.Payment;
import com.welberix.treasurevishnu01.model.Sutra;
import com.welberix.treasurevishnu01.model.UserModel;
import com.welberix.treasurevishnu01.model.Winner;
import com.welberix.treasurevishnu01.utils.ReturnBool;
import com.welberix.treasurevishnu01.utils.ReturnClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class APIProcessorTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    /**
     * Builds a 30-day payment for the given number, from today to today plus 30 days.
     */
    private static Payment payment(String mobile) {
        Payment payment = new Payment();
        payment.setMobileno(mobile);
        payment.setPayment_days(30);
        payment.setFrom_date(LocalDate.now().toString());
        payment.setTo_date(LocalDate.now().plusDays(30).toString());
        return payment;
    }

    @Test
    public void eachCallSucceedsAgainstTheBackend() throws Exception {
        UserModel user = new UserModel();
        user.setMobile_number("9876500020");
        ReturnBool registered = APIProcessor.sendRegister(user);
        assertTrue(registered.getStatus());
        assertEquals("Registered", registered.getMessage());

        // Before any payment the check answers "Not paid"; the same number reads "Paid" right
        // after sendPayment.
        assertEquals("Not paid", APIProcessor.checkPayment("9876500020").getMessage());
        assertEquals("Success", APIProcessor.sendPayment(payment("9876500020")).getMessage());
        ReturnBool paid = APIProcessor.checkPayment("9876500020");
        assertTrue(paid.getStatus());
        assertEquals("Paid", paid.getMessage());

        assertTrue(APIProcessor.sendPlayer(payment("9876500020")).getStatus());
        ReturnClass<Winner> winner = APIProcessor.getTodayWinner();
        assertTrue(winner.getStatus());
        // The winner's number must be one of the players the server recorded for today.
        assertTrue(server.players.get(LocalDate.now()).contains(winner.getValue().winner_mobileno));

        Sutra full = APIProcessor.getTodaySutra().getValue();
        Sutra half = APIProcessor.getTodaySutraHalf().getValue();
        assertEquals(full.getSutra_name(), half.getSutra_name());
        // The half sutra keeps the name and the first half of the Tamil explanation by integer
        // division, so a 41-character text keeps its first 20 characters.
        assertEquals(full.getExplain_tamil().substring(0, full.getExplain_tamil().length() / 2), half.getExplain_tamil());

        String token = APIProcessor.getToken("A1", "1.00", "9");
        assertEquals(server.tokens.get("A1"), token);
        // A second request with the same arguments returns the same token.
        assertEquals(token, APIProcessor.getToken("A1", "1.00", "9"));
    }

    @Test
    public void statusFalseKeepsTheServersMessage() throws Exception {
        // A user with no mobile number gets status false, and the server's reason is passed
        // through as the message.
        ReturnBool result = APIProcessor.sendRegister(new UserModel());
        assertFalse(result.getStatus());
        assertEquals("mobile_number is required", result.getMessage());
    }

    @Test
    public void non200AnswerLeavesResultUnset() throws Exception {
        // Registers a handler for /api/getsutra that answers 503 with no body; it is removed in
        // finally so the other tests keep the normal answer.
        server.server.createContext("/api/getsutra", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        try {
            ReturnClass<Sutra> result = APIProcessor.getTodaySutra();
            assertFalse(result.getStatus());
            // A non-200 answer leaves the result as constructed: status false, empty message and
            // no value.
            assertEquals("", result.getMessage());
            assertNull(result.getValue());
        } finally {
            server.server.removeContext("/api/getsutra");
        }
    }
}
