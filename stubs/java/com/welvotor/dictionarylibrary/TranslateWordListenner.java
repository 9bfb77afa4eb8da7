// Stand-in for the maker's dictionary library, which no registry serves: the type the app calls.
package com.welvotor.dictionarylibrary;

/**
 * Told the word that the user tapped.
 */
public interface TranslateWordListenner {
    void translateWord(String word);
}
