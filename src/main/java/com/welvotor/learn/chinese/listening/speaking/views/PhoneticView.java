/*
 * Shows a word with its phonetic text and lets callers hide either one. The phonetic line is
 * hidden through visibility, while the word stays laid out and is only blurred. The constructor
 * caches the word TextView in tvWord, and getWordView hands it out so callers can style it
 * directly.
 */
package com.welvotor.learn.chinese.listening.speaking.views;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvotor.learn.chinese.listening.speaking.R;

public class PhoneticView extends RelativeLayout {
    Context mContext;
    TextView tvWord;
    public PhoneticView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.item_phonetic, this, true);
        tvWord = findViewById(R.id.tvWord);
    }

    /**
     * Sets both strings, and looks tvWord up again if it is still null before writing the word.
     */
    public void setText(String word, String phonetic) {
        TextView tvPhonetic = findViewById(R.id.tvPhone);
        tvPhonetic.setText(phonetic);
        if (tvWord == null) {
            tvWord = findViewById(R.id.tvWord);
        }
        tvWord.setText(word);

    }

    public void hidePhone() {
        findViewById(R.id.tvPhone).setVisibility(View.GONE);
    }

    public void showPhone() {
        findViewById(R.id.tvPhone).setVisibility(View.VISIBLE);
    }


    /**
     * Blurs the word instead of removing it, so the row keeps its size. BlurMaskFilter is drawn
     * only on a software layer, which is why the layer type is switched first.
     */
    public void hideWord() {
        findViewById(R.id.tvWord).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The blur radius is a third of the text size, so 48 px text gets a 16 px blur.
        float radius = tvWord.getTextSize() / 3;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        tvWord.getPaint().setMaskFilter(filter);
    }

    /**
     * Clearing the mask filter unblurs the word, and the view stays on a software layer.
     */
    public void showWord() {
        tvWord.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tvWord.getPaint().setMaskFilter(null);
    }

    public TextView getWordView() {
        return tvWord;
    }
}
