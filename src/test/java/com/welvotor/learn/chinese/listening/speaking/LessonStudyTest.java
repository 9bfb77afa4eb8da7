/*
 * Robolectric tests of the lesson screen. Each sentence is a row in R.id.linear_subs that holds a
 * FlexboxLayout of word views (the character in tvWord, its reading in tvPhone), a translation
 * line, and a play button whose side reflects the speaker. The static helpers find the rows and
 * word boxes and check the display state on every word. The tests cover the three display toggles,
 * favourites, dictionary lookup from a word, and the brace syntax parsed by getPhonetic. Display
 * settings and favourites outlast the activity that set them, which is checked by opening another
 * lesson or the favourites list.
 */
package com.welvotor.learn.chinese.listening.speaking;

import static com.welvotor.learn.chinese.listening.speaking.AppRunner.follow;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.icon;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.openLesson;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.startWith;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.views.PhoneticView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Study a lesson, favourite it, look up a word. */
@RunWith(RobolectricTestRunner.class)
public class LessonStudyTest {

    static ViewGroup rows(LessonDetailActivity detail) {
        return detail.findViewById(R.id.linear_subs);
    }

    static FlexboxLayout phonetics(View row) {
        return row.findViewById(R.id.flPhonetic);
    }

    /** 1 for item_sentence1 (play button on the left), 2 for item_sentence2. */
    static int layoutOf(View row) {
        // getRule returns 0 when a rule is not set. A non-zero ALIGN_PARENT_LEFT therefore means
        // the play button sits on the left (layout 1); anything else is taken as layout 2.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.findViewById(R.id.imgSentencePlay).getLayoutParams();
        return params.getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0 ? 1 : 2;
    }

