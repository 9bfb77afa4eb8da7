/*
 * Home screen: it preloads an interstitial ad, opens `ChooseLanguageActivity` when no language
 * preference exists, and fetches promotion data when online and not pro. Category buttons start
 * `ListLessonsActivity` with the category id from `Cats`. Back presses pick at random between a
 * rating prompt, a promotion screen and a normal exit.
 */
package com.welvotor.learn.chinese.listening.speaking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.welvotor.dictionarylibrary.PromoteApp;
import com.welvotor.learn.chinese.listening.speaking.entities.Cats;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    PromoteApp prm;
    App app;
    String TAG = "Encypt";

    TrungstormsixHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        app = (App) getApplication();
        app.loadInterstitialAd();
        helper = new TrungstormsixHelper(this);
        String lang = TrungstormsixHelper.getStringPref("language", "");
        // `getStringPref` returns the given default "" when no language has been stored, which
        // sends the user to pick one.
        if(lang.equals(""))
            this.startActivity(new Intent(this, ChooseLanguageActivity.class));

        /* Get promote app */
        if (helper.isInternetConnected()) {
            if (!AppConfig.IS_PRO) {
                prm = new PromoteApp(this);
                _getPromoteApp();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(helper.isShowAd())
            app._loadBanner(this, helper);
    }

    public void openLessons(View v){
        Intent intent = new Intent( this, ListLessonsActivity.class);
        // Each button id maps to a `Cats` id. An unmatched id puts no extra, so
        // `ListLessonsActivity` uses its default category.
        switch (v.getId()){
            case R.id.favorite:
                intent.putExtra("catId", Cats.Favorite.getId());
                break;
            case R.id.basic:
                intent.putExtra("catId", Cats.Basic.getId());
                break;
            case R.id.elementary:
                intent.putExtra("catId", Cats.Elementary.getId());
                break;
            case R.id.intermediate:
                intent.putExtra("catId", Cats.Intermediate.getId());
                break;
            case R.id.advanced:
                intent.putExtra("catId", Cats.Advanced.getId());
                break;
            case R.id.phrases:
                intent.putExtra("catId", Cats.Phrase.getId());
                break;
            case R.id.all:
                intent.putExtra("catId", Cats.All.getId());
                break;
            case R.id.songs:
                intent.putExtra("catId", Cats.Song.getId());
                break;
            case R.id.stories:
                intent.putExtra("catId", Cats.Story.getId());
                break;
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Random rand = new Random();
        int val = rand.nextInt(100);
        // `nextInt(100)` gives 0 to 99, so values 0 to 24 (25 of 100) show the rating prompt
        // unless "dontShowRate" is 1.
        if(val < 25 && helper.getIntPref("dontShowRate", 0) != 1){
            helper.rateUsFinish();
        } else {
            if (helper.isShowPopup()) {
                int va = rand.nextInt(100);
                // With popups on, values 0 to 39 exit normally; the rest try the promotion screen.
                if (va < 40)
                    super.onBackPressed();
                else {
                    if (prm != null) {
                        // Any exception from showing the promotion falls back to a normal exit.
                        try {
                            prm.show();
                        } catch (Exception e) {
                            super.onBackPressed();
                        }
                    } else
                        super.onBackPressed();
                }
            } else {
                if (prm != null) {
                    try {
                        prm.show();
                    } catch (Exception e) {
                        super.onBackPressed();
                    }
                } else
                    super.onBackPressed();
            }
        }
    }

    /* Get and show promote app */
    private void _getPromoteApp() {
        // The promotion object is initialised with an empty value first. It is initialised again
        // with the response body only when a response arrives with HTTP code 200.
        prm.init("");
        Ion.with(this).load("http://promote.example/promote/v1?package=" + getPackageName())
                .asString()
                .withResponse()
                .setCallback(new FutureCallback<Response<String>>() {
                    @Override
                    public void onCompleted(Exception e, Response<String> result) {
                        if (result != null && result.getHeaders().code() == 200) {
                            prm.init(result.getResult());
                        }
                    }
                });
    }
}
