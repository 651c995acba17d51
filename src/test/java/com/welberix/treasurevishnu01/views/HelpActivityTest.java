/*
 * Tests the help screen. The chat button must start a view intent for a fixed link. Saving a
 * spinner choice must confirm it in a dialog, store it in preferences, and be preselected when a
 * new help screen is built.
 */
package com.welberix.treasurevishnu01.views;

import static com.welberix.treasurevishnu01.TestSupport.closeCommonDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void whatsappButtonOpensChat() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        activity.findViewById(R.id.btnWhatsapp).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=915550000000", chat.getDataString());
    }

    @Test
    public void savedLanguageIsConfirmedStoredAndPreselected() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinLanguage)).setSelection(1);
        activity.findViewById(R.id.btnSaveLanguage).performClick();
        assertEquals("Language Selected :Hindi", closeCommonDialog());
        assertEquals("Hindi", AppHelper.getLanguageFromPreferences().getLanguage());

        // A second, separately built screen shows that the choice is read back from preferences,
        // not kept in the first instance.
        HelpActivity reopened = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Hindi", ((Spinner) reopened.findViewById(R.id.spinLanguage)).getSelectedItem());
    }
}