    /**
     * Checks every row's translation visibility, and each word's reading visibility and blur. A
     * word counts as blurred when its text paint carries a MaskFilter. A lesson with no rows, or a
     * row with no words, passes without checking anything.
     */
    static void assertEveryWord(LessonDetailActivity detail, int phoneVisibility, boolean blurred, int translateVisibility) {
        ViewGroup rows = rows(detail);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertEquals(translateVisibility, row.findViewById(R.id.tvTranslate).getVisibility());
            FlexboxLayout words = phonetics(row);
            for (int j = 0; j < words.getChildCount(); j++) {
                View word = words.getChildAt(j);
                assertEquals(phoneVisibility, word.findViewById(R.id.tvPhone).getVisibility());
                assertEquals(blurred, ((TextView) word.findViewById(R.id.tvWord)).getPaint().getMaskFilter() != null);
            }
        }
    }

    @Test
    public void lessonShowsItsSentencesWithTheReadingOverEachWord() {
        LessonDetailActivity detail = openLesson(startWith(Language.Vietnamese), R.id.basic, 0);
        assertEquals("你好", text(detail.getWindow().getDecorView(), R.id.title));
        ViewGroup rows = rows(detail);
        // The first basic lesson has four sentences, one row each.
        assertEquals(4, rows.getChildCount());
        // Speakers A, A, B, A.
        int[] layouts = {1, 1, 2, 1};
        for (int i = 0; i < 4; i++)
            assertEquals(layouts[i], layoutOf(rows.getChildAt(i)));

        FlexboxLayout first = phonetics(rows.getChildAt(0));
        // "你好！" gives three word views: one per character plus one for the full-width exclamation
        // mark, whose view is the third.
        assertEquals(3, first.getChildCount());
        assertEquals("你", text(first.getChildAt(0), R.id.tvWord));
        assertEquals("nǐ", text(first.getChildAt(0), R.id.tvPhone));
        assertEquals("！", text(first.getChildAt(2), R.id.tvWord));
        assertEquals("Xin chào!", text(rows.getChildAt(0), R.id.tvTranslate));
        // Default display: words shown, pinyin and translation hidden.
        assertEveryWord(detail, View.GONE, false, View.GONE);
    }

    @Test
    public void displayTogglesActOnEveryRowAndCarryToTheNextLesson() {
        MainActivity main = startWith(Language.Vietnamese);
        LessonDetailActivity detail = openLesson(main, R.id.basic, 0);
        // Each button flips one setting. After all three, readings are shown, words are blurred,
        // and translations are shown.
        detail.findViewById(R.id.imgShowPhonetic).performClick();
        detail.findViewById(R.id.imgShowSub).performClick();
        detail.findViewById(R.id.imgShowTranslate).performClick();
        assertEveryWord(detail, View.VISIBLE, true, View.VISIBLE);
        detail.finish();

        // The settings are stored, so a different lesson opened afterwards from the same main
        // screen starts with all three still on.
        LessonDetailActivity next = openLesson(main, R.id.elementary, 0);
        assertEveryWord(next, View.VISIBLE, true, View.VISIBLE);
        // A second press on imgShowSub removes the blur again and leaves the other two settings as
        // they were.
        next.findViewById(R.id.imgShowSub).performClick();
        assertEveryWord(next, View.VISIBLE, false, View.VISIBLE);
    }

    @Test
    public void favouriteIsStoredAndListedUntilToggledOff() {
        MainActivity main = startWith(Language.English);
        LessonDetailActivity detail = openLesson(main, R.id.basic, 1);
        // Marks the second basic lesson as a favourite. The button's icon must switch to the
        // filled circle at once.
        detail.findViewById(R.id.imgFav).performClick();
        assertEquals(R.drawable.icon_fav_circle, icon(detail.getWindow().getDecorView(), R.id.imgFav));
        detail.finish();

        main.findViewById(R.id.favorite).performClick();
        // controllerOf builds the activity started by the favourite button. The list must hold
        // only the lesson marked above, with its numbered title and a favourite icon.
        ActivityController<ListLessonsActivity> list = AppRunner.controllerOf(main, ListLessonsActivity.class).setup();
        ListLessonsActivity favourites = list.get();
        ListView lv = favourites.findViewById(R.id.lvLessons);
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("01. 谢谢", text(row, R.id.tvLessonTitle));
        assertEquals(R.drawable.ic_action_favorite_white, icon(row, R.id.imgFav));

        // The list is paused while the lesson opened from it is in front, as it would be under a
        // new activity. Unmarking the lesson there and resuming the list must reload it, which
        // leaves it empty.
        lv.performItemClick(row, 0, 0);
        list.pause();
        LessonDetailActivity again = follow(favourites, LessonDetailActivity.class);
        again.findViewById(R.id.imgFav).performClick();
        again.finish();
        list.resume();
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void tappingAWordOpensTheDictionaryForIt() {
        LessonDetailActivity detail = openLesson(startWith(Language.English), R.id.basic, 0);
        // The fourth word view of the second sentence. Tapping its word view passes the word to
        // the dictionary, which shows a dialog titled with it.
        PhoneticView word = (PhoneticView) phonetics(rows(detail).getChildAt(1)).getChildAt(3);
        word.getWordView().performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("名字", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void pinyinGroupsSingleCharactersAndAnUnclosedBrace() {
        LessonDetailActivity detail = openLesson(startWith(Language.English), R.id.basic, 0);
        FlexboxLayout box = new FlexboxLayout(detail);
        // "{reading|word}" gives one view holding the word and its reading. A bare character gives
        // a view whose reading is the character itself. A trailing "{hǎo" with no closing brace
        // adds no view. Traced: 什么/shén me, then 好/好, so two children.
        detail.getPhonetic(box, "{shén me|什么}好{hǎo");
        assertEquals(2, box.getChildCount());
        assertEquals("什么", text(box.getChildAt(0), R.id.tvWord));
        assertEquals("shén me", text(box.getChildAt(0), R.id.tvPhone));
        assertEquals("好", text(box.getChildAt(1), R.id.tvWord));
        assertEquals("好", text(box.getChildAt(1), R.id.tvPhone));
    }

    @Test
    public void translationsOfTwoCharactersOrLessStayHidden() {
        LessonDetailActivity detail = openLesson(startWith(Language.English), R.id.basic, 1);
        ViewGroup rows = rows(detail);
        // Translations longer than two characters are written into the row; shorter ones are not.
        assertEquals("Thank you!", text(rows.getChildAt(0), R.id.tvTranslate));
        // "OK" has only 2 characters: the layout's own (empty) text stays.
        assertEquals("", text(rows.getChildAt(2), R.id.tvTranslate));
    }
}
