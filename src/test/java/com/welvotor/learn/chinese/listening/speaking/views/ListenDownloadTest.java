/*
 * Robolectric tests of PlayAudioView, the audio player on a lesson screen, and of its download
 * button. openFirstLesson opens the first basic lesson, stores the player and the sentence rows in
 * fields, and runs the looper briefly so that the stream is prepared. play advances the main
 * looper clock, which also moves ShadowMediaPlayer's playback position and the player's progress
 * ticks. The download tests fetch from a local host and check the saved file, the button icons,
 * the progress bar, and which source the MediaPlayer ends up using.
 */
package com.welvotor.learn.chinese.listening.speaking.views;

import static com.welvotor.learn.chinese.listening.speaking.AppRunner.icon;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.idleUntil;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.openLesson;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.startWith;
import static com.welvotor.learn.chinese.listening.speaking.AppRunner.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welvotor.learn.chinese.listening.speaking.AppRunner;
import com.welvotor.learn.chinese.listening.speaking.LessonDetailActivity;
import com.welvotor.learn.chinese.listening.speaking.MainActivity;
import com.welvotor.learn.chinese.listening.speaking.R;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Listen to a lesson, download its audio from the replacement host. */
@RunWith(RobolectricTestRunner.class)
public class ListenDownloadTest {
    /**
     * The data source the player must hold after opening the first lesson while online with no
     * downloaded file.
     */
    static final String STREAM = "http://audio-host.example/audios/listening_chiness/lesson01.mp3";

    LessonDetailActivity detail;
    PlayAudioView player;
    ViewGroup rows;

    void openFirstLesson() {
        detail = openLesson(startWith(Language.English), R.id.basic, 0);
        player = (PlayAudioView) ((ViewGroup) detail.findViewById(R.id.audioControlWrapper)).getChildAt(0);
        rows = detail.findViewById(R.id.linear_subs);
        // Lets queued preparation work run, so that the player knows the stream's length before
        // the test starts.
        play(10);
    }

    static void play(long millis) {
        // idleFor moves Robolectric's clock forward and runs everything that falls due. Playback
        // position follows this clock, so play(2000) moves the audio about 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    int rowIcon(int row) {
        return icon(rows.getChildAt(row), R.id.imgSentencePlay);
    }

    @Test
    public void playingHighlightsTheCurrentSentenceUntilPaused() {
        openFirstLesson();
        assertEquals(DataSource.toDataSource(STREAM), shadowOf(player.mp).getDataSource());
        // The total length, shown as m:ss.
        assertEquals("0:06", player.songTotalDurationLabel.getText().toString());

        touch(player.btnPlay);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(player, R.id.btnPlay));
        play(2000);
        assertEquals("0:02", player.songCurrentDurationLabel.getText().toString());
        // The bar's progress is a share of the length out of 1000: 2000 ms of 6000 ms gives about
        // 333, with 5 allowed either way.
        assertEquals(333, player.songProgressBar.getProgress(), 5);
        assertFalse(rows.getChildAt(0).isSelected());
        // At 2 s the second sentence is the current one, so only its row is selected.
        assertTrue(rows.getChildAt(1).isSelected());
        // Further ticks inside the same sentence keep its row highlighted.
        play(300);
        assertTrue(rows.getChildAt(1).isSelected());
        assertEquals(R.drawable.ic_pause_sentence, rowIcon(1));

