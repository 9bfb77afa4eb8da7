package com.welvotor.learn.chinese.listening.speaking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does: the real App opens the shipped database, and with no
 * language saved MainActivity opens the language picker.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartOpensThePickerOverTheShippedDatabase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        App app = (App) main.getApplication();
        assertEquals(8, app.getDaoSession().getLessonDao().loadAll().size());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
