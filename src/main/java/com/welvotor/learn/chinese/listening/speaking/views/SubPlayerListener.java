package com.welvotor.learn.chinese.listening.speaking.views;

/**
 * Callbacks from PlayAudioView. onDurationChange receives the current position in milliseconds on
 * every refresh while playing.
 */
public interface SubPlayerListener {
    void onComplete();

    void onPause();

    void onDurationChange(int currentPosition);
}
