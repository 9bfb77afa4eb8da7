package com.welvotor.learn.chinese.listening.speaking.helper;

/**
 * Called as Encryption.Companion.decryptDefault(text) on lesson data. No decoder is written here:
 * the text is handed back as it is (null stays null), and the shipped data is stored as shown.
 */
public class Encryption {
    public static final Encryption Companion = new Encryption();

    public String decryptDefault(String text) {
        return text;
    }
}
