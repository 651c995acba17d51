package com.welberix.treasurevishnu01;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welberix.treasurevishnu01.dialogs.CommonDialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Shared by the tests and the start. */
public final class TestSupport {
    private static StubServer server;

    /** The stand-in server, started once in-process on a free port, with the settings pointed at it. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(0);
            System.setProperty("api.base.url", server.url() + "api/");
            System.setProperty("sms.base.url", server.url() + "sendsms/");
            System.setProperty("magicjs.url", server.url() + "magic.js");
        }
        return server;
    }

    /** Runs the main looper until the app's background work makes the condition true. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /** The message of the CommonDialog on screen, which is then closed with its OK button. */
    public static String closeCommonDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = dialog.txt_dialog_message.getText().toString();
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        return message;
    }
}
