/*
 * Feeds a list of Language values into an Android list or grid, one row per entry. getView reuses
 * the recycled LanguageItemView the framework passes in, or builds a new one when there is none,
 * then binds the language at that position to it.
 */
package com.welvotor.learn.chinese.listening.speaking.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.views.LanguageItemView;

import java.util.ArrayList;

public class ChooseLanguageAdapter extends BaseAdapter {
    /**
     * Held by reference, so later changes the caller makes to this list appear on screen only
     * after the adapter is told its data changed.
     */
    private final ArrayList<Language> languages;
    private Context mContext;


    public ChooseLanguageAdapter(ArrayList<Language> languages, Context context) {
        this.languages = languages;
        mContext = context;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new LanguageItemView(mContext);
        }
        // The cast holds because getView only ever hands back LanguageItemView instances, which
        // are the only views the framework recycles into it.
        LanguageItemView languageItemView = (LanguageItemView) convertView;
        try {
            languageItemView.setLanguage(languages.get(position));
        } catch (Exception e) {
        }
        return convertView;
    }
}
