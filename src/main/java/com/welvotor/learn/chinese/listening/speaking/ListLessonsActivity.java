/*
 * Lists the lessons of one category and opens a lesson's detail screen on tap. The category comes
 * from the "catId" extra, and `getLessons` turns it into a raw DAO query. The result list is
 * shared with `LessonAdapter`, so refreshes replace its contents in place. `onResume` either
 * applies a changed language preference or reloads the list.
 */
package com.welvotor.learn.chinese.listening.speaking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvotor.learn.chinese.listening.speaking.adapters.LessonAdapter;
import com.welvotor.learn.chinese.listening.speaking.entities.DaoSession;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.entities.LessonDao;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;

import java.util.List;

public class ListLessonsActivity extends AppCompatActivity {

    TextView tvTitle;
    ImageView imgConfig;
    ListView lvLessons;

    LessonDao lessonDao;
    DaoSession daoSession;
    App app;
    /**
     * -1 selects favourites, 0 selects lessons with level below 6, and any other value selects
     * lessons whose level equals it.
     */
    int catId = 0;
    List<Lesson> lessons;
    LessonAdapter adapter;

    String lang;
    Language language;

    TrungstormsixHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_lessons);
        tvTitle = findViewById(R.id.title);
        lvLessons = findViewById(R.id.lvLessons);
        imgConfig = findViewById(R.id.config);

        findViewById(R.id.config).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ListLessonsActivity.this, ChooseLanguageActivity.class);
                startActivity(i);
            }
        });

        Intent i = getIntent();
        // Defaults to category 2 when the extra is absent.
        catId = i.getIntExtra("catId", 2);

        app = (App) getApplication();
        daoSession = app.getDaoSession();
        lessonDao = daoSession.getLessonDao();

        setTitle();

        helper = new TrungstormsixHelper(this);
        lang = TrungstormsixHelper.getStringPref("language", Language.Vietnamese.toString());
        language = Language.valueOf(lang);
        imgConfig.setImageResource(language.getIcon());

        // Lessons are loaded before the adapter is built so the adapter gets a non-null list.
        getLessons();
        adapter = new LessonAdapter(lessons, this, language);
        lvLessons.setAdapter(adapter);

        lvLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentPlayer = new Intent( ListLessonsActivity.this, LessonDetailActivity.class);
                // `position` indexes the same list the adapter shows, since the adapter was built
                // on it.
                intentPlayer.putExtra("lessonId", lessons.get(position).getId());
                startActivity(intentPlayer);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        String l = TrungstormsixHelper.getStringPref("language", Language.Vietnamese.toString());

        // When the language changed, only the adapter's language and the icon are updated.
        // Otherwise the lessons are queried again, so a favourite toggled on the detail screen
        // shows on return.
        if(!lang.equals(l)){
            lang = l;
            language = Language.valueOf(lang);
            adapter.changeLanguage(language);
            imgConfig.setImageResource(language.getIcon());
        } else {
            getLessons();
            adapter.changeLanguage(language);
        }

        if(helper.isShowAd())
            app._loadBanner(this, helper);
    }

    private void getLessons(){
        // Clears the session's entity cache so the query returns rows as stored, e.g. a
        // just-updated favourite flag.
        daoSession.clear();
        if(lessons != null)
            lessons.clear();
        List<Lesson> _lessons;
        switch (catId){
            case -1:
                _lessons = lessonDao.queryRaw("where fav = 1 order by 'order' asc");
                break;
            case 0:
                _lessons = lessonDao.queryRaw("where level < 6 order by 'order' asc");
                break;
            default:
                _lessons = lessonDao.queryRaw("where level = " + catId +" order by 'order' asc");
                break;
        }

        // On later calls the old list object is refilled, keeping the adapter's reference valid.
        // On the first call the query result becomes the list.
        if(lessons != null && adapter != null){
            lessons.clear();
            adapter.notifyDataSetChanged();
            lessons.addAll(_lessons);
        } else {
            lessons = _lessons;
        }
    }

    private void setTitle(){
        // Category ids without a case leave the title unchanged.
        switch (catId){
            case -1:
                tvTitle.setText("Favorite Lessons");
                break;
            case 0:
                tvTitle.setText("All Lessons");
                break;
            case 1:
                tvTitle.setText("Basic Conversation");
                break;
            case 2:
                tvTitle.setText("Elementary Conversation");
                break;
            case 3:
                tvTitle.setText("Intermediate Conversation");
                break;
            case 4:
                tvTitle.setText("Advanced Conversation");
                break;
            case 5:
                tvTitle.setText("Chinese Songs");
                break;
            case 6:
                tvTitle.setText("Useful Phrases");
                break;
            case 7:
                tvTitle.setText("Learn via Stories");
                break;
        }
    }

    @Override
    public void finish() {
        // Reloads the banner on every finish, with no ad-setting check.
        app._reloadFaceBanner();
        super.finish();
    }
}
