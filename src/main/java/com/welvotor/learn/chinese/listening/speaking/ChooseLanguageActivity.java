/*
 * Shows the language picker and returns to the screen that opened it once a row is tapped. The
 * list is built from Language.values(), so a row's position equals its constant's ordinal, and the
 * click handler relies on that to map a tap back to the constant.
 */
package com.welvotor.learn.chinese.listening.speaking;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvotor.learn.chinese.listening.speaking.adapters.ChooseLanguageAdapter;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists every Language. A tap saves that constant's name under "language" and closes the picker.
 */
public class ChooseLanguageActivity extends AppCompatActivity {

    TrungstormsixHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        // Making the helper also sets the shared preferences used by the static setStringPref call
        // in the tap handler.
        helper = new TrungstormsixHelper(this);
        final ArrayList<Language> languages = new ArrayList<>(Arrays.asList(Language.values()));
        ListView lvLanguages = findViewById(R.id.lvLanguages);
        lvLanguages.setAdapter(new ChooseLanguageAdapter(languages, this));
        lvLanguages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The constant's name, for example "Vietnamese", is stored rather than its ordinal
                // or its shown label.
                TrungstormsixHelper.setStringPref("language", languages.get(position).name());
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is moved here on every resume, since another screen may have taken it while
        // this one was in the background.
        if(helper.isShowAd())
            ((App) getApplication())._loadBanner(this, helper);
    }
}
