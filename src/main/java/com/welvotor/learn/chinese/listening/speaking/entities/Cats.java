/*
 * Names the lesson categories, each pairing an int id with a display title; only the id is
 * exposed, through getId, with Favorite using -1 and All using 0.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

public enum Cats {
    All(0, "ALl Lessons"),
    Favorite(-1, "Favorite"),
    Basic(1, "Basic"),
    Elementary(2, "Elementary"),
    Intermediate(3, "Intermediate"),
    PreAdvanced(4, "Pre Advanced"),
    Advanced(4, "Advanced"),
    Phrase(6, "Phrases"),
    Story(7, "Stories"),
    Song(5, "Song")
    ;

    private final int id;
    private final String title;

    Cats(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
