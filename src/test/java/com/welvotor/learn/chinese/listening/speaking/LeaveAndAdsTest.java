/*
 * Robolectric tests of how the home screen is left and of the ads in the free build. Each test
 * drives MainActivity's rate prompt (helper.rateUsFinish) or its promotion dialog (prm), takes the
 * newest AlertDialog from ShadowAlertDialog, clicks one of its buttons, and checks the next
 * started intent and isFinishing. Promotion tests either fetch from a local HTTP server or run
 * offline. The ad test follows the banner from the home screen into a lesson and back. Preferences
 * written by one activity are read by activities built later in the same test, so the order of
 * steps inside a test matters.
 */
package com.welvotor.learn.chinese.listening.speaking;

import static com.welvotor.learn.chinese.listening.speaking.AppRunner.idleUntil;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.startWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import adstandin.BannerAd;

/** Leave from the home screen, ads in the free build. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAndAdsTest {

    /**
     * Presses a button on the most recently shown dialog, then idles the main looper so that work
     * queued by the click (starting an activity, finishing) has run before the caller asserts. It
     * returns the dialog so that its title can still be checked after the click.
     */
    static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Back on a home screen whose rate prompt is off: never a prompt, always an exit. */
    static void assertBackExits(MainActivity main) {
        // Clears dialogs recorded by earlier steps, so that a leftover prompt can neither satisfy
        // nor break the assertNull below.
        ShadowAlertDialog.reset();
        main.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratePromptOpensTheStoreOrStopsAskingAndCloses() {
        MainActivity main = startWith(Language.English);
        // rateUsFinish shows the rate prompt directly. The positive button must open the store
        // page for this app's own package and close the screen.
        main.helper.rateUsFinish();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());

        // A second activity, built after the first has finished, uses the same preferences. Its
        // neutral button must store dontShowRate as 1. The read uses a default of 0, so 1 proves
        // that the write happened.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.helper.rateUsFinish();
        click(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(1, again.helper.getIntPref("dontShowRate", 0));
        assertTrue(again.isFinishing());
        // Without dontShowRate a quarter of the presses would prompt; with it, none does (offline,
        // so no promotion either).
        AppRunner.goOffline();
        // Twenty fresh activities, each of which must exit on back with no dialog.
        for (int i = 0; i < 20; i++)
            assertBackExits(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void promotionFetchedAtStartOpensTheAppItNamesOrExits() throws Exception {
        // With the hosts served, the start of MainActivity fetches a promotion in the background.
        // PromoteApp.show throws IllegalStateException until it holds a reply with a non-empty
        // package, so idleUntil keeps retrying until show succeeds, and that show leaves the
        // dialog on screen.
        AppRunner.serveHosts();
        MainActivity main = startWith(Language.English);
        idleUntil(() -> {
            try {
                main.prm.show();
                return true;
            } catch (IllegalStateException nothingYet) {
                return false;
            }
        });
        // The dialog's title comes from the reply's name. Open must start the store page for the
        // reply's package.
        AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Learn Chinese by Reading", shadowOf(dialog).getTitle().toString());
        assertEquals("market://details?id=com.example.learn.chinese.reading",
                shadowOf(main).getNextStartedActivity().getDataString());

        // show can be called again on the same PromoteApp. Its Exit button finishes the activity.
        main.prm.show();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPromotionSentWithAnErrorCodeIsNotShownSoBackExits() throws Exception {
        // Set by the server's handler thread once the reply is written. An AtomicBoolean makes the
        // flag visible to the test thread that polls it.
        AtomicBoolean served = new AtomicBoolean();
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"name\": \"Other\", \"package\": \"com.example.other\"}".getBytes();
            // The body is a promotion that PromoteApp.show would accept. Only the 503 status
            // should keep it from being shown.
            exchange.sendResponseHeaders(503, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served.set(true);
        });
        server.start();
        try {
            AppRunner.proxyTo(server.getAddress().getPort());
            MainActivity main = startWith(Language.English);
            idleUntil(served::get);
            // After the reply has gone out, the test keeps running the main looper for 500 ms of
            // wall-clock time, so the app's response handling has had the chance to reach prm
            // before show is tried.
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle();
            try {
                main.prm.show();
                fail("the promotion of an error reply was shown");
            } catch (IllegalStateException nothingToShow) {
                // dontShowRate is set so that the random rate prompt cannot appear, and back must
                // then exit.
                main.helper.setIntPref("dontShowRate", 1);
                assertBackExits(main);
            }
        } finally {
            // stop(0) runs in finally, so the server is shut down even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void offlineStartFetchesNoPromotion() {
        AppRunner.goOffline();
        MainActivity main = startWith(Language.English);
        // With no connection the activity never creates its PromoteApp.
        assertNull(main.prm);
        main.helper.setIntPref("dontShowRate", 1);
        assertBackExits(main);
    }

    @Test
    public void freeBuildShowsTheBannerOnEachScreenAndTheInterstitial() {
        // The banner and interstitial checks below only apply when the build is not the pro one.
        assertFalse(AppConfig.IS_PRO);
        MainActivity main = startWith(Language.English);
        ViewGroup mainBanner = main.findViewById(R.id.banner);
        // The banner is the first child of the screen's R.id.banner container.
        assertTrue(mainBanner.getChildAt(0) instanceof BannerAd);

        LessonDetailActivity detail = AppRunner.openLesson(main, R.id.basic, 0);
        ViewGroup detailBanner = detail.findViewById(R.id.banner);
        assertTrue(detailBanner.getChildAt(0) instanceof BannerAd);
        // Once the lesson screen shows its own banner, the home screen's container is empty.
        assertEquals(0, mainBanner.getChildCount());
        ((App) detail.getApplication()).showInterstitialAd();
        // The interstitial appears as a dialog titled "Ad".
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        detail.finish();
        // Finishing the lesson screen empties its banner container as well.
        assertEquals(0, detailBanner.getChildCount());
    }
}
