/*
 * Drives the real screens under Robolectric. It checks that a picked language is saved by constant
 * name and changes both the flag icon and the translation line in lesson lists. It checks that
 * each home button opens its category with the expected lesson ids, and that the list falls back
 * to a default category when no catId extra is given. It also checks row numbering and time
 * formats.
 */
package com.welvotor.learn.chinese.listening.speaking;

import static com.welvotor.learn.chinese.listening.speaking.AppRunner.follow;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.icon;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.pick;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.startWith;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;
import com.welvotor.learn.chinese.listening.speaking.helper.Utilities;
import com.welvotor.learn.chinese.listening.speaking.views.LessonItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pick the translation language, browse lessons by category. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndBrowseTest {

    /**
     * Builds a fresh row with no recycled view, so the row shows the adapter's current data and
     * language.
     */
    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void pickedLanguageIsSavedAndShownByTheLists() {
        // Built without startWith, so no language is saved yet and MainActivity opens the picker,
        // which follow then checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChooseLanguageActivity picker = follow(main, ChooseLanguageActivity.class);
        ListView languages = picker.findViewById(R.id.lvLanguages);
        // One row per Language constant, matching the forty translation columns of a sentence.
        assertEquals(40, languages.getAdapter().getCount());
        View vi = row(languages, Language.Vietnamese.ordinal());
        assertEquals(picker.getString(R.string.language_vi), text(vi, R.id.textLanguage));
        assertEquals(R.drawable.ic_vi, icon(vi, R.id.iconLanguage));
        pick(picker, Language.Vietnamese);
        assertTrue(picker.isFinishing());
        // The constant's name is stored, not the shown label or the ordinal.
        assertEquals("Vietnamese", TrungstormsixHelper.getStringPref("language", ""));
        // Saved: the next start opens no picker.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());

        main.findViewById(R.id.basic).performClick();
        // controllerOf is used instead of follow so the controller is kept and the list can be
        // paused and resumed around the second pick.
        ActivityController<ListLessonsActivity> lists = AppRunner.controllerOf(main, ListLessonsActivity.class).setup();
        ListLessonsActivity list = lists.get();
        ListView lessons = list.findViewById(R.id.lvLessons);
        // The config button shows the flag of the saved language.
        assertEquals(R.drawable.ic_vi, icon(list.getWindow().getDecorView(), R.id.config));
        assertEquals("Xin chào", text(row(lessons, 0), R.id.tvLessonTitleTrans));

        // config reopens the picker; a language with no translation in the data shows an empty line.
        list.findViewById(R.id.config).performClick();
        // Pause, pick, then resume reproduces leaving the list and coming back, so the same
        // lessons ListView is checked after the list has been resumed.
        lists.pause();
        pick(follow(list, ChooseLanguageActivity.class), Language.Japanese);
        lists.resume();
        assertEquals(R.drawable.ic_ja, icon(list.getWindow().getDecorView(), R.id.config));
        // The row shows an empty string, neither null text nor a fallback to another language,
        // when the title has no translation in the picked language.
        assertEquals("", text(row(lessons, 0), R.id.tvLessonTitleTrans));
    }

    @Test
    public void eachHomeButtonOpensItsCategory() {
        MainActivity main = startWith(Language.English);
        // Each entry holds a button id, the screen title and the lesson ids in list order.
        // Favorites start empty, and All lists lessons 1 to 6 but not 7 or 8, which only Useful
        // Phrases and Learn via Stories show.
        Object[][] expected = {
                {R.id.favorite, "Favorite Lessons", new long[]{}},
                {R.id.basic, "Basic Conversation", new long[]{1, 2}},
                {R.id.elementary, "Elementary Conversation", new long[]{3}},
                {R.id.intermediate, "Intermediate Conversation", new long[]{4}},
                {R.id.advanced, "Advanced Conversation", new long[]{5}},
                {R.id.phrases, "Useful Phrases", new long[]{7}},
                {R.id.all, "All Lessons", new long[]{1, 2, 3, 4, 5, 6}},
                {R.id.songs, "Chinese Songs", new long[]{6}},
                {R.id.stories, "Learn via Stories", new long[]{8}},
        };
        // Each click leaves one started intent that follow takes, so the categories are checked
        // one at a time in this order.
        for (Object[] category : expected) {
            main.findViewById((int) category[0]).performClick();
            ListLessonsActivity list = follow(main, ListLessonsActivity.class);
            assertEquals(category[1], text(list.getWindow().getDecorView(), R.id.title));
            ListView lv = list.findViewById(R.id.lvLessons);
            long[] ids = (long[]) category[2];
            assertEquals(ids.length, lv.getAdapter().getCount());
            for (int i = 0; i < ids.length; i++)
                assertEquals(ids[i], (long) ((Lesson) lv.getAdapter().getItem(i)).getId());
        }

        main.findViewById(R.id.basic).performClick();
        ListLessonsActivity basic = follow(main, ListLessonsActivity.class);
        ListView lv = basic.findViewById(R.id.lvLessons);
        View first = row(lv, 0);
        assertEquals("01. 你好", text(first, R.id.tvLessonTitle));
        assertEquals("Hello", text(first, R.id.tvLessonTitleTrans));
        // Six seconds shown in m:ss form.
        assertEquals("0:06", text(first, R.id.tvTime));
        // The outline heart shows that the lesson is not a favorite yet.
        assertEquals(R.drawable.ic_action_favorite_outline_white, icon(first, R.id.imgFav));
        lv.performItemClick(row(lv, 1), 1, 1);
        Intent open = shadowOf(basic).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), open.getComponent().getClassName());
        // The tapped row's lesson id travels as the long extra lessonId; the -1 default would show
        // that it was missing.
        assertEquals(2L, open.getLongExtra("lessonId", -1));
    }

    @Test
    public void missingCatIdFallsBackToCategoryTwo() {
        startWith(Language.English);
        // Built with no intent extras at all.
        ListLessonsActivity list = Robolectric.buildActivity(ListLessonsActivity.class).setup().get();
        assertEquals("Elementary Conversation", text(list.getWindow().getDecorView(), R.id.title));
        ListView lv = list.findViewById(R.id.lvLessons);
        // Category two holds only lesson 3, the same list that the Elementary button opens.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals(3L, (long) ((Lesson) lv.getAdapter().getItem(0)).getId());
    }

    @Test
    public void rowsAreNumberedFromOneWithTwoDigitsAndTimesShowHours() {
        MainActivity main = startWith(Language.English);
        Lesson lesson = ((App) main.getApplication()).getDaoSession().getLessonDao().load(1L);
        LessonItemView item = new LessonItemView(main);
        // The third argument is the number shown on the row, padded to two digits: 7 becomes "07."
        // and 12 stays "12.".
        item.setLesson(lesson, Language.English, 7);
        assertEquals("07. 你好", text(item, R.id.tvLessonTitle));
        item.setLesson(lesson, Language.English, 12);
        assertEquals("12. 你好", text(item, R.id.tvLessonTitle));

        Utilities utilities = new Utilities();
        assertEquals("1:35", utilities.milliSecondsToTimer(95000));
        // Zero still gives minutes and two-digit seconds.
        assertEquals("0:00", utilities.milliSecondsToTimer(0));
        // 3723 s splits into 3723 / 3600 = 1 hour, 123 / 60 = 2 minutes and 3 seconds, so the form
        // with hours is used.
        assertEquals("1:02:03", utilities.milliSecondsToTimer(3723000));
    }
}