        // Pausing must restore the play icon, clear the row highlight, and put the row's white
        // play icon back.
        touch(player.btnPlay);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player, R.id.btnPlay));
        assertFalse(rows.getChildAt(1).isSelected());
        assertEquals(R.drawable.icon_play_white, rowIcon(1));
    }

    @Test
    public void aRowPlayButtonPlaysItsSentenceAndPausesItWhilePlaying() {
        openFirstLesson();
        View button = rows.getChildAt(3).findViewById(R.id.imgSentencePlay);
        // A row's button seeks to that sentence and plays it. 300 ms later the position is about
        // 4600 ms (±100), so the sentence starts near 4300 ms.
        button.performClick();
        assertTrue(player.isPlaying());
        play(300);
        assertEquals(4600, player.mp.getCurrentPosition(), 100);
        assertTrue(rows.getChildAt(3).isSelected());

        // Pressing the same button while that sentence plays pauses playback and clears the row
        // highlight.
        button.performClick();
        assertFalse(player.isPlaying());
        assertFalse(rows.getChildAt(3).isSelected());
    }

    @Test
    public void aStreamThatFailsToPrepareIsLoadedAgainByTheNextTap() {
        MainActivity main = startWith(Language.English);
        // Installed before the lesson opens, so the player's first prepare uses this media info.
        // The IO error raised next must replace the current-time label with the error text.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, -1));
        detail = openLesson(main, R.id.basic, 0);
        player = (PlayAudioView) ((ViewGroup) detail.findViewById(R.id.audioControlWrapper)).getChildAt(0);
        shadowOf(player.mp).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals("Error while preparing audio!", player.songCurrentDurationLabel.getText().toString());

        // A preparation delay of 0 lets the next prepare finish at once. The tap must load the
        // stream again and start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        touch(player.btnPlay);
        play(10);
        assertTrue(player.isPlaying());
    }

    @Test
    public void draggingTheSeekBarSeeksToItsShareOfTheLength() {
        openFirstLesson();
        player.songProgressBar.setProgress(250);
        // Ending a drag seeks to the bar's share of the length: 250 of 1000 over 6000 ms gives
        // 1500 ms.
        player.onStopTrackingTouch(player.songProgressBar);
        play(100);
        assertEquals(1500, player.mp.getCurrentPosition());
    }

    @Test
    public void downloadSavesTheFileForThePlayerAndTheDialogRedownloadsOrDeletesIt() throws Exception {
        AppRunner.serveHosts();
        openFirstLesson();
        // The download is saved under the helper's file folder, named after the last path segment
        // of the stream.
        File file = new File(TrungstormsixHelper.getFileDir(detail), "lesson01.mp3");
        // The bytes the local host serves, kept for a byte-for-byte comparison.
        byte[] served = Files.readAllBytes(new File("stubs/host/audios/listening_chiness/lesson01.mp3").toPath());

        touch(player.btnDownload);
        // While downloading, the button shows the downloading icon and the progress bar is
        // visible.
        assertEquals(R.drawable.ic_downloading, icon(player, R.id.btnDownload));
        assertEquals(View.VISIBLE, player.downloadProgressBar.getVisibility());
        idleUntil(() -> !player.isDownloading());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        assertEquals(R.drawable.ic_download_complete, icon(player, R.id.btnDownload));
        assertEquals(View.GONE, player.downloadProgressBar.getVisibility());
        // After the download the player switches its source from the stream to the local file.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player.mp).getDataSource());

        // Re-download replaces a damaged file.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // With the file present, the download button opens a dialog. Its positive button downloads
        // again, and play(0) runs the queued click work before the wait.
        touch(player.btnDownload);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play(0);
        idleUntil(() -> !player.isDownloading());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        // The neutral button deletes the file and puts the plain download icon back.
        touch(player.btnDownload);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        play(0);
        assertFalse(file.exists());
        assertEquals(R.drawable.ic_download, icon(player, R.id.btnDownload));
    }

    @Test
    public void offlineWithoutAFileToastsAndWritesNothing() {
        AppRunner.goOffline();
        openFirstLesson();
        // Offline with no saved file, opening the lesson shows the connection toast and leaves the
        // player without a data source.
        String offline = detail.getString(R.string.connect_internet);
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player.mp).getDataSource());

        // Cleared so that the next check can only match a toast raised by the download tap.
        ShadowToast.reset();
        touch(player.btnDownload);
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        assertFalse(player.isDownloading());
        assertFalse(new File(TrungstormsixHelper.getFileDir(detail), "lesson01.mp3").exists());
    }
}
