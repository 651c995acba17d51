/*
 * Lets the user choose and save an app language and open a WhatsApp chat for help. onCreate
 * restores the saved choice into the spinner through selectSpinnerItemByValue. The save button
 * stores the chosen spinner text in preferences and shows a confirmation dialog.
 */
package com.welberix.treasurevishnu01.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.welberix.treasurevishnu01.BaseActivity;
import com.welberix.treasurevishnu01.R;
import com.welberix.treasurevishnu01.dialogs.CommonDialog;
import com.welberix.treasurevishnu01.model.Language;
import com.welberix.treasurevishnu01.utils.AppHelper;
import com.welberix.treasurevishnu01.utils.Log;

public class HelpActivity  extends BaseActivity {
    Button btnWhatsapp;
    TextView btnHelp;
    Button btnSaveLanguage;
    /**
     * Static, so every instance shares this one dialog; each onCreate replaces it with a new one
     * bound to the current activity.
     */
    static CommonDialog  commonDialog;
    Spinner spinLanguage;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_help);
        btnWhatsapp = findViewById(R.id.btnWhatsapp);
        btnSaveLanguage = findViewById(R.id.btnSaveLanguage);
        spinLanguage = findViewById(R.id.spinLanguage);
        commonDialog = new CommonDialog(activity);
        Language language = AppHelper.getLanguageFromPreferences();
        // The spinner is preselected only when a saved language exists and its text is not empty;
        // otherwise it keeps its default first item.
        if(language != null && !language.getLanguage().equals("")){
            selectSpinnerItemByValue(spinLanguage, language.language);
        }

        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The send link for a fixed phone number, opened in whichever app handles
                // ACTION_VIEW for it.
                String url = "https://api.whatsapp.com/send?phone=915550000000";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        btnSaveLanguage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Language language  = new Language();
                // The saved value is the selected item's display text, so it must match an adapter
                // entry for selectSpinnerItemByValue to restore it later.
                language.language=spinLanguage.getSelectedItem().toString();
                commonDialog.message="Language Selected :"+language.language;
                commonDialog.header_text="Info";
                commonDialog.dialog_type="error";
                commonDialog.show();
                // Saved after the dialog is shown; the dialog does not block, so the save happens
                // straight away.
                AppHelper.setLanguageInPreferences(language);
            }
        });


    }
    /**
     * Scans the adapter from position 0 and selects the first entry whose trimmed text equals the
     * trimmed value, then stops. For example, an entry "X " matches the value "X". If nothing
     * matches, the current selection is left as it is.
     */
    public static void selectSpinnerItemByValue(Spinner spnr, String value)
    {
        // The cast requires the spinner's adapter to be an ArrayAdapter.
        ArrayAdapter adapter = (ArrayAdapter) spnr.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++)
        {
            Log.d(adapter.getItem(position).toString());
            if(adapter.getItem(position).toString().trim().equals(value.trim()))
            {
                Log.d(value);
                spnr.setSelection(position);
                return;
            }
        }
    }

}
