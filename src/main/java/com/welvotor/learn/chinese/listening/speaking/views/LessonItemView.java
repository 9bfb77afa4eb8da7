/*
 * Shows one lesson as a list row. The constructor inflates the lesson item layout, and setLesson
 * fills in the duration, numbered title, translated subtitle and favourite icon from a Lesson and
 * the chosen Language. Title and subtitle pass through Encryption.Companion.decryptDefault before
 * display.
 */
package com.welvotor.learn.chinese.listening.speaking.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvotor.learn.chinese.listening.speaking.R;
import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.helper.Encryption;
import com.welvotor.learn.chinese.listening.speaking.helper.Utilities;

public class LessonItemView extends RelativeLayout {
    Context mContext;

    public LessonItemView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.item_lesson, this, true);
    }

    public void setLesson(Lesson lesson, Language language, int position) {
        TextView duration = findViewById(R.id.tvTime);
        TextView title = findViewById(R.id.tvLessonTitle);
        TextView translate = findViewById(R.id.tvLessonTitleTrans);
        // The lesson duration is multiplied by 1000 because the formatter takes milliseconds, so a
        // lesson of 95 is formatted from 95000 ms.
        duration.setText(new Utilities().milliSecondsToTimer(lesson.getDuration() * 1000));
        // Any position under 10 gets a leading zero so the numbers line up: 7 shows as "07. " and
        // 12 as "12. ".
        if (position < 10)
            title.setText("0"+position + ". " + Encryption.Companion.decryptDefault(lesson.getTitle()));
        else title.setText(position + ". " + Encryption.Companion.decryptDefault(lesson.getTitle()));
        // The Language chooses which translation of the lesson is shown, and that text is decoded
        // the same way as the title.
        String subtitle = language.getTranslate(lesson);
        translate.setText(Encryption.Companion.decryptDefault(subtitle));

        ImageView fav = findViewById(R.id.imgFav);
        // The favourite flag chooses between the filled and the outline favourite icon.
        if (lesson.getFav()) {
            // image on
            fav.setImageResource(R.drawable.ic_action_favorite_white);
        } else {
            fav.setImageResource(R.drawable.ic_action_favorite_outline_white);
        }
    }
}
