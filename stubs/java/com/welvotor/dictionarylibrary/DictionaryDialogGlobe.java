// Stand-in for the maker's dictionary library, which no registry serves. It has no dictionary:
// translate(word) opens a plain dialog for the word.
package com.welvotor.dictionarylibrary;

import android.app.AlertDialog;
import android.content.Context;

public class DictionaryDialogGlobe {
    private final Context context;

    public DictionaryDialogGlobe(Context context) {
        this.context = context;
    }

    public void translate(String word) {
        new AlertDialog.Builder(context)
                .setTitle(word)
                .setMessage("Dictionary entry for " + word)
                .setPositiveButton("Close", null)
                .show();
    }
}
