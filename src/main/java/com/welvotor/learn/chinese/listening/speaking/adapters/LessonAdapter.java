/*
 * Shows lessons as LessonItemView rows, each rendered with one Language chosen by the caller.
 * changeLanguage swaps that language and asks the framework to redraw. Visible rows then rebind
 * with the new language while the lesson list itself stays the same.
 */
package com.welvotor.learn.chinese.listening.speaking.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvotor.learn.chinese.listening.speaking.entities.Language;
import com.welvotor.learn.chinese.listening.speaking.entities.Lesson;
import com.welvotor.learn.chinese.listening.speaking.views.LessonItemView;

import java.util.List;

public class LessonAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's list and this adapter's rows are the same data.
     */
    private final List<Lesson> lessons;
    private Context mContext;
    /**
     * Shared by every row; replaced only through changeLanguage.
     */
    private Language language;

    public LessonAdapter(List<Lesson> lessons, Context context, Language language) {
        super();
        this.lessons = lessons;
        mContext = context;
        this.language = language;
    }

    public void changeLanguage(Language language) {
        this.language = language;
        // Without this call, rows already on screen would keep the old language until they were
        // scrolled out and bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return lessons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new LessonItemView(mContext);
        }
        LessonItemView lessonItemView = (LessonItemView) convertView;
        // The third argument is 1-based, so the row at position 0 receives 1 and the row at
        // position 9 receives 10.
        lessonItemView.setLesson(lessons.get(position), language, position + 1);
        return convertView;
    }
}
