package com.welvotor.learn.chinese.listening.speaking;

/**
 * Build settings. This is the free build, so ads and popups are shown.
 */
public class AppConfig {
    public static final boolean IS_PRO = false;
}
