/*
 * Embeds an audio player for one lesson. _init decodes the lesson's mp3 name, then _initAudio
 * wires up the play and download buttons, seek bar and labels, and starts loading the local copy
 * or the network stream into a MediaPlayer. Load state lives in isPrepared (0 not loaded, 1
 * preparing, 2 ready), and playback, seeking and the download callback branch on it. While
 * running, mUpdateTimeTask reposts itself on mHandler to refresh the labels and bar and report the
 * position to the SubPlayerListener. Downloads go through Ion into the app's file directory, and
 * detaching releases the player and cancels requests.
 */
package com.welvotor.learn.chinese.listening.speaking.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.welvotor.learn.chinese.listening.speaking.R;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.helper.Encryption;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;
import com.welvotor.learn.chinese.listening.speaking.helper.Utilities;

import java.io.File;
import java.io.IOException;

public class PlayAudioView extends LinearLayout implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    ImageView btnPlay, btnDownload;
    SeekBar songProgressBar;
    TextView songTotalDurationLabel, songCurrentDurationLabel;
    private Utilities utils;
    /**
     * Set to 1 right after prepareAsync and to 2 in onPrepared; the error listener and a finished
     * download put it back to 0.
     */
    private int isPrepared = 0;
    private int isLoading = 0;
    private String audioFile = null;
    private String audioFileName = null;
    private String filename;
    /**
     * Length in milliseconds used for the labels and for seek mapping; it is set in onPrepared and
     * saved to preferences under the file path before a delete.
     */
    int totalDuration = 0;
    Context mContext;
    /**
     * True from the start of a download until its callback runs, so taps on the download button
     * are ignored in between.
     */
    boolean isDownloading = false;

    /**
     * Bound to the thread that constructed the view, which runs mUpdateTimeTask.
     */
    private Handler mHandler = new Handler();
    MediaPlayer mp;
    TrungstormsixHelper helper;
    protected ProgressBar downloadProgressBar; // download progress bar
    /**
     * Seek bar scale: progress runs from 0 to 1000 rather than in raw milliseconds.
     */
    protected int maxProgress = 1000;
    /**
     * Refresh interval of mUpdateTimeTask, in milliseconds.
     */
    protected int delayHandler = 10;
    Lesson lesson;

    public PlayAudioView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.play_audio, this, true);
    }

    public PlayAudioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.play_audio, this, true);
    }

    /**
     * Entry point that must run before the other methods. It stores the helper and lesson and puts
     * the decoded mp3 name into mp3_org, which the file path and the download and stream URLs are
     * built from.
     */
    public void _init(TrungstormsixHelper helper, Lesson lesson) {
        this.helper = helper;
        this.lesson = lesson;
        lesson.setMp3_org(Encryption.Companion.decryptDefault(lesson.getMp3()));
        _initAudio();
    }

    private void _initAudio() {
        LinearLayout audioControl = findViewById(R.id.audioControl);
        // Only a source string longer than four characters enables the player; otherwise the
        // controls are hidden and the button and label fields below stay unset.
        if (lesson.getMp3() != null && lesson.getMp3().length() > 4) {
            audioControl.setVisibility(View.VISIBLE);
            // All player buttons
            btnPlay = findViewById(R.id.btnPlay);
            btnDownload = findViewById(R.id.btnDownload);
            songProgressBar = findViewById(R.id.songProgressBar);
            downloadProgressBar = findViewById(R.id.download_progress);
            // The download bar and time labels start hidden and appear once loading or a download
            // begins.
            downloadProgressBar.setVisibility(View.GONE);
            songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
            songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
            songCurrentDurationLabel.setVisibility(View.GONE);
            songTotalDurationLabel.setVisibility(View.GONE);
            audioFileName = lesson.getMp3_org();
            // Path of the local copy: the helper's file directory plus the decoded name. The same
            // path is played, downloaded into and deleted.
            filename = TrungstormsixHelper.getFileDir(mContext) + "/" + audioFileName;

            utils = new Utilities();
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Listeners
            songProgressBar.setOnSeekBarChangeListener(this); // Important
            mp.setOnCompletionListener(this); // Important
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // A failed load goes back to state 0, so the next tap loads the source again.
                    // Returning false still runs onCompletion.
                    isPrepared = 0;
                    songCurrentDurationLabel.setText("Error while preparing audio!");
                    return false;
                }
            });
            // Starts preparing at once without playing, so the duration is known before the first
            // tap.
            _setAudioDatasource(false);
            // listening to play audio event

            btnPlay.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    _playAudio();
                    // Returning false does not consume the touch, so the button keeps its normal
                    // press handling.
                    return false;
                }
            });

            // init download button
            if ((new File(filename)).exists()) {
                // The completed icon marks an existing local copy.
                btnDownload.setImageResource(R.drawable.ic_download_complete);
            }
            btnDownload.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    if (isDownloading) {
                        return false;
                    }

                    // With a local copy present, the user chooses between downloading again, only
                    // deleting, or cancelling; without one, the download starts directly.
                    if ((new File(filename)).exists()) {
                        // show warning to redownload
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
                        alertDialogBuilder.setTitle("File exist, delete and re-download?")
                                .setIcon(R.mipmap.ic_launcher)
                                .setMessage("Do you really want to delete the old file and download the file again? Click Re-download, this may take about 1 minute. Or click Delete to only delete the file.")
                                .setPositiveButton("Re-download", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        _downloadAudio();
                                    }
                                })
                                .setNeutralButton("Delete", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if ((new File(filename)).exists()) {
                                            // Saves the known duration under the file path before
                                            // deleting, so a later streamed load can still use it
                                            // through getIntPref in onPrepared.
                                            helper.setIntPref(filename, totalDuration);
                                            (new File(filename)).delete();
                                            btnDownload.setImageResource(R.drawable.ic_download);
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    } else {
                        _downloadAudio();
                    }
                    return false;
                }
            });
        } else {
            audioControl.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the source and prepares it asynchronously. If isPlay is true, playback starts once
     * prepared. When offline with no local file it returns early and leaves isPrepared unchanged.
     */
    private void _setAudioDatasource(final boolean isPlay) {
        try {
            mp.reset();
            // The path is rebuilt on each load so it follows the current file directory.
            filename = TrungstormsixHelper.getFileDir(mContext) + "/" + audioFileName;
            final File file = new File(filename);
            // A local file is used before streaming from the server.
            if (file.exists()) {
                mp.setDataSource(filename);
            } else {
                if (TrungstormsixHelper.isInternetConnected(getContext())) {
                    Log.v("mp3_link", "http://audio-host.example/audios/listening_chiness/" + lesson.getMp3_org());
                    mp.setDataSource("http://audio-host.example/audios/listening_chiness/" + lesson.getMp3_org());
                } else {
                    // Offline with no local copy, it shows a toast and resets the play icon, which
                    // _playAudio had already switched to pause.
                    helper.toast(getResources().getString(R.string.connect_internet));
                    btnPlay.setImageResource(R.drawable.ic_play);
                    return;
                }
            }
            songCurrentDurationLabel.setVisibility(VISIBLE);
            songCurrentDurationLabel.setText(R.string.preparing_audio);
            // Speed choices are hidden while preparing and shown again in onPrepared on API 23 and
            // later.
            findViewById(R.id.speedWrapper).setVisibility(View.GONE);
            songTotalDurationLabel.setVisibility(VISIBLE);
            mp.prepareAsync();

            // Marks the preparing state, so taps in _playAudio show a wait message instead of
            // starting a second load.
            isPrepared = 1;

            // if dataSource of mp is empty it can not call play()
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = 2;
                    songProgressBar.setProgress(0);
                    songProgressBar.setMax(maxProgress);
                    // Takes the larger of the saved duration and the player's own, then falls back
                    // to the lesson's seconds times 1000: a saved 0, a player 0 and a lesson 95
                    // give 95000 ms.
                    totalDuration = Math.max(helper.getIntPref(filename, 0), mp.getDuration());
                    if (totalDuration == 0) {
                        totalDuration = lesson.getDuration() * 1000;
                    }
                    Log.v("duration", "file: " + totalDuration + " db: " + lesson.getDuration());
                    // A streamed source whose duration is still unknown starts a download of the
                    // file.
                    if (!file.exists() && totalDuration <= 0) {
                        _downloadAudio();
                    }

                    // Starts the refresh loop so the labels show the total length before playback.
                    updateProgressBar();
                    if (isPlay) {
                        _playAudio();
                    }
                    // PlaybackParams need API 23, so the speed spinner appears only from there on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setSpeedOptions();
                        findViewById(R.id.speedWrapper).setVisibility(VISIBLE);
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            songCurrentDurationLabel.setText("Error while preparing audio!");
            // A failed source deletes the local copy, so the next load streams it or the user can
            // download it again.
            File file1 = new File(filename);
            if (file1.exists()) {
                file1.delete();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            songCurrentDurationLabel.setText("Error while preparing audio!");
            File file1 = new File(filename);
            if (file1.exists()) {
                file1.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            songCurrentDurationLabel.setText("Error while preparing audio!");
            File file1 = new File(filename);
            if (file1.exists()) {
                file1.delete();
            }
        }
    }

    /**
     * Only one download runs at a time. After success the player is reloaded from the file unless
     * it is playing. isPrepared goes back to 0 meanwhile, so a tap loads the file and plays it.
     */
    private void _downloadAudio() {
        if (isDownloading) return;
        // Without a connection, only a toast is shown and isDownloading stays false.
        if (!helper.isInternetConnected()) {
            helper.toast(R.string.connect_internet);
            return;
        }

        isDownloading = true;
        // Ion writes the response body into this file, at the same path the player reads.
        final File file = new File(filename);
        btnDownload.setImageResource(R.drawable.ic_downloading);
        downloadProgressBar.setVisibility(View.VISIBLE);
        downloadProgressBar.setMax(100);
        Ion.with(mContext)
                .load("http://audio-host.example/audios/listening_chiness/" + lesson.getMp3_org())
                .progress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        // Converts to a percent for the 0 to 100 bar: 512 of 2048 bytes gives 25.
                        downloadProgressBar.setProgress((int) (downloaded * 100 / total));
                    }
                })
                .write(file)
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        try {
                            // Only an existing file counts as success. Otherwise the bar hides
                            // and the download icon comes back.
                            if (file != null && file.exists()) {
                                downloadProgressBar.setVisibility(View.GONE);
                                btnDownload.setImageResource(R.drawable.ic_download_complete);
                                if (mp != null && !mp.isPlaying()) {
                                    mp.reset();
                                    isPrepared = 0;
                                    mp.setDataSource(filename);
                                    mp.prepareAsync();
                                }
                            } else {
                                downloadProgressBar.setVisibility(View.GONE);
                                btnDownload.setImageResource(R.drawable.ic_download);
                            }
                        } catch (Exception ex) {
                            downloadProgressBar.setVisibility(View.GONE);
                            Log.e("error", "download audio" + ex.toString());
                        }
                        // Cleared after every outcome, including a caught exception, so a later
                        // tap can download again.
                        isDownloading = false;
                    }
                });
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void updateProgressBar() {
        // Schedules one run of mUpdateTimeTask after delayHandler ms; the task then reposts itself
        // until removeCallbacks stops it.
        mHandler.postDelayed(mUpdateTimeTask, delayHandler);
    }

    /**
     * Toggles playback: pauses when playing, starts when ready, and loads with auto-play when
     * nothing is loaded; taps during preparation only show a message.
     */
    private void _playAudio() {
        if (isPrepared == 1) {
            helper.toast("audio is preparing, please wait...");
            return;
        }

        if (mp != null && mp.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_play);
            mp.pause();
            subPlayerListener.onPause();
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // A pause by the user cancels the resume that pauseMp3 left for focus regain.
            isFocusLossPause = false;
        } else {
            // The pause icon is set before the load path as well, so the button shows pause while
            // the source prepares.
            btnPlay.setImageResource(R.drawable.ic_pause);
            if (mp != null && isPrepared == 2) {
                mp.start();
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                updateProgressBar();
            } else {
                if (isPrepared == 0) {
                    _setAudioDatasource(true);
                }
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Puts the bar at its end, stops the refresh loop and lets the screen turn off before
        // telling the listener.
        btnPlay.setImageResource(R.drawable.ic_play);
        songProgressBar.setProgress(maxProgress);
        mHandler.removeCallbacks(mUpdateTimeTask);
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        subPlayerListener.onComplete();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        if (isPrepared == 2) {
            // Stops refreshes while the user drags, so the task does not move the thumb back.
            mHandler.removeCallbacks(mUpdateTimeTask);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromTouch) {

    }

    public void seekTo(int milliseconds) {
        // Seeking works only on a ready player, and seeking a paused one also starts it through
        // _playAudio.
        if (isPrepared == 2) {
            mp.seekTo(milliseconds);
            updateProgressBar();
            if (!mp.isPlaying()) {
                _playAudio();
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        // Maps the 0 to 1000 bar back to milliseconds: 250 of a 200000 ms track gives 50000. The
        // long cast matters for long tracks, where 1000 times 3000000 ms would overflow an int.
        int currentPosition = (int) ((long) seekBar.getProgress() * totalDuration / maxProgress);

        if (isPrepared == 2) {
            mp.seekTo(currentPosition);

            // update timer progress again
            updateProgressBar();
        }
    }

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Each run reads the position and then refreshes both labels and the bar.
            long currentDuration = mp.getCurrentPosition();
            // Displaying Total Duration time
            songTotalDurationLabel.setText(utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            songCurrentDurationLabel.setText(utils.milliSecondsToTimer(currentDuration));

            // Updating progress bar
            int progress = (int) ((double) currentDuration / (double) totalDuration * maxProgress);
            // Fraction of the track scaled to 1000: 50000 of 200000 ms gives 250.
            songProgressBar.setProgress(progress);
            // Running this task again after delayHandler milliseconds
            mHandler.postDelayed(this, delayHandler);
            songCurrentDurationLabel.setVisibility(VISIBLE);
            songTotalDurationLabel.setVisibility(VISIBLE);
            // The position callback is sent only while playing.
            if (mp.isPlaying()) {
                subPlayerListener.onDurationChange(mp.getCurrentPosition());
            }
        }
    };
    /**
     * Set when playback was paused by focus loss or by pauseMp3, so the next gain of window focus
     * resumes it.
     */
    boolean isFocusLossPause = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing window focus pauses a playing track and records that; regaining focus restarts
        // only a track paused this way.
        if (!hasFocus) {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.pause();
                    subPlayerListener.onPause();
                    isFocusLossPause = true;
                }
            }
        } else {
            // gain focus
            if (isFocusLossPause) {
                mp.start();
                isFocusLossPause = false;
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the refresh loop before releasing mp, since the task reads the player's position.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // Errors from stopping or releasing are ignored, so detaching still goes on to cancel all
        // Ion requests on the default instance.
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
            }
        } catch (Exception e) {
        }
        // stop downloading
        Ion.getDefault(mContext).cancelAll();
    }

    private String[] getSpeedStrings() {
        // Nine speeds from 0.4 to 2.0 in steps of 0.2.
        String[] strings = new String[9];
        strings[0] = "0.4";
        strings[1] = "0.6";
        strings[2] = "0.8";
        strings[3] = "1.0";
        strings[4] = "1.2";
        strings[5] = "1.4";
        strings[6] = "1.6";
        strings[7] = "1.8";
        strings[8] = "2.0";
        return strings;
    }

    private void setSpeedOptions() {
        final Spinner speedOptions = findViewById(R.id.speedOptions);
        String[] strings = getSpeedStrings();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                mContext, android.R.layout.simple_spinner_dropdown_item,
                strings
        );

        speedOptions.setAdapter(adapter);
        // Index 3 is 1.0, so the spinner starts at the player's normal speed.
        speedOptions.setSelection(3);
        speedOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (mp != null) {
                    // The selected label is parsed as the float speed, so every entry must stay
                    // numeric.
                    float speed = Float.parseFloat(speedOptions.getItemAtPosition(pos).toString());
                    changePlayerSpeed(speed);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Acts only on API 23 and later, and any exception from the player is swallowed.
     */
    private void changePlayerSpeed(float speed) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mp.isPlaying()) {
                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
                } else {
                    // Setting a nonzero speed on a paused player can start it, so the check below
                    // pauses it again to keep it paused.
                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
                    if (mp.isPlaying()) {
                        mp.pause();
                        subPlayerListener.onPause();
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    public boolean isPlaying() {
        return mp != null && mp.isPlaying();
    }

    /**
     * Pauses at a caller's request and sets isFocusLossPause, so a later gain of window focus
     * resumes playback.
     */
    public void pauseMp3() {
        if (mp != null && mp.isPlaying()) {
            mp.pause();
            subPlayerListener.onPause();
            isFocusLossPause = true;
        }
    }

    /**
     * Starts or resumes, then jumps to pos ms. If it is already playing, _playAudio pauses and
     * seekTo starts it again at pos. If nothing is prepared, loading begins and seekTo is skipped,
     * so playback starts from the beginning.
     */
    public void play(int pos) {
        _playAudio();
        seekTo(pos);
    }

    /**
     * Must be set before playback, since pause, completion and progress call it without a null
     * check.
     */
    SubPlayerListener subPlayerListener;

    public void setOnSubPlayerListener(SubPlayerListener listener) {
        subPlayerListener = listener;
    }

}
