package com.welvotor.learn.chinese.listening.speaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import filehost.FileHost;

/** Runs the app as a user would: from the launcher, through its own screens. */
public final class AppRunner {
    private static FileHost host;

    /** Points the app's host names at the replacement host, through Ion's proxy setting. */
    public static void serveHosts() throws IOException {
        if (host == null)
            host = new FileHost(new File("stubs/host"), 0);
        proxyTo(host.getPort());
    }

    public static void proxyTo(int port) {
        Ion.getDefault(RuntimeEnvironment.getApplication()).configure().proxy("127.0.0.1", port);
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Starts MainActivity from the launcher and picks the language in the picker it opens.
     * MediaPlayer gets the sample mp3s' media info (6 s), as a device's media framework would.
     * Frames are drawn without moving the clock, which only the tests move.
     */
    public static MainActivity startWith(Language language) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause();
        pick(follow(home.get(), ChooseLanguageActivity.class), language);
        return home.resume().get();
    }

    public static void pick(ChooseLanguageActivity picker, Language language) {
        ListView lv = picker.findViewById(R.id.lvLanguages);
        int position = language.ordinal();
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /** Starts the activity that `from` asked for, after checking that it is of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return controllerOf(from, type).setup().get();
    }

    public static <T extends Activity> ActivityController<T> controllerOf(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent);
    }

    /** Opens a home category and the lesson at `row` of its list. */
    public static LessonDetailActivity openLesson(MainActivity main, int categoryButton, int row) {
        main.findViewById(categoryButton).performClick();
        ListLessonsActivity list = follow(main, ListLessonsActivity.class);
        ListView lv = list.findViewById(R.id.lvLessons);
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        return follow(list, LessonDetailActivity.class);
    }

    /** The drawable resource that the ImageView `id` in `root` shows. */
    public static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger down and up on the view, dispatched to its window as a real tap is. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Runs the main looper, where Ion's callbacks arrive, until done (at most 10 s). The clock
     * moves too, as Ion's own timers go by it.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
