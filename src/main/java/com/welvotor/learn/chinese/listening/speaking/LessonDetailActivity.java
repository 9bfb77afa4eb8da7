/*
 * Shows one lesson as a scrolling list of sentence rows that follow audio playback. The lesson
 * comes from the DAO by the "lessonId" extra. `_addSubs` inflates one row per sentence in order,
 * so child i of `_subLayout` always stands for sentence i. `PlayAudioView` progress callbacks then
 * select the row whose time span contains the progress and scroll it into view. `_previousSub` and
 * `_pausingSub` are shared by those callbacks and the per-row play buttons, and the phonetic,
 * subtitle and translation toggles are saved to preferences and re-applied to every row.
 */
package com.welvotor.learn.chinese.listening.speaking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;
import com.welvotor.dictionarylibrary.TranslateWordListenner;
import com.welvotor.learn.chinese.listening.speaking.entities.DaoSession;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.entities.LessonDao;
import com.welvotor.learn.chinese.listening.speaking.entities.Sentence;
import com.welvotor.learn.chinese.listening.speaking.helper.Encryption;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;
import com.welvotor.learn.chinese.listening.speaking.views.PhoneticView;
import com.welvotor.learn.chinese.listening.speaking.views.PlayAudioView;
import com.welvotor.learn.chinese.listening.speaking.views.SubPlayerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LessonDetailActivity extends AppCompatActivity implements TranslateWordListenner{

    TrungstormsixHelper helper;
    PlayAudioView playAudioView;

    LessonDao lessonDao;
    DaoSession daoSession;
    Lesson lesson;
    App app;
    List<Sentence> sentences;
    String lang;
    Language language;
    Long lessonId;

    private boolean showPhonetic = false;
    private boolean showTranslate = false;
    private boolean showSub = true;
    /**
     * Count of rows built by `_addSubs`, equal to the sentence count.
     */
    private int _sub_length = 0;
    /**
     * Index of the row whose play button paused playback, or -1 when none is pending.
     */
    private int _pausingSub = -1;
    /**
     * Height of the visible subtitle area, used to decide when the highlighted row has left the
     * viewport; 250 when measuring fails.
     */
    private int _subViewHeight = 0;
    /**
     * Index of the currently highlighted row, or -1 before any row has been highlighted.
     */
    private int _previousSub = -1;
    /**
     * Speaking character of the last row built, compared against each sentence to switch row
     * layouts.
     */
    private String prevChar = "";

    TextView tvTitle;
    ImageView imgFav;

    private LinearLayout _subLayout ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);
        tvTitle = findViewById(R.id.title);
        helper = new TrungstormsixHelper(this);
        app = (App) getApplication();
        daoSession = app.getDaoSession();
        lessonDao = daoSession.getLessonDao();
        // Falls back to lesson id 2 when the extra is absent.
        lessonId = getIntent().getLongExtra("lessonId", 2);
        lang = TrungstormsixHelper.getStringPref("language", Language.Vietnamese.toString());
        // `valueOf` throws `IllegalArgumentException` if the stored string is not a `Language`
        // constant name.
        language = Language.valueOf(lang);
        lesson = lessonDao.load(lessonId);
        sentences = lesson.getSentences();
        setTitle();

        playAudioView = new PlayAudioView(this);
        playAudioView._init(helper, lesson);
        LinearLayout llPlayAudioWrapper = findViewById(R.id.audioControlWrapper);
        llPlayAudioWrapper.removeAllViews();
        llPlayAudioWrapper.addView(playAudioView);

        // The toggles must be read before `_addSubs`, because row building and `getPhonetic` use
        // them for the initial visibility of each row.
        showPhonetic = helper.getBooleanPref("showPhonetic", false);
        showTranslate = helper.getBooleanPref("showTranslate", false);
        showSub = helper.getBooleanPref("showSub", true);

        imgFav = findViewById(R.id.imgFav);

        if(lesson.getFav()){
            imgFav.setImageResource(R.drawable.icon_fav_circle);
        }else{
            imgFav.setImageResource(R.drawable.icon_fav_circle_outline);
        }

        // Rows must exist before the listener below fires, since every callback reads children of
        // `_subLayout` by index.
        _addSubs();

        playAudioView.setOnSubPlayerListener(new SubPlayerListener() {
            @Override
            public void onDurationChange(int progress) {
                // Each progress tick scans every sentence, so the work grows with the sentence
                // count.
                int size = sentences.size();
                for (int i =0; i< size; i++) {

                    try {
                        int fh = findViewById(R.id.sentenceWrapper).getHeight();
                        int stop = findViewById(R.id.scrv_subs_wrap).getTop();
                        // Visible area = wrapper height minus scroll view top minus bottom
                        // controller height minus 30, e.g. 1200 - 200 - 150 - 30 = 820.
                        _subViewHeight = fh - stop - findViewById(R.id.bottomController).getHeight() - 30;
                    }catch (Exception e){
                        _subViewHeight = 250;
                    }


                    try {
                        // Sentence times are scaled by 100 before comparing with progress, e.g.
                        // start 12 and end 35 match progress strictly between 1200 and 3500. A
                        // progress exactly on a boundary matches no row.
                        if (sentences.get(i).getStart()*100 < progress && sentences.get(i).getEnd()*100 > progress) {
                            // Only a change of row deselects the old row and may scroll; staying
                            // on the same row takes the else branch.
                            if(_previousSub != i){
                                // remove
                                if(_previousSub != -1) {
                                    RelativeLayout pitem = (RelativeLayout) _subLayout.getChildAt(_previousSub);
                                    pitem.setSelected(false);
                                    ImageView imgPlay = pitem.findViewById(R.id.imgSentencePlay);
                                    imgPlay.setImageResource(R.drawable.icon_play_white);
                                }
                                ScrollView scrollView = findViewById(R.id.scrv_subs_wrap);

                                RelativeLayout itemStart = (RelativeLayout) _subLayout.getChildAt(i);
                                itemStart.setSelected(true);

                                // The scroll test needs the next row's position, so reaching the
                                // last row never scrolls.
                                int ii = i+1;
                                if(ii < size){
                                    RelativeLayout itemEnd = (RelativeLayout) _subLayout.getChildAt(ii);

                                    Log.v("height", "height: " + itemStart.getTop() + " scroll: " + scrollView.getScrollY() + " bottom: " + (scrollView.getScrollY() + _subViewHeight));

                                    // Scrolls when the current row starts above the viewport or
                                    // the next row starts below it, e.g. scrollY 400, height 820,
                                    // next top 1300 > 1220 puts the current row at the top.
                                    if(itemStart.getTop() < scrollView.getScrollY() || itemEnd.getTop() > (scrollView.getScrollY() + _subViewHeight)){
                                        scrollView.scrollTo(0, itemStart.getTop());
                                    }
                                }

                                ImageView imgPlay = itemStart.findViewById(R.id.imgSentencePlay);
                                imgPlay.setImageResource(R.drawable.ic_pause_sentence);
                                _previousSub = i;
                            }else{
                                // Same row as before: selection and pause icon are restored, which
                                // undoes a clear made by `onPause` or `onComplete` once playback
                                // moves on.
                                if(_previousSub != -1) {
                                    RelativeLayout pitem = (RelativeLayout) _subLayout.getChildAt(_previousSub);
                                    pitem.setSelected(true);
                                    ImageView imgPlay = pitem.findViewById(R.id.imgSentencePlay);
                                    imgPlay.setImageResource(R.drawable.ic_pause_sentence);
                                }
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        helper.toast(e.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                // Clears the highlight but keeps `_previousSub`, so the next tick on the same row
                // can re-select it.
                if(_previousSub != -1) {
                    RelativeLayout pitem = (RelativeLayout) _subLayout.getChildAt(_previousSub);
                    pitem.setSelected(false);
                    ImageView imgPlay = pitem.findViewById(R.id.imgSentencePlay);
                    imgPlay.setImageResource(R.drawable.icon_play_white);
                }
            }

            @Override
            public void onPause() {
                if(_previousSub != -1) {
                    RelativeLayout pitem = (RelativeLayout) _subLayout.getChildAt(_previousSub);
                    pitem.setSelected(false);
                    ImageView imgPlay = pitem.findViewById(R.id.imgSentencePlay);
                    imgPlay.setImageResource(R.drawable.icon_play_white);
                }
            }
        });

        if(helper.isShowAd())
            app._loadBanner(this, helper);

        /* show ad */
        if(helper.isShowPopup()) {
            Random rand = new Random();
            int val = rand.nextInt(100);
            if (val < 35)
                app.showInterstitialAd();
        }
    }

    /**
     * Click handler shared by the toggle icons. Each toggle flips its flag and saves it, then the
     * flags are re-applied to all rows. The favourite case writes the lesson and returns before
     * that re-apply.
     */
    public void changeDisplay(View view){

        switch (view.getId()){
            case R.id.imgShowPhonetic:
                showPhonetic = !showPhonetic;
                helper.setBooleanPref("showPhonetic", showPhonetic);
                break;
            case R.id.imgShowSub:
                showSub = !showSub;
                helper.setBooleanPref("showSub", showSub);
                break;
            case R.id.imgShowTranslate:
                showTranslate = !showTranslate;
                helper.setBooleanPref("showTranslate", showTranslate);
                break;
            case R.id.imgFav:
                // The flipped favourite flag is persisted at once through `lessonDao.update`.
                lesson.setFav(!lesson.getFav());
                lessonDao.update(lesson);

                if(lesson.getFav()){
                    imgFav.setImageResource(R.drawable.icon_fav_circle);
                }else{
                    imgFav.setImageResource(R.drawable.icon_fav_circle_outline);
                }
                return;
        }

        showHideSentence();


    }

    private void setTitle(){
        // Lesson titles are stored encrypted and decrypted for display.
        tvTitle.setText(Encryption.Companion.decryptDefault(lesson.getTitle()));
    }

    /**
     * Walks rows by sentence index, so it must run only after `_addSubs` has built them.
     */
    private void showHideSentence(){
        int size = sentences.size();

        for (int i =0; i< size; i++) {
            RelativeLayout item = (RelativeLayout) _subLayout.getChildAt(i);
            if(showTranslate)
                item.findViewById(R.id.tvTranslate).setVisibility(View.VISIBLE);
            else
                item.findViewById(R.id.tvTranslate).setVisibility(View.GONE);

            FlexboxLayout layoutPhonetic = item.findViewById(R.id.flPhonetic);
            int count = layoutPhonetic.getChildCount();

            for(int j = 0; j< count; j++){
                // Phonetic visibility follows `showPhonetic` and word visibility follows
                // `showSub`, the same rules `getPhonetic` applies to new views.
                PhoneticView v = (PhoneticView) layoutPhonetic.getChildAt(j);

                // hide/show phonetic
                if(showPhonetic)
                    v.showPhone();
                else
                    v.hidePhone();

                // hide/show sub
                if(!showSub)
                    v.hideWord();
                else
                    v.showWord();
            }

        }
    }

    /**
     * Builds one row per sentence. The height measured here is only a starting value, since
     * onDurationChange recomputes it on each tick.
     */
    private void _addSubs(){
        // Other methods and the player listener read rows from this field, so it is assigned
        // before any row is added.
        _subLayout = findViewById(R.id.linear_subs);

        try {
            int fh = findViewById(R.id.sentenceWrapper).getHeight();
            int stop = findViewById(R.id.scrv_subs_wrap).getTop();
            _subViewHeight = fh -stop - findViewById(R.id.bottomController).getHeight();
            Log.v("heigh", " _subViewHeight: " + _subViewHeight + " fh:" + fh +" scrt:" + stop + " btctr:" + findViewById(R.id.bottomController).getHeight());
        }catch (Exception e){
            _subViewHeight = 250;
        }
        LayoutInflater linflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        _sub_length = sentences.size();
        // Starts at -1 so the first sentence raises it to 0 and gets `item_sentence1`; characters
        // A, A, B, A give styles 0, 0, 1, 2 and layouts 1, 1, 2, 1.
        int style = -1;
        for(int i = 0; i < _sub_length; i++) {
            final int subIndex = i;
            Sentence item = sentences.get(i);
            // alternate the item style whenever the speaking character changes
            if(!prevChar.equals(item.getCharacter())){
                prevChar = item.getCharacter();
                style ++;
            }

            View view = linflater.inflate(style%2 == 0 ? R.layout.item_sentence1 : R.layout.item_sentence2, _subLayout,false);
            // Playback for a row starts one time unit before the sentence, clamped at zero: start
            // 12 gives 1100, start 0 gives 0.
            final int startMillis = Math.max(0, (item.getStart() - 1)) * 100;

            TextView tvTranslate = view.findViewById(R.id.tvTranslate);
            // A translation of two characters or fewer is not set, leaving the layout's own text.
            if(language.getTranslate(item) != null && language.getTranslate(item).length() > 2) {
                tvTranslate.setText(Encryption.Companion.decryptDefault(language.getTranslate(item)));
            }

            FlexboxLayout flexboxLayout = view.findViewById(R.id.flPhonetic);
            getPhonetic(flexboxLayout, Encryption.Companion.decryptDefault(item.getPinyin()));

            if(showTranslate){
                tvTranslate.setVisibility(View.VISIBLE);
            }else{
                tvTranslate.setVisibility(View.GONE);
            }

            ImageView _img_sentence_play = view.findViewById(R.id.imgSentencePlay);

            // Rows are added in sentence order, keeping child index equal to sentence index for
            // the player callbacks.
            _subLayout.addView(view);

            _img_sentence_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // play sub
                    RelativeLayout pitem = (RelativeLayout) view.getParent();
                    Log.v("selected", "selected" + pitem.isSelected());
                    if(playAudioView == null){
                        return;
                    }
                    // Tapping a row that is not selected first seeks to that row's start, whether
                    // or not audio is playing.
                    if (pitem != null && !pitem.isSelected() && playAudioView != null) {
                        playAudioView.seekTo(startMillis);
                    }
                    // play if stopped, pause the selected sentence if playing
                    if (!playAudioView.isPlaying()) {
                        _previousSub = subIndex;
                        playAudioView.play(startMillis);
                        if (_pausingSub != -1) {
                            RelativeLayout pause = (RelativeLayout) _subLayout.getChildAt(_pausingSub);
                            pause.setSelected(false);
                            _pausingSub = -1;
                        }
                        pitem.setSelected(true);

                    } else if (pitem.isSelected()) {
                        playAudioView.pauseMp3();

                        _pausingSub = _previousSub;
                    }
                }
            });
        }
    }

    /**
     * Splits the decrypted pinyin into entries: "{a|b}" groups are one entry and every other
     * character is its own entry, so "{ni3|你}。" gives "ni3|你" and "。". Text after an unclosed "{"
     * is dropped, because only "}" adds the pending group. Each entry becomes a `PhoneticView`
     * appended to the given flexbox.
     */
    public void getPhonetic(FlexboxLayout flexboxLayout, String pinyin){
        String word = "";
        boolean getW = false;

        // "{phonetic|word}" groups form one entry, any other character is an entry of its own
        List<String> words = new ArrayList<String>();
        for(int i = 0; i < pinyin.length(); i++){
            if(pinyin.charAt(i) == '{'){
                getW = true;
            }else if(pinyin.charAt(i) == '}'){
                getW = false;
                words.add(word);
                word = "";
            }else if(getW){
                word += pinyin.charAt(i);
            }else{
                words.add(String.valueOf(pinyin.charAt(i)));
            }
        }



        StringBuilder fullWord = new StringBuilder();

        for(int i =0; i < words.size(); i++){
            PhoneticView p = new PhoneticView(this);
            String t = words.get(i);
            int flag = t.indexOf("|");
            // For a grouped entry the part after "|" is passed first and the part before it
            // second; an entry without "|" passes the same text twice.
            if(flag >= 0){
                fullWord.append(t.substring(flag + 1, t.length()));
                p.setText(t.substring(flag + 1, t.length()), t.substring(0, flag));
            }else{
                p.setText(t, t);
            }

            // hide/show phonetic
            if(showPhonetic)
                p.showPhone();
            else
                p.hidePhone();

            // hide/show sub
            if(!showSub)
                p.hideWord();
            else
                p.showWord();

            // Tapping a word looks up the text shown in its word view.
            p.getWordView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    translateWord(((TextView) view).getText().toString());
                }
            });

            flexboxLayout.addView(p);
        }
    }

    @Override
    public void translateWord(String word){
        // A new dictionary dialog is created for each lookup.
        DictionaryDialogGlobe dictionaryDialog = new DictionaryDialogGlobe(this);
        dictionaryDialog.translate(word);
    }

    @Override
    public void finish() {
        // Reloads the shared banner on the way out when ads are enabled.
        if(helper.isShowAd())
            app._reloadFaceBanner();
        super.finish();
    }
}
