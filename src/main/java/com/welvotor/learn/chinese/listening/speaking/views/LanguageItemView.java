/*
 * Shows one language choice as a row: the constructor inflates the item layout into this
 * RelativeLayout, and setLanguage fills its icon and label from a Language.
 */
package com.welvotor.learn.chinese.listening.speaking.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvotor.learn.chinese.listening.speaking.R;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;

public class LanguageItemView extends RelativeLayout {
    Context mContext;

    public LanguageItemView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.item_language, this, true);
    }

    /**
     * Looks up both child views on each call, so it can be called again on a reused row; getIcon
     * must return a drawable resource id.
     */
    public void setLanguage(Language language) {
        ImageView icon = findViewById(R.id.iconLanguage);
        TextView title = findViewById(R.id.textLanguage);
        icon.setImageResource(language.getIcon());
        title.setText(language.getLanguage());
    }
}
